/*
 * Gives typed access to the views of the activity_select_person layout, namely an image, a list, a
 * top message, a cancel button and a select label. Each inflate overload creates the tree and
 * passes it to bind. bind resolves the five children by ID, casts the root to ConstraintLayout and
 * builds the instance. The root is held both privately for getRoot and publicly as main. A missing
 * child throws instead of producing a partly filled binding.
 */
package com.zenretra.agileMos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretra.agileMos.R;

public final class ActivitySelectPersonBinding implements ViewBinding {
    /**
     * The same object as main; getRoot exposes it to satisfy the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPersonCancel;

    @NonNull
    public final ImageView PersonImageView;

    @NonNull
    public final ListView PersonListView;

    @NonNull
    public final TextView lbPersonSelect;

    @NonNull
    public final TextView PersonTopMsg;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Parameters come in lookup order, while the body assigns fields in another order by name.
     * PersonTopMsg and lbPersonSelect are both TextView, so swapping them in bind's constructor
     * call would compile and bind each field to the wrong view.
     */
    private ActivitySelectPersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView PersonImageView, @NonNull ListView PersonListView,
            @NonNull TextView PersonTopMsg, @NonNull Button btnPersonCancel,
            @NonNull TextView lbPersonSelect, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnPersonCancel = btnPersonCancel;
        this.PersonImageView = PersonImageView;
        this.PersonListView = PersonListView;
        this.lbPersonSelect = lbPersonSelect;
        this.PersonTopMsg = PersonTopMsg;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root's layout_ attributes get no
        // container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches the root itself; attaching happens only
        // through addView, and only when attachToParent is true. That branch needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_select_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Only the first absent view in this sequence is named in the exception; views after
            // it are never searched.
            id = R.id.PersonImageView;
            ImageView PersonImageView = ViewBindings.findChildViewById(rootView, id);
            if (PersonImageView == null) {
                break missingId;
            }

            id = R.id.PersonListView;
            ListView PersonListView = ViewBindings.findChildViewById(rootView, id);
            if (PersonListView == null) {
                break missingId;
            }

            id = R.id.PersonTopMsg;
            TextView PersonTopMsg = ViewBindings.findChildViewById(rootView, id);
            if (PersonTopMsg == null) {
                break missingId;
            }

            id = R.id.btnPersonCancel;
            Button btnPersonCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonCancel == null) {
                break missingId;
            }

            id = R.id.lbPersonSelect;
            TextView lbPersonSelect = ViewBindings.findChildViewById(rootView, id);
            if (lbPersonSelect == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivitySelectPersonBinding((ConstraintLayout) rootView, PersonImageView,
                    PersonListView, PersonTopMsg, btnPersonCancel, lbPersonSelect, main);
        }
        // id holds the failing lookup's ID. For example, a layout lacking only btnPersonCancel
        // reports that resource name after the first three lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
