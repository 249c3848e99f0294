/*
 * Wraps the item_image_slide layout, whose root is itself the only bound view, so bind needs no id
 * lookups: it casts the root and stores it in both fields. The inflate overloads end in bind, and
 * only bind calls the private constructor.
 */
package com.selrivo.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrivo.adsdk.R;

public final class ItemImageSlideBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView image;

    private ItemImageSlideBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation. Any requested attaching follows this call and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_image_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageSlideBinding bind(@NonNull View rootView) {
        // With no lookups to fail, this check is the only guard against a null root. Casting null
        // does not throw, so without the check the constructor would store null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is not a ShapeableImageView. getRoot() and
        // image then return the same object.
        ShapeableImageView image = (ShapeableImageView) rootView;

        return new ItemImageSlideBinding((ShapeableImageView) rootView, image);
    }
}
