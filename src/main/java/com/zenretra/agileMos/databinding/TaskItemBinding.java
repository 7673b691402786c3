/*
 * Holds the views of an inflated task_item row: a root LinearLayout and six TextViews whose IDs
 * all start with process_, for code, id, name, qtyng, qtyok and qtyplan. Inflating delegates to
 * bind, which looks up all six once, in that order. It either returns them as final non-null
 * fields or throws naming the first missing ID. The holder keeps no other state, so text updates
 * go straight through its fields.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;

/**
 * Field names follow the layout IDs, not the layout name, so task_item's views appear as
 * processCode through processQtyplan.
 */
public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView processCode;

  @NonNull
  public final TextView processId;

  @NonNull
  public final TextView processName;

  @NonNull
  public final TextView processQtyng;

  @NonNull
  public final TextView processQtyok;

  @NonNull
  public final TextView processQtyplan;

  /**
   * Called only from bind after six successful lookups, so every argument is non-null here.
   */
  private TaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView processCode,
      @NonNull TextView processId, @NonNull TextView processName, @NonNull TextView processQtyng,
      @NonNull TextView processQtyok, @NonNull TextView processQtyplan) {
    this.rootView = rootView;
    this.processCode = processCode;
    this.processId = processId;
    this.processName = processName;
    this.processQtyng = processQtyng;
    this.processQtyok = processQtyok;
    this.processQtyplan = processQtyplan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // A tree missing both process_qtyok and process_qtyplan still reports only process_qtyok,
    // since the block exits at the first null.
    missingId: {
      id = R.id.process_code;
      TextView processCode = ViewBindings.findChildViewById(rootView, id);
      if (processCode == null) {
        break missingId;
      }

      id = R.id.process_id;
      TextView processId = ViewBindings.findChildViewById(rootView, id);
      if (processId == null) {
        break missingId;
      }

      id = R.id.process_name;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      id = R.id.process_qtyng;
      TextView processQtyng = ViewBindings.findChildViewById(rootView, id);
      if (processQtyng == null) {
        break missingId;
      }

      id = R.id.process_qtyok;
      TextView processQtyok = ViewBindings.findChildViewById(rootView, id);
      if (processQtyok == null) {
        break missingId;
      }

      id = R.id.process_qtyplan;
      TextView processQtyplan = ViewBindings.findChildViewById(rootView, id);
      if (processQtyplan == null) {
        break missingId;
      }

      return new TaskItemBinding((LinearLayout) rootView, processCode, processId, processName,
          processQtyng, processQtyok, processQtyplan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example one ending in
    // id/process_name when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
