/*
 * Builds and checks the view holder for the activity_andeng layout. inflate creates the layout and
 * passes its root to bind. bind looks up each required id under that root and calls the private
 * constructor only when all of them are found; the first id not found ends in a
 * NullPointerException that names it. The root must be a ConstraintLayout, and main is the same
 * object as rootView.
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

/**
 * The Class ActivityAndengBinding implements ViewBinding interface. Stores all references to views that have IDs in the layout.
 * Each binding class contains references to the root view and all the views that have an id.
 */
public final class ActivityAndengBinding implements ViewBinding {
    /**
     * Backing field for getRoot, set once from the root that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView AndengBottomNavi;

    @NonNull
    public final Button AndengButtonReport;

    @NonNull
    public final EditText AndengEditMemo;

    @NonNull
    public final ImageView AndengImageView;

    @NonNull
    public final ImageView AndengImageViewPhoto;

    @NonNull
    public final ListView AndengListView;

    @NonNull
    public final Button AndengNaviAndeng;

    @NonNull
    public final Button AndengNaviMe;

    @NonNull
    public final Button AndengNaviStock;

    @NonNull
    public final Button AndengNaviTask;

    @NonNull
    public final Button AndengNaviTaskReportSearch;

    @NonNull
    public final TextView AndengTextMemo;

    @NonNull
    public final TextView AndengTextTopMsg;

    @NonNull
    public final ImageView imageView4;

    /**
     * Same instance as rootView, because bind passes the one cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The arguments
     * are positional and several share a type (six Buttons, three ImageViews), so swapping two of
     * them at the call site still compiles but binds the wrong views.
     */
    private ActivityAndengBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull BottomNavigationView AndengBottomNavi,
                                  @NonNull Button AndengButtonReport,
                                  @NonNull EditText AndengEditMemo,
                                  @NonNull ImageView AndengImageView,
                                  @NonNull ImageView AndengImageViewPhoto,
                                  @NonNull ListView AndengListView,
                                  @NonNull Button AndengNaviAndeng,
                                  @NonNull Button AndengNaviMe,
                                  @NonNull Button AndengNaviStock,
                                  @NonNull Button AndengNaviTask,
                                  @NonNull Button AndengNaviTaskReportSearch,
                                  @NonNull TextView AndengTextMemo,
                                  @NonNull TextView AndengTextTopMsg,
                                  @NonNull ImageView imageView4,
                                  @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.AndengBottomNavi = AndengBottomNavi;
        this.AndengButtonReport = AndengButtonReport;
        this.AndengEditMemo = AndengEditMemo;
        this.AndengImageView = AndengImageView;
        this.AndengImageViewPhoto = AndengImageViewPhoto;
        this.AndengListView = AndengListView;
        this.AndengNaviAndeng = AndengNaviAndeng;
        this.AndengNaviMe = AndengNaviMe;
        this.AndengNaviStock = AndengNaviStock;
        this.AndengNaviTask = AndengNaviTask;
        this.AndengNaviTaskReportSearch = AndengNaviTaskReportSearch;
        this.AndengTextMemo = AndengTextMemo;
        this.AndengTextTopMsg = AndengTextTopMsg;
        this.imageView4 = imageView4;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Covariant return type, so callers get the ConstraintLayout without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityAndengBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root gets no LayoutParams generated by a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAndengBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns this layout's own root rather
        // than the parent; a given parent only supplies LayoutParams, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_andeng, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind's checks run whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityAndengBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the throw below can name the view that
        // was missing.
        int id;
        // Any break leaves this labeled block, skipping the return and falling through to the
        // throw; lookups run in the listed order, so only the first missing id is reported.
        missingId: {
            id = R.id.AndengBottomNavi;
            // Searches the descendants of rootView for the id. A view with the right id but the
            // wrong class fails here with a ClassCastException rather than producing null.
            BottomNavigationView AndengBottomNavi = ViewBindings.findChildViewById(rootView, id);
            if (AndengBottomNavi == null) {
                break missingId;
            }

            id = R.id.AndengButtonReport;
            Button AndengButtonReport = ViewBindings.findChildViewById(rootView, id);
            if (AndengButtonReport == null) {
                break missingId;
            }

            id = R.id.AndengEditMemo;
            EditText AndengEditMemo = ViewBindings.findChildViewById(rootView, id);
            if (AndengEditMemo == null) {
                break missingId;
            }

            id = R.id.AndengImageView;
            ImageView AndengImageView = ViewBindings.findChildViewById(rootView, id);
            if (AndengImageView == null) {
                break missingId;
            }

            id = R.id.AndengImageViewPhoto;
            ImageView AndengImageViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (AndengImageViewPhoto == null) {
                break missingId;
            }

            id = R.id.AndengListView;
            ListView AndengListView = ViewBindings.findChildViewById(rootView, id);
            if (AndengListView == null) {
                break missingId;
            }

            id = R.id.AndengNaviAndeng;
            Button AndengNaviAndeng = ViewBindings.findChildViewById(rootView, id);
            if (AndengNaviAndeng == null) {
                break missingId;
            }

            id = R.id.AndengNaviMe;
            Button AndengNaviMe = ViewBindings.findChildViewById(rootView, id);
            if (AndengNaviMe == null) {
                break missingId;
            }

            id = R.id.AndengNaviStock;
            Button AndengNaviStock = ViewBindings.findChildViewById(rootView, id);
            if (AndengNaviStock == null) {
                break missingId;
            }

            id = R.id.AndengNaviTask;
            Button AndengNaviTask = ViewBindings.findChildViewById(rootView, id);
            if (AndengNaviTask == null) {
                break missingId;
            }

            id = R.id.AndengNaviTaskReportSearch;
            Button AndengNaviTaskReportSearch = ViewBindings.findChildViewById(rootView, id);
            if (AndengNaviTaskReportSearch == null) {
                break missingId;
            }

            id = R.id.AndengTextMemo;
            TextView AndengTextMemo = ViewBindings.findChildViewById(rootView, id);
            if (AndengTextMemo == null) {
                break missingId;
            }

            id = R.id.AndengTextTopMsg;
            TextView AndengTextTopMsg = ViewBindings.findChildViewById(rootView, id);
            if (AndengTextTopMsg == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            // main is not looked up; it is rootView cast, so a root of any other type throws
            // ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityAndengBinding((ConstraintLayout) rootView, AndengBottomNavi,
                    AndengButtonReport, AndengEditMemo, AndengImageView, AndengImageViewPhoto,
                    AndengListView, AndengNaviAndeng, AndengNaviMe, AndengNaviStock, AndengNaviTask,
                    AndengNaviTaskReportSearch, AndengTextMemo, AndengTextTopMsg, imageView4, main);
        }
        // getResourceName gives the full package:type/entry name; for example, a missing list view
        // gives a message ending in ":id/AndengListView".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required id therefore fails at bind time, not later at first use
        // of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
