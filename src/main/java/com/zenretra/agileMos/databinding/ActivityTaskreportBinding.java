/*
 * Holds typed references to every view of the activity_taskreport layout, so callers need no id
 * lookups of their own. Callers get an instance from inflate, which builds the view tree from that
 * layout and passes its root to bind. They can also call bind directly on a tree they inflated
 * elsewhere. bind resolves each id under the root, and the private constructor stores the results
 * in final fields, so an instance exists only once every required view was found. A layout that
 * lacks any of these ids makes bind throw instead of yielding a partly filled object.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;

/**
 * Every reference is final and set once, so the object stays tied to the one view tree it was
 * bound to; binding a fresh inflation needs a new instance.
 */
public final class ActivityTaskreportBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed through getRoot; bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView TrDefectiveListView;

  @NonNull
  public final TextView TrMachine;

  @NonNull
  public final TextView TrProcessName;

  @NonNull
  public final TextView TrProductCode;

  @NonNull
  public final TextView TrProductName;

  @NonNull
  public final TextView TrTopMsg;

  @NonNull
  public final TextView TrWorkOrderCode;

  @NonNull
  public final Button btnTrCancel;

  @NonNull
  public final Button btnTrReport;

  @NonNull
  public final EditText edTrHours;

  @NonNull
  public final EditText edTrMachine;

  @NonNull
  public final EditText edTrMemo;

  @NonNull
  public final EditText edTrQtyNg;

  @NonNull
  public final EditText edTrQtyOk;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView lbTrProcessName;

  @NonNull
  public final TextView lbTrProductCode;

  @NonNull
  public final TextView lbTrProductName;

  @NonNull
  public final TextView lbTrWorkOrderCode;

  /**
   * Refers to the very same object as rootView, because bind assigns the cast root to both rather
   * than looking this one up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTrHours;

  @NonNull
  public final TextView tvTrMemo;

  @NonNull
  public final TextView tvTrQtyNg;

  @NonNull
  public final TextView tvTrQtyOk;

  private ActivityTaskreportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView TrDefectiveListView, @NonNull TextView TrMachine,
      @NonNull TextView TrProcessName, @NonNull TextView TrProductCode,
      @NonNull TextView TrProductName, @NonNull TextView TrTopMsg,
      @NonNull TextView TrWorkOrderCode, @NonNull Button btnTrCancel, @NonNull Button btnTrReport,
      @NonNull EditText edTrHours, @NonNull EditText edTrMachine, @NonNull EditText edTrMemo,
      @NonNull EditText edTrQtyNg, @NonNull EditText edTrQtyOk, @NonNull ImageView imageView4,
      @NonNull TextView lbTrProcessName, @NonNull TextView lbTrProductCode,
      @NonNull TextView lbTrProductName, @NonNull TextView lbTrWorkOrderCode,
      @NonNull ConstraintLayout main, @NonNull TextView tvTrHours, @NonNull TextView tvTrMemo,
      @NonNull TextView tvTrQtyNg, @NonNull TextView tvTrQtyOk) {
    this.rootView = rootView;
    this.TrDefectiveListView = TrDefectiveListView;
    this.TrMachine = TrMachine;
    this.TrProcessName = TrProcessName;
    this.TrProductCode = TrProductCode;
    this.TrProductName = TrProductName;
    this.TrTopMsg = TrTopMsg;
    this.TrWorkOrderCode = TrWorkOrderCode;
    this.btnTrCancel = btnTrCancel;
    this.btnTrReport = btnTrReport;
    this.edTrHours = edTrHours;
    this.edTrMachine = edTrMachine;
    this.edTrMemo = edTrMemo;
    this.edTrQtyNg = edTrQtyNg;
    this.edTrQtyOk = edTrQtyOk;
    this.imageView4 = imageView4;
    this.lbTrProcessName = lbTrProcessName;
    this.lbTrProductCode = lbTrProductCode;
    this.lbTrProductName = lbTrProductName;
    this.lbTrWorkOrderCode = lbTrWorkOrderCode;
    this.main = main;
    this.tvTrHours = tvTrHours;
    this.tvTrMemo = tvTrMemo;
    this.tvTrQtyNg = tvTrQtyNg;
    this.tvTrQtyOk = tvTrQtyOk;
  }

  /**
   * Returns the same root instance on every call, which is also the object held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityTaskreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always passed with attach set to false, so LayoutInflater uses it only to build
   * layout params for the root; attaching is done below by addView when attachToParent is true.
   * That path dereferences parent, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityTaskreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taskreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed sequence and stops at the first that has no matching view, so only that
   * one id is reported. Example: if both btnTrCancel and edTrMemo were absent, id would hold
   * R.id.btnTrCancel when the break fires, since its check comes first, and the message names only
   * it.
   */
  @NonNull
  public static ActivityTaskreportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.TrDefectiveListView;
      // findChildViewById searches beneath rootView, and its generic result is assigned to the
      // declared widget type, so a view with this id but of another class fails with
      // ClassCastException rather than giving null.
      ListView TrDefectiveListView = ViewBindings.findChildViewById(rootView, id);
      if (TrDefectiveListView == null) {
        break missingId;
      }

      id = R.id.TrMachine;
      TextView TrMachine = ViewBindings.findChildViewById(rootView, id);
      if (TrMachine == null) {
        break missingId;
      }

      id = R.id.TrProcessName;
      TextView TrProcessName = ViewBindings.findChildViewById(rootView, id);
      if (TrProcessName == null) {
        break missingId;
      }

      id = R.id.TrProductCode;
      TextView TrProductCode = ViewBindings.findChildViewById(rootView, id);
      if (TrProductCode == null) {
        break missingId;
      }

      id = R.id.TrProductName;
      TextView TrProductName = ViewBindings.findChildViewById(rootView, id);
      if (TrProductName == null) {
        break missingId;
      }

      id = R.id.TrTopMsg;
      TextView TrTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (TrTopMsg == null) {
        break missingId;
      }

      id = R.id.TrWorkOrderCode;
      TextView TrWorkOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (TrWorkOrderCode == null) {
        break missingId;
      }

      id = R.id.btnTrCancel;
      Button btnTrCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTrCancel == null) {
        break missingId;
      }

      id = R.id.btnTrReport;
      Button btnTrReport = ViewBindings.findChildViewById(rootView, id);
      if (btnTrReport == null) {
        break missingId;
      }

      id = R.id.edTrHours;
      EditText edTrHours = ViewBindings.findChildViewById(rootView, id);
      if (edTrHours == null) {
        break missingId;
      }

      id = R.id.edTrMachine;
      EditText edTrMachine = ViewBindings.findChildViewById(rootView, id);
      if (edTrMachine == null) {
        break missingId;
      }

      id = R.id.edTrMemo;
      EditText edTrMemo = ViewBindings.findChildViewById(rootView, id);
      if (edTrMemo == null) {
        break missingId;
      }

      id = R.id.edTrQtyNg;
      EditText edTrQtyNg = ViewBindings.findChildViewById(rootView, id);
      if (edTrQtyNg == null) {
        break missingId;
      }

      id = R.id.edTrQtyOk;
      EditText edTrQtyOk = ViewBindings.findChildViewById(rootView, id);
      if (edTrQtyOk == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lbTrProcessName;
      TextView lbTrProcessName = ViewBindings.findChildViewById(rootView, id);
      if (lbTrProcessName == null) {
        break missingId;
      }

      id = R.id.lbTrProductCode;
      TextView lbTrProductCode = ViewBindings.findChildViewById(rootView, id);
      if (lbTrProductCode == null) {
        break missingId;
      }

      id = R.id.lbTrProductName;
      TextView lbTrProductName = ViewBindings.findChildViewById(rootView, id);
      if (lbTrProductName == null) {
        break missingId;
      }

      id = R.id.lbTrWorkOrderCode;
      TextView lbTrWorkOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (lbTrWorkOrderCode == null) {
        break missingId;
      }

      // main is taken from the root itself rather than searched for, so id is left unchanged here;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvTrHours;
      TextView tvTrHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTrHours == null) {
        break missingId;
      }

      id = R.id.tvTrMemo;
      TextView tvTrMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrMemo == null) {
        break missingId;
      }

      id = R.id.tvTrQtyNg;
      TextView tvTrQtyNg = ViewBindings.findChildViewById(rootView, id);
      if (tvTrQtyNg == null) {
        break missingId;
      }

      id = R.id.tvTrQtyOk;
      TextView tvTrQtyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTrQtyOk == null) {
        break missingId;
      }

      // Reached only when all checks pass; the root is cast again for the private root field,
      // giving rootView and main the same object.
      return new ActivityTaskreportBinding((ConstraintLayout) rootView, TrDefectiveListView,
          TrMachine, TrProcessName, TrProductCode, TrProductName, TrTopMsg, TrWorkOrderCode,
          btnTrCancel, btnTrReport, edTrHours, edTrMachine, edTrMemo, edTrQtyNg, edTrQtyOk,
          imageView4, lbTrProcessName, lbTrProductCode, lbTrProductName, lbTrWorkOrderCode, main,
          tvTrHours, tvTrMemo, tvTrQtyNg, tvTrQtyOk);
    }
    // Converts the numeric id kept by the last failed check into its resource name, a string of
    // the form package:id/entry, so the message shows which view was missing instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping bind's @NonNull return;
    // callers of either inflate overload see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
