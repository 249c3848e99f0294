/*
 * Binds the dialog_image_picker layout: a LinearLayout root with six text views and an included
 * block, which is held through its own LayoutAllowPermissionBinding. bind looks up the six text
 * views and the root of the included block in order. It then passes that root to
 * LayoutAllowPermissionBinding.bind, so callers reach the block's views through the nested
 * binding. inflate always goes through bind, so both entry points fail the same way when a view is
 * missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class DialogImagePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSecondary;
    @NonNull
    public final TextView tvSecondaryDesc;
    @NonNull
    public final TextView tvSelectFrom;
    @NonNull
    public final TextView bCamera;
    @NonNull
    public final TextView bGallery;
    /**
     * A nested binding rather than a View; its root is the view found under the allowPermission
     * id.
     */
    @NonNull
    public final LayoutAllowPermissionBinding allowPermission;

    /**
     * Public constructor. Callers using it directly must supply a LayoutAllowPermissionBinding
     * they have already built.
     */
    public DialogImagePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                    @NonNull TextView tvSecondary, @NonNull TextView tvSecondaryDesc,
                                    @NonNull TextView tvSelectFrom, @NonNull TextView bCamera,
                                    @NonNull TextView bGallery, @NonNull LayoutAllowPermissionBinding allowPermission) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSecondary = tvSecondary;
        this.tvSecondaryDesc = tvSecondaryDesc;
        this.tvSelectFrom = tvSelectFrom;
        this.bCamera = bCamera;
        this.bGallery = bGallery;
        this.allowPermission = allowPermission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the layout parameters here. The addView below attaches the
        // root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImagePickerBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id of the first view that was
        // not found.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvSecondary;
            TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondary == null) {
                break missingId;
            }

            id = R.id.tvSecondaryDesc;
            TextView tvSecondaryDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondaryDesc == null) {
                break missingId;
            }

            id = R.id.tvSelectFrom;
            TextView tvSelectFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectFrom == null) {
                break missingId;
            }

            id = R.id.bCamera;
            TextView bCamera = ViewBindings.findChildViewById(rootView, id);
            if (bCamera == null) {
                break missingId;
            }

            id = R.id.bGallery;
            TextView bGallery = ViewBindings.findChildViewById(rootView, id);
            if (bGallery == null) {
                break missingId;
            }

            id = R.id.allowPermission;
            // Fetched as a plain View because only its presence is checked here; its type and
            // children are left to LayoutAllowPermissionBinding.
            View allowPermission = ViewBindings.findChildViewById(rootView, id);
            if (allowPermission == null) {
                break missingId;
            }
            // Called only after all seven lookups in this method have succeeded, so a missing
            // top-level view is always reported before the included block is examined.
            LayoutAllowPermissionBinding binding_allowPermission = LayoutAllowPermissionBinding.bind(allowPermission);

            // The root must be a LinearLayout for the cast. The nested binding is stored in place
            // of the raw included view.
            return new DialogImagePickerBinding((LinearLayout) rootView, tvTitle, tvSecondary,
                    tvSecondaryDesc, tvSelectFrom, bCamera, bGallery, binding_allowPermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
