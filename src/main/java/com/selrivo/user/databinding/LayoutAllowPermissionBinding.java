/*
 * Ties the layout_allow_permission layout to typed fields under a ConstraintLayout root: a close
 * icon, a title, header and note texts, and an allow-now container with its label. inflate always
 * routes through bind. bind finds the six children by ID and returns a binding only when all are
 * present, otherwise throwing with the name of the first missing ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutAllowPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvHeaderContent;
    @NonNull
    public final TextView tvPermissionNote;
    @NonNull
    public final ConstraintLayout clAllowNow;
    @NonNull
    public final TextView tvAllowNow;

    /**
     * Public, so a binding can be built from views a caller already holds. No lookup or null check
     * happens then.
     */
    public LayoutAllowPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                        @NonNull TextView titleText, @NonNull TextView tvHeaderContent,
                                        @NonNull TextView tvPermissionNote, @NonNull ConstraintLayout clAllowNow,
                                        @NonNull TextView tvAllowNow) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.titleText = titleText;
        this.tvHeaderContent = tvHeaderContent;
        this.tvPermissionNote = tvPermissionNote;
        this.clAllowNow = clAllowNow;
        this.tvAllowNow = tvAllowNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, the root keeps none of its XML layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllowPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater create matching layout params without
        // adding the view, and the manual addView then attaches it once. parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_allow_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllowPermissionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after it, with
        // id still holding the ID that was searched for.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvHeaderContent;
            TextView tvHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderContent == null) {
                break missingId;
            }

            id = R.id.tvPermissionNote;
            TextView tvPermissionNote = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionNote == null) {
                break missingId;
            }

            // If clAllowNow is missing, ivClose through tvPermissionNote were found but are
            // discarded, and the message names clAllowNow.
            id = R.id.clAllowNow;
            ConstraintLayout clAllowNow = ViewBindings.findChildViewById(rootView, id);
            if (clAllowNow == null) {
                break missingId;
            }

            id = R.id.tvAllowNow;
            TextView tvAllowNow = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowNow == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout, or this cast fails even though
            // all lookups succeeded.
            return new LayoutAllowPermissionBinding((ConstraintLayout) rootView, ivClose, titleText,
                    tvHeaderContent, tvPermissionNote, clAllowNow, tvAllowNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
