/*
 * Holds the views of an inflated machine_item row: its root LinearLayout, one CheckBox and two
 * TextViews. Both inflate overloads build the tree and pass it to bind, which finds each child
 * once by ID. If any of the three is absent bind throws, so a returned holder never has a null
 * field.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;

public final class MachineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox machineCheckBox;

  @NonNull
  public final TextView machineCode;

  @NonNull
  public final TextView machineName;

  private MachineItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox machineCheckBox, @NonNull TextView machineCode,
      @NonNull TextView machineName) {
    this.rootView = rootView;
    this.machineCheckBox = machineCheckBox;
    this.machineCode = machineCode;
    this.machineName = machineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so here parent only supplies layout params. Attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.machine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so the first null leaves the block with that ID kept.
    // For example, a missing machineCode skips the machineName lookup, and the exception names
    // machineCode.
    missingId: {
      id = R.id.machineCheckBox;
      CheckBox machineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (machineCheckBox == null) {
        break missingId;
      }

      id = R.id.machineCode;
      TextView machineCode = ViewBindings.findChildViewById(rootView, id);
      if (machineCode == null) {
        break missingId;
      }

      id = R.id.machineName;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after all
      // lookups succeeded.
      return new MachineItemBinding((LinearLayout) rootView, machineCheckBox, machineCode,
          machineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
