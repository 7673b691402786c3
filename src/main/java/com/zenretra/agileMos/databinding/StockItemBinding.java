/*
 * Holds the views of an inflated stock_item row: a root LinearLayout and five TextViews for stock
 * code, id, name, qty and unit. Both inflate overloads create the tree and delegate to bind, and
 * bind can also wrap a tree built elsewhere. In every case the five IDs must exist below the root,
 * or bind throws.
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
 * Each field maps to one layout ID, with underscores dropped and camel case applied, for example
 * stock_qty to stockQty.
 */
public final class StockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockId;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockQty;

  @NonNull
  public final TextView stockUnit;

  private StockItemBinding(@NonNull LinearLayout rootView, @NonNull TextView stockCode,
      @NonNull TextView stockId, @NonNull TextView stockName, @NonNull TextView stockQty,
      @NonNull TextView stockUnit) {
    this.rootView = rootView;
    this.stockCode = stockCode;
    this.stockId = stockId;
    this.stockName = stockName;
    this.stockQty = stockQty;
    this.stockUnit = stockUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the row just the same. It also
    // keeps the returned view as the row's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // The five lookups run from stock_code to stock_unit. Only one can fail per call, since the
    // first null leaves the block.
    missingId: {
      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_id;
      TextView stockId = ViewBindings.findChildViewById(rootView, id);
      if (stockId == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_qty;
      TextView stockQty = ViewBindings.findChildViewById(rootView, id);
      if (stockQty == null) {
        break missingId;
      }

      id = R.id.stock_unit;
      TextView stockUnit = ViewBindings.findChildViewById(rootView, id);
      if (stockUnit == null) {
        break missingId;
      }

      return new StockItemBinding((LinearLayout) rootView, stockCode, stockId, stockName, stockQty,
          stockUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, never after the return above, so id always holds an ID that was
    // actually searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
