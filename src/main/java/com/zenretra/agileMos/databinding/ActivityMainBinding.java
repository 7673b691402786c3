/*
 * Builds and checks the view holder for the activity_main layout: eleven id-carrying descendants
 * plus a ConstraintLayout root. inflate creates the layout, adds it to a parent if asked, and
 * hands the root to bind. bind resolves each id under the root in a fixed order and calls the
 * private constructor only when all are present; otherwise it throws, naming the first missing id.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views of the
 * one layout instance it was bound to.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button MainButtonLogOn;

  @NonNull
  public final CheckBox MainCheckBoxPasswordRemember;

  @NonNull
  public final EditText MainEditPassWord;

  @NonNull
  public final EditText MainEditUsrName;

  @NonNull
  public final ImageView MainImageViewSetup;

  @NonNull
  public final TextView MainTextCopyright;

  @NonNull
  public final TextView MainTextCopyrightEnglish;

  @NonNull
  public final TextView MainTextHostIP;

  @NonNull
  public final TextView MainTextPassword;

  @NonNull
  public final TextView MainTextUsername;

  @NonNull
  public final TextView lbMainTextHostIP;

  /**
   * Alias of rootView; bind passes the same cast root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Arguments are positional, and six are TextViews and two are EditTexts, so this order and
   * bind's call must stay aligned or same-typed views get swapped without any error.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button MainButtonLogOn,
      @NonNull CheckBox MainCheckBoxPasswordRemember, @NonNull EditText MainEditPassWord,
      @NonNull EditText MainEditUsrName, @NonNull ImageView MainImageViewSetup,
      @NonNull TextView MainTextCopyright, @NonNull TextView MainTextCopyrightEnglish,
      @NonNull TextView MainTextHostIP, @NonNull TextView MainTextPassword,
      @NonNull TextView MainTextUsername, @NonNull TextView lbMainTextHostIP,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.MainButtonLogOn = MainButtonLogOn;
    this.MainCheckBoxPasswordRemember = MainCheckBoxPasswordRemember;
    this.MainEditPassWord = MainEditPassWord;
    this.MainEditUsrName = MainEditUsrName;
    this.MainImageViewSetup = MainImageViewSetup;
    this.MainTextCopyright = MainTextCopyright;
    this.MainTextCopyrightEnglish = MainTextCopyrightEnglish;
    this.MainTextHostIP = MainTextHostIP;
    this.MainTextPassword = MainTextPassword;
    this.MainTextUsername = MainTextUsername;
    this.lbMainTextHostIP = lbMainTextHostIP;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns this layout's
    // root; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw after the block can report it.
    int id;
    // Breaking out skips the return below and falls through to the error path.
    missingId: {
      id = R.id.MainButtonLogOn;
      Button MainButtonLogOn = ViewBindings.findChildViewById(rootView, id);
      if (MainButtonLogOn == null) {
        break missingId;
      }

      id = R.id.MainCheckBoxPasswordRemember;
      CheckBox MainCheckBoxPasswordRemember = ViewBindings.findChildViewById(rootView, id);
      if (MainCheckBoxPasswordRemember == null) {
        break missingId;
      }

      id = R.id.MainEditPassWord;
      EditText MainEditPassWord = ViewBindings.findChildViewById(rootView, id);
      if (MainEditPassWord == null) {
        break missingId;
      }

      id = R.id.MainEditUsrName;
      EditText MainEditUsrName = ViewBindings.findChildViewById(rootView, id);
      if (MainEditUsrName == null) {
        break missingId;
      }

      id = R.id.MainImageViewSetup;
      ImageView MainImageViewSetup = ViewBindings.findChildViewById(rootView, id);
      if (MainImageViewSetup == null) {
        break missingId;
      }

      id = R.id.MainTextCopyright;
      TextView MainTextCopyright = ViewBindings.findChildViewById(rootView, id);
      if (MainTextCopyright == null) {
        break missingId;
      }

      id = R.id.MainTextCopyrightEnglish;
      TextView MainTextCopyrightEnglish = ViewBindings.findChildViewById(rootView, id);
      if (MainTextCopyrightEnglish == null) {
        break missingId;
      }

      id = R.id.MainTextHostIP;
      TextView MainTextHostIP = ViewBindings.findChildViewById(rootView, id);
      if (MainTextHostIP == null) {
        break missingId;
      }

      id = R.id.MainTextPassword;
      TextView MainTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (MainTextPassword == null) {
        break missingId;
      }

      id = R.id.MainTextUsername;
      TextView MainTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (MainTextUsername == null) {
        break missingId;
      }

      id = R.id.lbMainTextHostIP;
      TextView lbMainTextHostIP = ViewBindings.findChildViewById(rootView, id);
      if (lbMainTextHostIP == null) {
        break missingId;
      }

      // The root itself is not looked up; the cast requires the root of activity_main to be a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, MainButtonLogOn,
          MainCheckBoxPasswordRemember, MainEditPassWord, MainEditUsrName, MainImageViewSetup,
          MainTextCopyright, MainTextCopyrightEnglish, MainTextHostIP, MainTextPassword,
          MainTextUsername, lbMainTextHostIP, main);
    }
    // Turns the numeric id into its resource name; for example, a missing password box gives a
    // message ending in ":id/MainEditPassWord".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
