/*
 * Holds the views of an inflated partqty_item row: a root LinearLayout and five TextViews for part
 * code, id, name, stock and unit. The inflate overloads create the tree and delegate to bind. bind
 * fills the final fields in one pass of ID lookups and throws on the first missing ID, so callers
 * can write to every field without null checks.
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
 * Only bind can build this class, since the constructor is private, and it does so only after all
 * five lookups returned a view.
 */
public final class PartqtyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView partCode;

  @NonNull
  public final TextView partId;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partStock;

  @NonNull
  public final TextView partUnit;

  private PartqtyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView partCode,
      @NonNull TextView partId, @NonNull TextView partName, @NonNull TextView partStock,
      @NonNull TextView partUnit) {
    this.rootView = rootView;
    this.partCode = partCode;
    this.partId = partId;
    this.partName = partName;
    this.partStock = partStock;
    this.partUnit = partUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartqtyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row's root is returned without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartqtyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partqty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartqtyItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Lookups go in the order part_code, part_id, part_name, part_stock, part_unit.
    // findChildViewById searches only the children of rootView, so an ID set on the root itself is
    // not matched.
    missingId: {
      id = R.id.part_code;
      TextView partCode = ViewBindings.findChildViewById(rootView, id);
      if (partCode == null) {
        break missingId;
      }

      id = R.id.part_id;
      TextView partId = ViewBindings.findChildViewById(rootView, id);
      if (partId == null) {
        break missingId;
      }

      id = R.id.part_name;
      TextView partName = ViewBindings.findChildViewById(rootView, id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.part_stock;
      TextView partStock = ViewBindings.findChildViewById(rootView, id);
      if (partStock == null) {
        break missingId;
      }

      id = R.id.part_unit;
      TextView partUnit = ViewBindings.findChildViewById(rootView, id);
      if (partUnit == null) {
        break missingId;
      }

      return new PartqtyItemBinding((LinearLayout) rootView, partCode, partId, partName, partStock,
          partUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the saved ID into a name of the form package:id/part_stock, so the
    // message shows which lookup failed rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
