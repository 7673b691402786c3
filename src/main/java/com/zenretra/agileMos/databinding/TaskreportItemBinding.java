/*
 * Holds the views of an inflated taskreport_item row: a root LinearLayout and seven TextViews,
 * from calModePriceMoney through workOrderCode. The inflate overloads build the tree and can
 * attach it, then bind finds each view once by ID beneath the root. Because bind throws at the
 * first missing ID, a holder exists only for trees that contain all seven. Its final fields can
 * then be set without null checks.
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
 * Layout IDs here match the field names exactly, so each lookup uses the same name as the field it
 * fills.
 */
public final class TaskreportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calModePriceMoney;

  @NonNull
  public final TextView processCodeName;

  @NonNull
  public final TextView productNameCode;

  @NonNull
  public final TextView qtyOkNgHours;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView taskreportID;

  @NonNull
  public final TextView workOrderCode;

  private TaskreportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calModePriceMoney, @NonNull TextView processCodeName,
      @NonNull TextView productNameCode, @NonNull TextView qtyOkNgHours,
      @NonNull TextView reportTime, @NonNull TextView taskreportID,
      @NonNull TextView workOrderCode) {
    this.rootView = rootView;
    this.calModePriceMoney = calModePriceMoney;
    this.processCodeName = processCodeName;
    this.productNameCode = productNameCode;
    this.qtyOkNgHours = qtyOkNgHours;
    this.reportTime = reportTime;
    this.taskreportID = taskreportID;
    this.workOrderCode = workOrderCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout for the holder's whole life. After inflate it is the row's own
    // root, never the parent passed in.
    return rootView;
  }

  @NonNull
  public static TaskreportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflated row itself comes back rather than
    // parent, and bind needs the row as its root.
    View root = inflater.inflate(R.layout.taskreport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskreportItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. A tree lacking reportTime fails on the fifth lookup, after
    // calModePriceMoney, processCodeName, productNameCode and qtyOkNgHours were found, and those
    // four views are then discarded.
    missingId: {
      id = R.id.calModePriceMoney;
      TextView calModePriceMoney = ViewBindings.findChildViewById(rootView, id);
      if (calModePriceMoney == null) {
        break missingId;
      }

      id = R.id.processCodeName;
      TextView processCodeName = ViewBindings.findChildViewById(rootView, id);
      if (processCodeName == null) {
        break missingId;
      }

      id = R.id.productNameCode;
      TextView productNameCode = ViewBindings.findChildViewById(rootView, id);
      if (productNameCode == null) {
        break missingId;
      }

      id = R.id.qtyOkNgHours;
      TextView qtyOkNgHours = ViewBindings.findChildViewById(rootView, id);
      if (qtyOkNgHours == null) {
        break missingId;
      }

      id = R.id.reportTime;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.taskreportID;
      TextView taskreportID = ViewBindings.findChildViewById(rootView, id);
      if (taskreportID == null) {
        break missingId;
      }

      id = R.id.workOrderCode;
      TextView workOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (workOrderCode == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TaskreportItemBinding((LinearLayout) rootView, calModePriceMoney, processCodeName,
          productNameCode, qtyOkNgHours, reportTime, taskreportID, workOrderCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
