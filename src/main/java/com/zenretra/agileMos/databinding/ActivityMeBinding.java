/*
 * Builds and checks the view holder for the activity_me layout. The layout is a ConstraintLayout
 * root with twenty-five id-carrying descendants: a bottom navigation view, five buttons, four
 * check boxes, two edit texts and thirteen text views. inflate creates the layout and passes its
 * root to bind, which looks up every id under the root in a fixed order. If all of them resolve,
 * bind calls the private constructor; otherwise it throws a NullPointerException naming the first
 * id not found. Callers then read the public final fields directly.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMeBinding implements ViewBinding {
  /**
   * Backing field for getRoot, set once from the root handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView MeBottomNavi;

  @NonNull
  public final CheckBox MeCkHelp;

  @NonNull
  public final CheckBox MeCkStock;

  @NonNull
  public final Button MeNaviAndeng;

  @NonNull
  public final Button MeNaviMe;

  @NonNull
  public final Button MeNaviStock;

  @NonNull
  public final Button MeNaviTask;

  @NonNull
  public final Button MeNaviTaskReportSearch;

  /**
   * Declared as a CheckBox, like MeSwitchDefective below, so the element with this id in the
   * layout must be a CheckBox or a subclass of it for bind's typed lookup to succeed.
   */
  @NonNull
  public final CheckBox MeSwitchConfirm;

  @NonNull
  public final CheckBox MeSwitchDefective;

  @NonNull
  public final TextView MeTextCopyright;

  @NonNull
  public final TextView MeTextCopyright3;

  @NonNull
  public final TextView MeTextViewAppName;

  @NonNull
  public final TextView MeTextViewIP;

  @NonNull
  public final TextView MeTextViewIP2;

  @NonNull
  public final TextView MeTextViewUser;

  @NonNull
  public final TextView MeTextViewUser2;

  @NonNull
  public final TextView MeTextViewUserCode;

  @NonNull
  public final TextView MeTextViewUserCode2;

  @NonNull
  public final TextView MeTextViewVersion;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText meEditTextMachine;

  @NonNull
  public final EditText meEditTextProcess;

  @NonNull
  public final TextView meTextViewMachine;

  @NonNull
  public final TextView meTextViewProcess;

  @NonNull
  public final TextView meTextViewProcess2;

  /**
   * Twenty-seven positional arguments, thirteen of them TextViews. bind must pass them in exactly
   * this order, because a swap between views of the same type compiles and quietly mislabels them.
   */
  private ActivityMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView MeBottomNavi, @NonNull CheckBox MeCkHelp,
      @NonNull CheckBox MeCkStock, @NonNull Button MeNaviAndeng, @NonNull Button MeNaviMe,
      @NonNull Button MeNaviStock, @NonNull Button MeNaviTask,
      @NonNull Button MeNaviTaskReportSearch, @NonNull CheckBox MeSwitchConfirm,
      @NonNull CheckBox MeSwitchDefective, @NonNull TextView MeTextCopyright,
      @NonNull TextView MeTextCopyright3, @NonNull TextView MeTextViewAppName,
      @NonNull TextView MeTextViewIP, @NonNull TextView MeTextViewIP2,
      @NonNull TextView MeTextViewUser, @NonNull TextView MeTextViewUser2,
      @NonNull TextView MeTextViewUserCode, @NonNull TextView MeTextViewUserCode2,
      @NonNull TextView MeTextViewVersion, @NonNull ConstraintLayout main,
      @NonNull EditText meEditTextMachine, @NonNull EditText meEditTextProcess,
      @NonNull TextView meTextViewMachine, @NonNull TextView meTextViewProcess,
      @NonNull TextView meTextViewProcess2) {
    this.rootView = rootView;
    this.MeBottomNavi = MeBottomNavi;
    this.MeCkHelp = MeCkHelp;
    this.MeCkStock = MeCkStock;
    this.MeNaviAndeng = MeNaviAndeng;
    this.MeNaviMe = MeNaviMe;
    this.MeNaviStock = MeNaviStock;
    this.MeNaviTask = MeNaviTask;
    this.MeNaviTaskReportSearch = MeNaviTaskReportSearch;
    this.MeSwitchConfirm = MeSwitchConfirm;
    this.MeSwitchDefective = MeSwitchDefective;
    this.MeTextCopyright = MeTextCopyright;
    this.MeTextCopyright3 = MeTextCopyright3;
    this.MeTextViewAppName = MeTextViewAppName;
    this.MeTextViewIP = MeTextViewIP;
    this.MeTextViewIP2 = MeTextViewIP2;
    this.MeTextViewUser = MeTextViewUser;
    this.MeTextViewUser2 = MeTextViewUser2;
    this.MeTextViewUserCode = MeTextViewUserCode;
    this.MeTextViewUserCode2 = MeTextViewUserCode2;
    this.MeTextViewVersion = MeTextViewVersion;
    this.main = main;
    this.meEditTextMachine = meEditTextMachine;
    this.meEditTextProcess = meEditTextProcess;
    this.meTextViewMachine = meTextViewMachine;
    this.meTextViewProcess = meTextViewProcess;
    this.meTextViewProcess2 = meTextViewProcess2;
  }

  /**
   * Covariant return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container-generated LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always this layout's root,
    // which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path below can name the id that was not found.
    int id;
    // Every break lands after this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.MeBottomNavi;
      // Searches the descendants of rootView. A match of the wrong class fails with
      // ClassCastException at this assignment rather than giving null.
      BottomNavigationView MeBottomNavi = ViewBindings.findChildViewById(rootView, id);
      if (MeBottomNavi == null) {
        break missingId;
      }

      id = R.id.MeCkHelp;
      CheckBox MeCkHelp = ViewBindings.findChildViewById(rootView, id);
      if (MeCkHelp == null) {
        break missingId;
      }

      id = R.id.MeCkStock;
      CheckBox MeCkStock = ViewBindings.findChildViewById(rootView, id);
      if (MeCkStock == null) {
        break missingId;
      }

      id = R.id.MeNaviAndeng;
      Button MeNaviAndeng = ViewBindings.findChildViewById(rootView, id);
      if (MeNaviAndeng == null) {
        break missingId;
      }

      id = R.id.MeNaviMe;
      Button MeNaviMe = ViewBindings.findChildViewById(rootView, id);
      if (MeNaviMe == null) {
        break missingId;
      }

      id = R.id.MeNaviStock;
      Button MeNaviStock = ViewBindings.findChildViewById(rootView, id);
      if (MeNaviStock == null) {
        break missingId;
      }

      id = R.id.MeNaviTask;
      Button MeNaviTask = ViewBindings.findChildViewById(rootView, id);
      if (MeNaviTask == null) {
        break missingId;
      }

      id = R.id.MeNaviTaskReportSearch;
      Button MeNaviTaskReportSearch = ViewBindings.findChildViewById(rootView, id);
      if (MeNaviTaskReportSearch == null) {
        break missingId;
      }

      id = R.id.MeSwitchConfirm;
      CheckBox MeSwitchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (MeSwitchConfirm == null) {
        break missingId;
      }

      id = R.id.MeSwitchDefective;
      CheckBox MeSwitchDefective = ViewBindings.findChildViewById(rootView, id);
      if (MeSwitchDefective == null) {
        break missingId;
      }

      id = R.id.MeTextCopyright;
      TextView MeTextCopyright = ViewBindings.findChildViewById(rootView, id);
      if (MeTextCopyright == null) {
        break missingId;
      }

      id = R.id.MeTextCopyright3;
      TextView MeTextCopyright3 = ViewBindings.findChildViewById(rootView, id);
      if (MeTextCopyright3 == null) {
        break missingId;
      }

      id = R.id.MeTextViewAppName;
      TextView MeTextViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewAppName == null) {
        break missingId;
      }

      id = R.id.MeTextViewIP;
      TextView MeTextViewIP = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewIP == null) {
        break missingId;
      }

      id = R.id.MeTextViewIP2;
      TextView MeTextViewIP2 = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewIP2 == null) {
        break missingId;
      }

      id = R.id.MeTextViewUser;
      TextView MeTextViewUser = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewUser == null) {
        break missingId;
      }

      id = R.id.MeTextViewUser2;
      TextView MeTextViewUser2 = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewUser2 == null) {
        break missingId;
      }

      id = R.id.MeTextViewUserCode;
      TextView MeTextViewUserCode = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewUserCode == null) {
        break missingId;
      }

      id = R.id.MeTextViewUserCode2;
      TextView MeTextViewUserCode2 = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewUserCode2 == null) {
        break missingId;
      }

      id = R.id.MeTextViewVersion;
      TextView MeTextViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (MeTextViewVersion == null) {
        break missingId;
      }

      // main is taken from the root itself, between lookups. The cast fails if the layout's root
      // is not a ConstraintLayout, and it does so before the remaining ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The lower-case me ids are checked last, so if one of them and an earlier view are both
      // missing, the message names the earlier one.
      id = R.id.meEditTextMachine;
      EditText meEditTextMachine = ViewBindings.findChildViewById(rootView, id);
      if (meEditTextMachine == null) {
        break missingId;
      }

      id = R.id.meEditTextProcess;
      EditText meEditTextProcess = ViewBindings.findChildViewById(rootView, id);
      if (meEditTextProcess == null) {
        break missingId;
      }

      id = R.id.meTextViewMachine;
      TextView meTextViewMachine = ViewBindings.findChildViewById(rootView, id);
      if (meTextViewMachine == null) {
        break missingId;
      }

      id = R.id.meTextViewProcess;
      TextView meTextViewProcess = ViewBindings.findChildViewById(rootView, id);
      if (meTextViewProcess == null) {
        break missingId;
      }

      id = R.id.meTextViewProcess2;
      TextView meTextViewProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (meTextViewProcess2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the argument list mirrors the
      // constructor's parameter order.
      return new ActivityMeBinding((ConstraintLayout) rootView, MeBottomNavi, MeCkHelp, MeCkStock,
          MeNaviAndeng, MeNaviMe, MeNaviStock, MeNaviTask, MeNaviTaskReportSearch, MeSwitchConfirm,
          MeSwitchDefective, MeTextCopyright, MeTextCopyright3, MeTextViewAppName, MeTextViewIP,
          MeTextViewIP2, MeTextViewUser, MeTextViewUser2, MeTextViewUserCode, MeTextViewUserCode2,
          MeTextViewVersion, main, meEditTextMachine, meEditTextProcess, meTextViewMachine,
          meTextViewProcess, meTextViewProcess2);
    }
    // For example, with the machine edit box absent the message ends in ":id/meEditTextMachine".
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding therefore fails at bind time, not at the first field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
