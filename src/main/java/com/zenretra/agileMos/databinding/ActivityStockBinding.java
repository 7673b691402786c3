/*
 * Gives typed access to the activity_stock layout: three search labels, three edit fields, search
 * and reset buttons, a list, a BottomNavigationView, five Navi buttons, a top message and an
 * image. Both inflate overloads build the tree and pass its root to bind. bind resolves 17
 * children by ID in a fixed order, casts the root to ConstraintLayout and calls the private
 * constructor with 19 arguments. Any absent child aborts binding with a NullPointerException
 * naming that child. A returned instance therefore has every public field set, and getRoot and
 * main refer to the same root.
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

public final class ActivityStockBinding implements ViewBinding {
    /**
     * Held for getRoot; the same object is also published as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * SearchTextCode, SearchTextID and SearchTextName are TextViews, distinct from the EditText
     * fields StockEditCode, StockEditID and StockEditName of the same suffixes.
     */
    @NonNull
    public final TextView SearchTextCode;

    @NonNull
    public final TextView SearchTextID;

    @NonNull
    public final TextView SearchTextName;

    /**
     * Looked up with the same generic call as the plain widgets; the five StockNavi fields are
     * separate Button lookups and are not taken from this view.
     */
    @NonNull
    public final BottomNavigationView StockBottomNavi;

    @NonNull
    public final Button StockButtonSearch;

    @NonNull
    public final Button StockButtonSearchReset;

    @NonNull
    public final EditText StockEditCode;

    @NonNull
    public final EditText StockEditID;

    @NonNull
    public final EditText StockEditName;

    @NonNull
    public final ListView StockListView;

    /**
     * StockNaviAndeng through StockNaviTaskReportSearch are five consecutive Button parameters, so
     * their order in bind's constructor call must match the parameter list exactly or buttons get
     * crossed without a compile error.
     */
    @NonNull
    public final Button StockNaviAndeng;

    @NonNull
    public final Button StockNaviMe;

    @NonNull
    public final Button StockNaviStock;

    @NonNull
    public final Button StockNaviTask;

    @NonNull
    public final Button StockNaviTaskReportSearch;

    @NonNull
    public final TextView StockTopMsg;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Arguments are positional and many share a type (three TextViews, three EditTexts, seven
     * Buttons). The call at the end of bind is the only place that keeps this order aligned, so
     * edit both together.
     */
    private ActivityStockBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView SearchTextCode, @NonNull TextView SearchTextID,
            @NonNull TextView SearchTextName, @NonNull BottomNavigationView StockBottomNavi,
            @NonNull Button StockButtonSearch, @NonNull Button StockButtonSearchReset,
            @NonNull EditText StockEditCode, @NonNull EditText StockEditID,
            @NonNull EditText StockEditName, @NonNull ListView StockListView,
            @NonNull Button StockNaviAndeng, @NonNull Button StockNaviMe,
            @NonNull Button StockNaviStock, @NonNull Button StockNaviTask,
            @NonNull Button StockNaviTaskReportSearch, @NonNull TextView StockTopMsg,
            @NonNull ImageView imageView, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.SearchTextCode = SearchTextCode;
        this.SearchTextID = SearchTextID;
        this.SearchTextName = SearchTextName;
        this.StockBottomNavi = StockBottomNavi;
        this.StockButtonSearch = StockButtonSearch;
        this.StockButtonSearchReset = StockButtonSearchReset;
        this.StockEditCode = StockEditCode;
        this.StockEditID = StockEditID;
        this.StockEditName = StockEditName;
        this.StockListView = StockListView;
        this.StockNaviAndeng = StockNaviAndeng;
        this.StockNaviMe = StockNaviMe;
        this.StockNaviStock = StockNaviStock;
        this.StockNaviTask = StockNaviTask;
        this.StockNaviTaskReportSearch = StockNaviTaskReportSearch;
        this.StockTopMsg = StockTopMsg;
        this.imageView = imageView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root gets no container LayoutParams and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for that container, while false
        // keeps the root detached. Attaching is done below through addView only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // The 17 lookups below run in this order and stop at the first absent view; views
            // after it are never searched.
            id = R.id.SearchTextCode;
            TextView SearchTextCode = ViewBindings.findChildViewById(rootView, id);
            if (SearchTextCode == null) {
                break missingId;
            }

            id = R.id.SearchTextID;
            TextView SearchTextID = ViewBindings.findChildViewById(rootView, id);
            if (SearchTextID == null) {
                break missingId;
            }

            id = R.id.SearchTextName;
            TextView SearchTextName = ViewBindings.findChildViewById(rootView, id);
            if (SearchTextName == null) {
                break missingId;
            }

            // The result is inferred as BottomNavigationView; a view with this ID of another class
            // would throw ClassCastException here rather than the missing-view error.
            id = R.id.StockBottomNavi;
            BottomNavigationView StockBottomNavi = ViewBindings.findChildViewById(rootView, id);
            if (StockBottomNavi == null) {
                break missingId;
            }

            id = R.id.StockButtonSearch;
            Button StockButtonSearch = ViewBindings.findChildViewById(rootView, id);
            if (StockButtonSearch == null) {
                break missingId;
            }

            id = R.id.StockButtonSearchReset;
            Button StockButtonSearchReset = ViewBindings.findChildViewById(rootView, id);
            if (StockButtonSearchReset == null) {
                break missingId;
            }

            id = R.id.StockEditCode;
            EditText StockEditCode = ViewBindings.findChildViewById(rootView, id);
            if (StockEditCode == null) {
                break missingId;
            }

            id = R.id.StockEditID;
            EditText StockEditID = ViewBindings.findChildViewById(rootView, id);
            if (StockEditID == null) {
                break missingId;
            }

            id = R.id.StockEditName;
            EditText StockEditName = ViewBindings.findChildViewById(rootView, id);
            if (StockEditName == null) {
                break missingId;
            }

            // A layout that has every view up to StockEditName but lacks StockListView leaves id
            // at R.id.StockListView, and the thrown message names that resource.
            id = R.id.StockListView;
            ListView StockListView = ViewBindings.findChildViewById(rootView, id);
            if (StockListView == null) {
                break missingId;
            }

            id = R.id.StockNaviAndeng;
            Button StockNaviAndeng = ViewBindings.findChildViewById(rootView, id);
            if (StockNaviAndeng == null) {
                break missingId;
            }

            id = R.id.StockNaviMe;
            Button StockNaviMe = ViewBindings.findChildViewById(rootView, id);
            if (StockNaviMe == null) {
                break missingId;
            }

            id = R.id.StockNaviStock;
            Button StockNaviStock = ViewBindings.findChildViewById(rootView, id);
            if (StockNaviStock == null) {
                break missingId;
            }

            id = R.id.StockNaviTask;
            Button StockNaviTask = ViewBindings.findChildViewById(rootView, id);
            if (StockNaviTask == null) {
                break missingId;
            }

            id = R.id.StockNaviTaskReportSearch;
            Button StockNaviTaskReportSearch = ViewBindings.findChildViewById(rootView, id);
            if (StockNaviTaskReportSearch == null) {
                break missingId;
            }

            id = R.id.StockTopMsg;
            TextView StockTopMsg = ViewBindings.findChildViewById(rootView, id);
            if (StockTopMsg == null) {
                break missingId;
            }

            // The last lookup; reaching the cast below means all 17 children were found.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout; the same
            // reference fills both rootView and main.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityStockBinding((ConstraintLayout) rootView, SearchTextCode,
                    SearchTextID, SearchTextName, StockBottomNavi, StockButtonSearch,
                    StockButtonSearchReset, StockEditCode, StockEditID, StockEditName,
                    StockListView, StockNaviAndeng, StockNaviMe, StockNaviStock, StockNaviTask,
                    StockNaviTaskReportSearch, StockTopMsg, imageView, main);
        }
        // id is whichever ID the break left behind, converted to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
