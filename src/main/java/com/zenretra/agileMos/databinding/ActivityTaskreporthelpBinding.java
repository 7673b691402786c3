/*
 * Gives typed access to all the views of the activity_taskreporthelp layout, resolved once so
 * callers need no id lookups of their own. Both inflate overloads create the view tree from that
 * layout and hand its root to bind. Callers that already hold an inflated tree can call bind on it
 * directly. bind checks each required id beneath the root and only then calls the private
 * constructor, which copies every found view into a public final field. If any id is absent the
 * whole bind fails with an exception naming that id, so no caller ever gets an instance with an
 * empty field.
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
 * Instances are immutable holders for one view tree; inflating the layout again requires binding
 * it again to get references to the new views.
 */
public final class ActivityTaskreporthelpBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot and typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView TrHelpDefectiveListView;

  @NonNull
  public final TextView TrHelpProcessName;

  @NonNull
  public final TextView TrHelpProductCode;

  @NonNull
  public final TextView TrHelpProductName;

  @NonNull
  public final TextView TrHelpTopMsg;

  @NonNull
  public final TextView TrHelpWorkOrderCode;

  @NonNull
  public final Button btnTrHelpCancel;

  @NonNull
  public final Button btnTrHelpReport;

  @NonNull
  public final EditText edTrHelpHours;

  @NonNull
  public final EditText edTrHelpMachine;

  @NonNull
  public final EditText edTrHelpMemo;

  @NonNull
  public final EditText edTrHelpPerson;

  @NonNull
  public final EditText edTrHelpQtyNg;

  @NonNull
  public final EditText edTrHelpQtyOk;

  @NonNull
  public final ImageView imageViewHelp;

  @NonNull
  public final TextView lbTrHelpProcessName;

  @NonNull
  public final TextView lbTrHelpProductCode;

  @NonNull
  public final TextView lbTrHelpProductName;

  @NonNull
  public final TextView lbTrHelpWorkOrderCode;

  /**
   * Same object as rootView: bind does not search for it but casts the root a second time and
   * stores it here as well.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvHelpTrQtyOk;

  @NonNull
  public final TextView tvTrHelpHours;

  @NonNull
  public final TextView tvTrHelpMachine;

  @NonNull
  public final TextView tvTrHelpMemo;

  @NonNull
  public final TextView tvTrHelpPerson;

  @NonNull
  public final TextView tvTrHelpQtyNg;

  /**
   * Many parameters share the type TextView or EditText and are passed by position, so reordering
   * them here or in bind's final call still compiles but would put views in the wrong fields.
   */
  private ActivityTaskreporthelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView TrHelpDefectiveListView, @NonNull TextView TrHelpProcessName,
      @NonNull TextView TrHelpProductCode, @NonNull TextView TrHelpProductName,
      @NonNull TextView TrHelpTopMsg, @NonNull TextView TrHelpWorkOrderCode,
      @NonNull Button btnTrHelpCancel, @NonNull Button btnTrHelpReport,
      @NonNull EditText edTrHelpHours, @NonNull EditText edTrHelpMachine,
      @NonNull EditText edTrHelpMemo, @NonNull EditText edTrHelpPerson,
      @NonNull EditText edTrHelpQtyNg, @NonNull EditText edTrHelpQtyOk,
      @NonNull ImageView imageViewHelp, @NonNull TextView lbTrHelpProcessName,
      @NonNull TextView lbTrHelpProductCode, @NonNull TextView lbTrHelpProductName,
      @NonNull TextView lbTrHelpWorkOrderCode, @NonNull ConstraintLayout main,
      @NonNull TextView tvHelpTrQtyOk, @NonNull TextView tvTrHelpHours,
      @NonNull TextView tvTrHelpMachine, @NonNull TextView tvTrHelpMemo,
      @NonNull TextView tvTrHelpPerson, @NonNull TextView tvTrHelpQtyNg) {
    this.rootView = rootView;
    this.TrHelpDefectiveListView = TrHelpDefectiveListView;
    this.TrHelpProcessName = TrHelpProcessName;
    this.TrHelpProductCode = TrHelpProductCode;
    this.TrHelpProductName = TrHelpProductName;
    this.TrHelpTopMsg = TrHelpTopMsg;
    this.TrHelpWorkOrderCode = TrHelpWorkOrderCode;
    this.btnTrHelpCancel = btnTrHelpCancel;
    this.btnTrHelpReport = btnTrHelpReport;
    this.edTrHelpHours = edTrHelpHours;
    this.edTrHelpMachine = edTrHelpMachine;
    this.edTrHelpMemo = edTrHelpMemo;
    this.edTrHelpPerson = edTrHelpPerson;
    this.edTrHelpQtyNg = edTrHelpQtyNg;
    this.edTrHelpQtyOk = edTrHelpQtyOk;
    this.imageViewHelp = imageViewHelp;
    this.lbTrHelpProcessName = lbTrHelpProcessName;
    this.lbTrHelpProductCode = lbTrHelpProductCode;
    this.lbTrHelpProductName = lbTrHelpProductName;
    this.lbTrHelpWorkOrderCode = lbTrHelpWorkOrderCode;
    this.main = main;
    this.tvHelpTrQtyOk = tvHelpTrQtyOk;
    this.tvTrHelpHours = tvTrHelpHours;
    this.tvTrHelpMachine = tvTrHelpMachine;
    this.tvTrHelpMemo = tvTrHelpMemo;
    this.tvTrHelpPerson = tvTrHelpPerson;
    this.tvTrHelpQtyNg = tvTrHelpQtyNg;
  }

  /**
   * Always returns the one root stored at construction, the same object held by main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root receives no
   * layout params from any container.
   */
  @NonNull
  public static ActivityTaskreporthelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the code calls addView on it; with
   * attachToParent false a null parent is accepted.
   */
  @NonNull
  public static ActivityTaskreporthelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always requested without attaching, so LayoutInflater uses parent, when given,
    // only to create layout params for the root; the explicit addView below then does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_taskreporthelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a layout missing an id still leaves the root in parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Resolves the views one by one in a fixed sequence; the first failure stops the search, so when
   * several ids are absent only the earliest is reported. For instance, with edTrHelpPerson and
   * tvTrHelpPerson both missing, the break happens at edTrHelpPerson and tvTrHelpPerson is never
   * checked.
   */
  @NonNull
  public static ActivityTaskreporthelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.TrHelpDefectiveListView;
      // The lookup searches under rootView; assigning its generic result to ListView means a view
      // found with this id but of another class throws ClassCastException instead of yielding
      // null.
      ListView TrHelpDefectiveListView = ViewBindings.findChildViewById(rootView, id);
      if (TrHelpDefectiveListView == null) {
        break missingId;
      }

      id = R.id.TrHelpProcessName;
      TextView TrHelpProcessName = ViewBindings.findChildViewById(rootView, id);
      if (TrHelpProcessName == null) {
        break missingId;
      }

      id = R.id.TrHelpProductCode;
      TextView TrHelpProductCode = ViewBindings.findChildViewById(rootView, id);
      if (TrHelpProductCode == null) {
        break missingId;
      }

      id = R.id.TrHelpProductName;
      TextView TrHelpProductName = ViewBindings.findChildViewById(rootView, id);
      if (TrHelpProductName == null) {
        break missingId;
      }

      id = R.id.TrHelpTopMsg;
      TextView TrHelpTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (TrHelpTopMsg == null) {
        break missingId;
      }

      id = R.id.TrHelpWorkOrderCode;
      TextView TrHelpWorkOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (TrHelpWorkOrderCode == null) {
        break missingId;
      }

      id = R.id.btnTrHelpCancel;
      Button btnTrHelpCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTrHelpCancel == null) {
        break missingId;
      }

      id = R.id.btnTrHelpReport;
      Button btnTrHelpReport = ViewBindings.findChildViewById(rootView, id);
      if (btnTrHelpReport == null) {
        break missingId;
      }

      id = R.id.edTrHelpHours;
      EditText edTrHelpHours = ViewBindings.findChildViewById(rootView, id);
      if (edTrHelpHours == null) {
        break missingId;
      }

      id = R.id.edTrHelpMachine;
      EditText edTrHelpMachine = ViewBindings.findChildViewById(rootView, id);
      if (edTrHelpMachine == null) {
        break missingId;
      }

      id = R.id.edTrHelpMemo;
      EditText edTrHelpMemo = ViewBindings.findChildViewById(rootView, id);
      if (edTrHelpMemo == null) {
        break missingId;
      }

      id = R.id.edTrHelpPerson;
      EditText edTrHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (edTrHelpPerson == null) {
        break missingId;
      }

      id = R.id.edTrHelpQtyNg;
      EditText edTrHelpQtyNg = ViewBindings.findChildViewById(rootView, id);
      if (edTrHelpQtyNg == null) {
        break missingId;
      }

      id = R.id.edTrHelpQtyOk;
      EditText edTrHelpQtyOk = ViewBindings.findChildViewById(rootView, id);
      if (edTrHelpQtyOk == null) {
        break missingId;
      }

      id = R.id.imageViewHelp;
      ImageView imageViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelp == null) {
        break missingId;
      }

      id = R.id.lbTrHelpProcessName;
      TextView lbTrHelpProcessName = ViewBindings.findChildViewById(rootView, id);
      if (lbTrHelpProcessName == null) {
        break missingId;
      }

      id = R.id.lbTrHelpProductCode;
      TextView lbTrHelpProductCode = ViewBindings.findChildViewById(rootView, id);
      if (lbTrHelpProductCode == null) {
        break missingId;
      }

      id = R.id.lbTrHelpProductName;
      TextView lbTrHelpProductName = ViewBindings.findChildViewById(rootView, id);
      if (lbTrHelpProductName == null) {
        break missingId;
      }

      id = R.id.lbTrHelpWorkOrderCode;
      TextView lbTrHelpWorkOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (lbTrHelpWorkOrderCode == null) {
        break missingId;
      }

      // This entry needs no search and leaves id untouched, still holding
      // R.id.lbTrHelpWorkOrderCode; if the root is not a ConstraintLayout the cast throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvHelpTrQtyOk;
      TextView tvHelpTrQtyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTrQtyOk == null) {
        break missingId;
      }

      id = R.id.tvTrHelpHours;
      TextView tvTrHelpHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTrHelpHours == null) {
        break missingId;
      }

      id = R.id.tvTrHelpMachine;
      TextView tvTrHelpMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvTrHelpMachine == null) {
        break missingId;
      }

      id = R.id.tvTrHelpMemo;
      TextView tvTrHelpMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrHelpMemo == null) {
        break missingId;
      }

      id = R.id.tvTrHelpPerson;
      TextView tvTrHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTrHelpPerson == null) {
        break missingId;
      }

      id = R.id.tvTrHelpQtyNg;
      TextView tvTrHelpQtyNg = ViewBindings.findChildViewById(rootView, id);
      if (tvTrHelpQtyNg == null) {
        break missingId;
      }

      // Only reached once every lookup has returned a view, so each argument passed here is
      // non-null, which the @NonNull fields rely on.
      return new ActivityTaskreporthelpBinding((ConstraintLayout) rootView,
          TrHelpDefectiveListView, TrHelpProcessName, TrHelpProductCode, TrHelpProductName,
          TrHelpTopMsg, TrHelpWorkOrderCode, btnTrHelpCancel, btnTrHelpReport, edTrHelpHours,
          edTrHelpMachine, edTrHelpMemo, edTrHelpPerson, edTrHelpQtyNg, edTrHelpQtyOk,
          imageViewHelp, lbTrHelpProcessName, lbTrHelpProductCode, lbTrHelpProductName,
          lbTrHelpWorkOrderCode, main, tvHelpTrQtyOk, tvTrHelpHours, tvTrHelpMachine, tvTrHelpMemo,
          tvTrHelpPerson, tvTrHelpQtyNg);
    }
    // Turns the integer left in id by the failed check into its full resource name in
    // package:id/entry form, so the error names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this NullPointerException, which also
    // reaches callers of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
