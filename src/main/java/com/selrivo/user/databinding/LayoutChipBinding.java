/*
 * Binds a chip made of an icon and a label inside a LinearLayout. bind requires both children and
 * throws a NullPointerException naming whichever id is missing first.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutChipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view with id image_view_2.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * Filled from popup_text_two. The field name does not follow the id.
     */
    @NonNull
    public final ArchivoTextViewRegular labelText;

    public LayoutChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ArchivoTextViewRegular labelText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.labelText = labelText;
    }

    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params, but the inflater does not attach the root to it.
        View root = inflater.inflate(R.layout.layout_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // image_view_2 is checked before popup_text_two, so when both are absent the message
            // names image_view_2.
            id = R.id.image_view_2;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.popup_text_two;
            ArchivoTextViewRegular labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so layout_chip must have one at the top.
            return new LayoutChipBinding((LinearLayout) rootView, ivIcon, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
