/*
 * Builds and checks the view holder for the activity_select_machine4help layout: an image, a list,
 * two text views and a button under a ConstraintLayout root. inflate creates the layout and hands
 * its root to bind. bind resolves the five ids in order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;

public final class ActivitySelectMachine4helpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Machine2ImageView;

  @NonNull
  public final ListView Machine2ListView;

  @NonNull
  public final TextView Machine2TopMsg;

  @NonNull
  public final Button btnMachine2Cancel;

  @NonNull
  public final TextView lbMachine2Select;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind calls this; Machine2TopMsg and lbMachine2Select are both TextViews, so their
   * positions must match bind's argument order.
   */
  private ActivitySelectMachine4helpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Machine2ImageView, @NonNull ListView Machine2ListView,
      @NonNull TextView Machine2TopMsg, @NonNull Button btnMachine2Cancel,
      @NonNull TextView lbMachine2Select, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.Machine2ImageView = Machine2ImageView;
    this.Machine2ListView = Machine2ListView;
    this.Machine2TopMsg = Machine2TopMsg;
    this.btnMachine2Cancel = btnMachine2Cancel;
    this.lbMachine2Select = lbMachine2Select;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMachine4helpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMachine4helpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root. Adding it to the
    // parent happens below when requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_machine4help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMachine4helpBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up, for the error message after the block.
    int id;
    missingId: {
      id = R.id.Machine2ImageView;
      ImageView Machine2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (Machine2ImageView == null) {
        break missingId;
      }

      id = R.id.Machine2ListView;
      ListView Machine2ListView = ViewBindings.findChildViewById(rootView, id);
      if (Machine2ListView == null) {
        break missingId;
      }

      id = R.id.Machine2TopMsg;
      TextView Machine2TopMsg = ViewBindings.findChildViewById(rootView, id);
      if (Machine2TopMsg == null) {
        break missingId;
      }

      id = R.id.btnMachine2Cancel;
      Button btnMachine2Cancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMachine2Cancel == null) {
        break missingId;
      }

      id = R.id.lbMachine2Select;
      TextView lbMachine2Select = ViewBindings.findChildViewById(rootView, id);
      if (lbMachine2Select == null) {
        break missingId;
      }

      // The root is used directly and must be a ConstraintLayout, or the cast throws.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySelectMachine4helpBinding((ConstraintLayout) rootView, Machine2ImageView,
          Machine2ListView, Machine2TopMsg, btnMachine2Cancel, lbMachine2Select, main);
    }
    // For example, a missing list gives a message ending in ":id/Machine2ListView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
