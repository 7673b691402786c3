/*
 * Gives typed access to the activity_task layout: a barcode EditText with a scan button, a list,
 * an image, a BottomNavigationView, five Navi buttons, a top message, and four value TextViews
 * each paired with an lb label TextView. Both inflate overloads build the tree and hand its root
 * to bind. bind resolves 19 children by ID, casts the root to ConstraintLayout and calls the
 * private constructor with 21 arguments. A missing child throws a NullPointerException naming it,
 * so constructed instances hold no null views. The lookup order in bind differs from the
 * constructor's parameter order, and the two are kept aligned only by the named arguments of the
 * final call.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTaskBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object again as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up with the same generic call as the plain widgets; the five TaskNavi Button fields
     * are separate lookups and are not derived from this view.
     */
    @NonNull
    public final BottomNavigationView TaskBottomNavi;

    @NonNull
    public final EditText TaskEditBarCode;

    @NonNull
    public final ImageView TaskImageView;

    @NonNull
    public final ListView TaskListView;

    @NonNull
    public final Button TaskNaviAndeng;

    @NonNull
    public final Button TaskNaviMe;

    @NonNull
    public final Button TaskNaviStock;

    @NonNull
    public final Button TaskNaviTask;

    @NonNull
    public final Button TaskNaviTaskReportSearch;

    /**
     * TaskProductCode, TaskProductName, TaskWorkOrderCode and TaskWorkOrderStatus each have an
     * lb-prefixed TextView partner, and all eight share one type. A mix-up between a value and its
     * label compiles silently.
     */
    @NonNull
    public final TextView TaskProductCode;

    @NonNull
    public final TextView TaskProductName;

    @NonNull
    public final TextView TaskTextTopMsg;

    @NonNull
    public final TextView TaskWorkOrderCode;

    @NonNull
    public final TextView TaskWorkOrderStatus;

    /**
     * Declared after the status fields, but bind looks it up second, right after TaskBottomNavi.
     */
    @NonNull
    public final Button TaskButtonScan;

    @NonNull
    public final TextView lbTaskProductCode;

    @NonNull
    public final TextView lbTaskProductName;

    @NonNull
    public final TextView lbTaskWorkOrderCode;

    @NonNull
    public final TextView lbTaskWorkOrderStatus;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Positional parameters with many repeated types (nine TextViews, six Buttons). TaskButtonScan
     * sits fifteenth here though it is found second in bind, so any reordering must be mirrored in
     * the constructor call at the end of bind.
     */
    private ActivityTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView TaskBottomNavi, @NonNull EditText TaskEditBarCode,
            @NonNull ImageView TaskImageView, @NonNull ListView TaskListView,
            @NonNull Button TaskNaviAndeng, @NonNull Button TaskNaviMe,
            @NonNull Button TaskNaviStock, @NonNull Button TaskNaviTask,
            @NonNull Button TaskNaviTaskReportSearch, @NonNull TextView TaskProductCode,
            @NonNull TextView TaskProductName, @NonNull TextView TaskTextTopMsg,
            @NonNull TextView TaskWorkOrderCode, @NonNull TextView TaskWorkOrderStatus,
            @NonNull Button TaskButtonScan, @NonNull TextView lbTaskProductCode,
            @NonNull TextView lbTaskProductName, @NonNull TextView lbTaskWorkOrderCode,
            @NonNull TextView lbTaskWorkOrderStatus, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.TaskBottomNavi = TaskBottomNavi;
        this.TaskEditBarCode = TaskEditBarCode;
        this.TaskImageView = TaskImageView;
        this.TaskListView = TaskListView;
        this.TaskNaviAndeng = TaskNaviAndeng;
        this.TaskNaviMe = TaskNaviMe;
        this.TaskNaviStock = TaskNaviStock;
        this.TaskNaviTask = TaskNaviTask;
        this.TaskNaviTaskReportSearch = TaskNaviTaskReportSearch;
        this.TaskProductCode = TaskProductCode;
        this.TaskProductName = TaskProductName;
        this.TaskTextTopMsg = TaskTextTopMsg;
        this.TaskWorkOrderCode = TaskWorkOrderCode;
        this.TaskWorkOrderStatus = TaskWorkOrderStatus;
        this.TaskButtonScan = TaskButtonScan;
        this.lbTaskProductCode = lbTaskProductCode;
        this.lbTaskProductName = lbTaskProductName;
        this.lbTaskWorkOrderCode = lbTaskWorkOrderCode;
        this.lbTaskWorkOrderStatus = lbTaskWorkOrderStatus;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container LayoutParams
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's LayoutParams; false stops the inflater from
        // attaching. attachToParent true with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // The 19 lookups run in this order and stop at the first failure. For example, if
            // TaskButtonScan and lbTaskWorkOrderStatus are both absent, only TaskButtonScan is
            // reported.
            id = R.id.TaskBottomNavi;
            BottomNavigationView TaskBottomNavi = ViewBindings.findChildViewById(rootView, id);
            if (TaskBottomNavi == null) {
                break missingId;
            }

            id = R.id.TaskButtonScan;
            Button TaskButtonScan = ViewBindings.findChildViewById(rootView, id);
            if (TaskButtonScan == null) {
                break missingId;
            }

            id = R.id.TaskEditBarCode;
            // An EditText is required here; a different view class with this ID throws
            // ClassCastException instead of the missing-view message.
            EditText TaskEditBarCode = ViewBindings.findChildViewById(rootView, id);
            if (TaskEditBarCode == null) {
                break missingId;
            }

            id = R.id.TaskImageView;
            ImageView TaskImageView = ViewBindings.findChildViewById(rootView, id);
            if (TaskImageView == null) {
                break missingId;
            }

            id = R.id.TaskListView;
            ListView TaskListView = ViewBindings.findChildViewById(rootView, id);
            if (TaskListView == null) {
                break missingId;
            }

            id = R.id.TaskNaviAndeng;
            Button TaskNaviAndeng = ViewBindings.findChildViewById(rootView, id);
            if (TaskNaviAndeng == null) {
                break missingId;
            }

            id = R.id.TaskNaviMe;
            Button TaskNaviMe = ViewBindings.findChildViewById(rootView, id);
            if (TaskNaviMe == null) {
                break missingId;
            }

            id = R.id.TaskNaviStock;
            Button TaskNaviStock = ViewBindings.findChildViewById(rootView, id);
            if (TaskNaviStock == null) {
                break missingId;
            }

            id = R.id.TaskNaviTask;
            Button TaskNaviTask = ViewBindings.findChildViewById(rootView, id);
            if (TaskNaviTask == null) {
                break missingId;
            }

            id = R.id.TaskNaviTaskReportSearch;
            Button TaskNaviTaskReportSearch = ViewBindings.findChildViewById(rootView, id);
            if (TaskNaviTaskReportSearch == null) {
                break missingId;
            }

            id = R.id.TaskProductCode;
            TextView TaskProductCode = ViewBindings.findChildViewById(rootView, id);
            if (TaskProductCode == null) {
                break missingId;
            }

            id = R.id.TaskProductName;
            TextView TaskProductName = ViewBindings.findChildViewById(rootView, id);
            if (TaskProductName == null) {
                break missingId;
            }

            id = R.id.TaskTextTopMsg;
            TextView TaskTextTopMsg = ViewBindings.findChildViewById(rootView, id);
            if (TaskTextTopMsg == null) {
                break missingId;
            }

            id = R.id.TaskWorkOrderCode;
            TextView TaskWorkOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (TaskWorkOrderCode == null) {
                break missingId;
            }

            id = R.id.TaskWorkOrderStatus;
            TextView TaskWorkOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (TaskWorkOrderStatus == null) {
                break missingId;
            }

            id = R.id.lbTaskProductCode;
            TextView lbTaskProductCode = ViewBindings.findChildViewById(rootView, id);
            if (lbTaskProductCode == null) {
                break missingId;
            }

            id = R.id.lbTaskProductName;
            TextView lbTaskProductName = ViewBindings.findChildViewById(rootView, id);
            if (lbTaskProductName == null) {
                break missingId;
            }

            id = R.id.lbTaskWorkOrderCode;
            TextView lbTaskWorkOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (lbTaskWorkOrderCode == null) {
                break missingId;
            }

            // The final lookup; getting past it means every one of the 19 children exists under
            // rootView.
            id = R.id.lbTaskWorkOrderStatus;
            TextView lbTaskWorkOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (lbTaskWorkOrderStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout; the same
            // object becomes both rootView and main.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Arguments follow the constructor's parameter order, not the lookup order above,
            // which is why TaskButtonScan appears near the end here.
            return new ActivityTaskBinding((ConstraintLayout) rootView, TaskBottomNavi,
                    TaskEditBarCode, TaskImageView, TaskListView, TaskNaviAndeng, TaskNaviMe,
                    TaskNaviStock, TaskNaviTask, TaskNaviTaskReportSearch, TaskProductCode,
                    TaskProductName, TaskTextTopMsg, TaskWorkOrderCode, TaskWorkOrderStatus,
                    TaskButtonScan, lbTaskProductCode, lbTaskProductName, lbTaskWorkOrderCode,
                    lbTaskWorkOrderStatus, main);
        }
        // id keeps the value set just before the failed lookup. A tree lacking only
        // TaskProductName therefore reports that resource after eleven successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
