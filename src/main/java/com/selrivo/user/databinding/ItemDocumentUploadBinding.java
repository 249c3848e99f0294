package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

/**
 * Binds one upload tile: three images, a progress bar, a status text and an overlay view. This is
 * the only binding here that offers inflate.
 */
public final class ItemDocumentUploadBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatImageView primaryImage;
    @NonNull
    public final AppCompatImageView secondaryImage;
    @NonNull
    public final AppCompatImageView tertiaryImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDocumentUploadBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageView primaryImage,
            @NonNull final AppCompatImageView secondaryImage,
            @NonNull final AppCompatImageView tertiaryImage,
            @NonNull final ProgressBar progressBar,
            @NonNull final TextView statusText,
            @NonNull final View overlay
    ) {
        this.rootLayout = rootLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.overlay = overlay;
    }

    /**
     * Inflates item_document_upload and looks up each child by id. It throws NullPointerException
     * naming the first missing id, checking in order from primaryImage through overlay.
     */
    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            boolean attachToParent) {
        ItemDocumentUploadBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // attachToParent is false, so the caller must add the root itself. The parent, if given,
        // only supplies layout params.
        View inflated = inflater.inflate(R.layout.item_document_upload, parent, false);
        int id;
        // Resolve each required child; leaving the block reports the id that was not found.
        missingId: {
            id = R.id.primaryImage;
            AppCompatImageView primaryImage = ViewBindings.findChildViewById(inflated, id);
            if (primaryImage == null) {
                break missingId;
            }
            id = R.id.secondaryImage;
            AppCompatImageView secondaryImage = ViewBindings.findChildViewById(inflated, id);
            if (secondaryImage == null) {
                break missingId;
            }
            id = R.id.tertiaryImage;
            AppCompatImageView tertiaryImage = ViewBindings.findChildViewById(inflated, id);
            if (tertiaryImage == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(inflated, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(inflated, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(inflated, id);
            if (overlay == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. Any other type
            // throws ClassCastException.
            return new ItemDocumentUploadBinding((ConstraintLayout) inflated, primaryImage, secondaryImage,
                    tertiaryImage, progressBar, statusText, overlay);
        }
        // id still holds the last id tried, which is the one that was not found.
        String missingId2 = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
