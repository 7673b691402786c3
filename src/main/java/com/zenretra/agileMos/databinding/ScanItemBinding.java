/*
 * Holds the views of an inflated scan_item row: a root LinearLayout and four TextViews for
 * barcode, code, id and name. Creation always ends in bind, which looks the four up in that order
 * beneath the root. A holder exists only when all four were found.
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
 * There is no setter and every field is final, so a holder is tied to one row's views; binding
 * another view needs a new bind call.
 */
public final class ScanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scanBarcode;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final TextView scanId;

  @NonNull
  public final TextView scanName;

  private ScanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView scanBarcode,
      @NonNull TextView scanCode, @NonNull TextView scanId, @NonNull TextView scanName) {
    this.rootView = rootView;
    this.scanBarcode = scanBarcode;
    this.scanCode = scanCode;
    this.scanId = scanId;
    this.scanName = scanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // findChildViewById returns the view cast to TextView, so an ID that belongs to another view
    // type throws ClassCastException at the assignment instead of breaking out.
    missingId: {
      id = R.id.scan_barcode;
      TextView scanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcode == null) {
        break missingId;
      }

      id = R.id.scan_code;
      TextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.scan_id;
      TextView scanId = ViewBindings.findChildViewById(rootView, id);
      if (scanId == null) {
        break missingId;
      }

      id = R.id.scan_name;
      TextView scanName = ViewBindings.findChildViewById(rootView, id);
      if (scanName == null) {
        break missingId;
      }

      return new ScanItemBinding((LinearLayout) rootView, scanBarcode, scanCode, scanId, scanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing scan_id the message ends with the resource name for scan_id, because id was
    // set to it just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
