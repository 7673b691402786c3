/*
 * Gives typed access to the views of the activity_select_process layout, namely an image, a list,
 * a top message, a cancel button and a select label. Both inflate overloads produce a view tree
 * and hand it to bind. bind finds the five children by ID, casts the root to ConstraintLayout and
 * constructs the instance. A caller with an existing tree can call bind directly. Binding fails
 * fast with a NullPointerException naming the first missing view, so every field of a constructed
 * instance is set.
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

public final class ActivitySelectProcessBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same object again as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnProcessCancel;

    @NonNull
    public final ImageView ProcessImageView;

    @NonNull
    public final ListView ProcessListView;

    @NonNull
    public final TextView lbProcessSelect;

    @NonNull
    public final TextView ProcessTopMsg;

    @NonNull
    public final ConstraintLayout main;

    /**
     * The parameter order differs from the field assignment order below; only the order of
     * arguments in bind's call matters. ProcessTopMsg and lbProcessSelect share the TextView type,
     * so a swap there would still compile.
     */
    private ActivitySelectProcessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ProcessImageView, @NonNull ListView ProcessListView,
            @NonNull TextView ProcessTopMsg, @NonNull Button btnProcessCancel,
            @NonNull TextView lbProcessSelect, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnProcessCancel = btnProcessCancel;
        this.ProcessImageView = ProcessImageView;
        this.ProcessListView = ProcessListView;
        this.lbProcessSelect = lbProcessSelect;
        this.ProcessTopMsg = ProcessTopMsg;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form never attaches, and the root gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only guides LayoutParams here; attaching is deferred to addView so it
        // happens only on request. attachToParent true with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_select_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectProcessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Lookups stop at the first absent view, so a layout missing both ProcessImageView and
            // lbProcessSelect reports only ProcessImageView.
            id = R.id.ProcessImageView;
            ImageView ProcessImageView = ViewBindings.findChildViewById(rootView, id);
            if (ProcessImageView == null) {
                break missingId;
            }

            id = R.id.ProcessListView;
            ListView ProcessListView = ViewBindings.findChildViewById(rootView, id);
            if (ProcessListView == null) {
                break missingId;
            }

            id = R.id.ProcessTopMsg;
            TextView ProcessTopMsg = ViewBindings.findChildViewById(rootView, id);
            if (ProcessTopMsg == null) {
                break missingId;
            }

            id = R.id.btnProcessCancel;
            Button btnProcessCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnProcessCancel == null) {
                break missingId;
            }

            id = R.id.lbProcessSelect;
            TextView lbProcessSelect = ViewBindings.findChildViewById(rootView, id);
            if (lbProcessSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout; main is
            // the same object as rootView.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivitySelectProcessBinding((ConstraintLayout) rootView, ProcessImageView,
                    ProcessListView, ProcessTopMsg, btnProcessCancel, lbProcessSelect, main);
        }
        // getResourceName turns the numeric id of the failed lookup into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
