/*
 * Holds the views of an inflated process_item row: the root LinearLayout, a CheckBox and two
 * TextViews. Callers either inflate a new row, which ends in bind, or call bind on an existing
 * view. bind either returns a holder with all three children found or throws, naming the first ID
 * it could not find.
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

public final class ProcessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox processCheckBox;

  @NonNull
  public final TextView processCode;

  @NonNull
  public final TextView processName;

  private ProcessItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox processCheckBox,
      @NonNull TextView processCode, @NonNull TextView processName) {
    this.rootView = rootView;
    this.processCheckBox = processCheckBox;
    this.processCode = processCode;
    this.processName = processName;
  }

  /**
   * Returns the view bind received, typed as LinearLayout rather than View, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that its layout params apply to the row even when the row is not
    // attached.
    View root = inflater.inflate(R.layout.process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing, so the first lookup breaks
    // out and the exception names processCheckBox.
    missingId: {
      id = R.id.processCheckBox;
      CheckBox processCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (processCheckBox == null) {
        break missingId;
      }

      id = R.id.processCode;
      TextView processCode = ViewBindings.findChildViewById(rootView, id);
      if (processCode == null) {
        break missingId;
      }

      id = R.id.processName;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      return new ProcessItemBinding((LinearLayout) rootView, processCheckBox, processCode,
          processName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException, not as a null return, which keeps the
    // NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
