/*
 * Gives typed access to the views of the activity_select_machine layout, namely an image, a list,
 * a top message, a cancel button and a select label. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the five children by ID in a fixed order, casts the
 * root to ConstraintLayout and calls the private constructor. A caller that already holds the tree
 * can call bind directly. Binding either sets every field or throws, so no instance holds a null
 * view.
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

public final class ActivitySelectMachineBinding implements ViewBinding {
    /**
     * Returned by getRoot to satisfy ViewBinding; bind stores this same object in main as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView MachineImageView;

    @NonNull
    public final ListView MachineListView;

    @NonNull
    public final TextView MachineTopMsg;

    @NonNull
    public final Button btnMachineCancel;

    @NonNull
    public final TextView lbMachineSelect;

    @NonNull
    public final ConstraintLayout main;

    private ActivitySelectMachineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView MachineImageView, @NonNull ListView MachineListView,
            @NonNull TextView MachineTopMsg, @NonNull Button btnMachineCancel,
            @NonNull TextView lbMachineSelect, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.MachineImageView = MachineImageView;
        this.MachineListView = MachineListView;
        this.MachineTopMsg = MachineTopMsg;
        this.btnMachineCancel = btnMachineCancel;
        this.lbMachineSelect = lbMachineSelect;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container and stays unattached,
        // so placing getRoot on screen is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMachineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's LayoutParams for that container, while
        // false keeps the root detached until addView below. attachToParent true with a null
        // parent fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_select_machine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMachineBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // The checks run in this order, so when several views are absent only the first one's
            // ID is reported.
            id = R.id.MachineImageView;
            ImageView MachineImageView = ViewBindings.findChildViewById(rootView, id);
            if (MachineImageView == null) {
                break missingId;
            }

            id = R.id.MachineListView;
            ListView MachineListView = ViewBindings.findChildViewById(rootView, id);
            if (MachineListView == null) {
                break missingId;
            }

            id = R.id.MachineTopMsg;
            TextView MachineTopMsg = ViewBindings.findChildViewById(rootView, id);
            if (MachineTopMsg == null) {
                break missingId;
            }

            id = R.id.btnMachineCancel;
            Button btnMachineCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnMachineCancel == null) {
                break missingId;
            }

            id = R.id.lbMachineSelect;
            TextView lbMachineSelect = ViewBindings.findChildViewById(rootView, id);
            if (lbMachineSelect == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivitySelectMachineBinding((ConstraintLayout) rootView, MachineImageView,
                    MachineListView, MachineTopMsg, btnMachineCancel, lbMachineSelect, main);
        }
        // id still holds the ID whose lookup failed. For example, if MachineImageView is found and
        // MachineListView is absent, the message names the MachineListView resource and the last
        // three views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
