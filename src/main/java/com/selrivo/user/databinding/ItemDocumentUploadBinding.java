/*
 * Binds the item_document_upload layout to six children under a ConstraintLayout root: three image
 * views, a progress bar, a text view and an overlay view. There is no bind method; the
 * two-argument inflate both inflates and resolves the children, and the other overloads route
 * through it. The three-argument version attaches only after the binding is complete, so a missing
 * child throws before anything is added to the parent.
 */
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

public final class ItemDocumentUploadBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    /**
     * viewOverlay is a plain View, so any view class under that id is accepted.
     */
    @NonNull
    public final View viewOverlay;
    @NonNull
    public final TextView textViewRetry;
    @NonNull
    public final AppCompatImageView imageViewCancel;
    @NonNull
    public final AppCompatImageView imageViewPreview;
    @NonNull
    public final AppCompatImageView imageViewRetry;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first, then the three AppCompatImageViews as cancel, preview, retry. These
     * share a type, so swapping them compiles.
     */
    public ItemDocumentUploadBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageView imageViewCancel,
            @NonNull final AppCompatImageView imageViewPreview,
            @NonNull final AppCompatImageView imageViewRetry,
            @NonNull final ProgressBar progressBar,
            @NonNull final TextView textViewRetry,
            @NonNull final View viewOverlay
    ) {
        this.rootLayout = rootLayout;
        this.imageViewCancel = imageViewCancel;
        this.imageViewPreview = imageViewPreview;
        this.imageViewRetry = imageViewRetry;
        this.progressBar = progressBar;
        this.textViewRetry = textViewRetry;
        this.viewOverlay = viewOverlay;
    }

    /**
     * Inflates item_document_upload and looks up each child by id. It throws NullPointerException
     * naming the first missing id, checking in order from imageViewCancel through viewOverlay.
     */
    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            boolean attachToParent) {
        // Lookup happens before attaching, so when a child is missing the exception propagates and
        // the parent is left unchanged.
        ItemDocumentUploadBinding binding = inflate(inflater, parent);
        // A true flag requires a non-null parent; addView on a null parent throws.
        if (attachToParent) {
            // binding.getRoot() is the inflated ConstraintLayout, the same view that was cast
            // during lookup.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemDocumentUploadBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // The parent is used only for layout params. The false flag makes inflate return the
        // layout's own root for the lookups and the cast below.
        View inflated = inflater.inflate(R.layout.item_document_upload, parent, false);
        // id is declared outside the block so it still names the failed lookup after a break.
        int id;
        // Resolve each required child; leaving the block reports the id that was not found.
        missingId: {
            id = R.id.imageViewCancel;
            AppCompatImageView imageViewCancel = ViewBindings.findChildViewById(inflated, id);
            if (imageViewCancel == null) {
                break missingId;
            }
            id = R.id.imageViewPreview;
            AppCompatImageView imageViewPreview = ViewBindings.findChildViewById(inflated, id);
            if (imageViewPreview == null) {
                break missingId;
            }
            id = R.id.imageViewRetry;
            AppCompatImageView imageViewRetry = ViewBindings.findChildViewById(inflated, id);
            if (imageViewRetry == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(inflated, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.textViewRetry;
            TextView textViewRetry = ViewBindings.findChildViewById(inflated, id);
            if (textViewRetry == null) {
                break missingId;
            }
            id = R.id.viewOverlay;
            View viewOverlay = ViewBindings.findChildViewById(inflated, id);
            if (viewOverlay == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all six children were
            // found.
            return new ItemDocumentUploadBinding((ConstraintLayout) inflated, imageViewCancel, imageViewPreview,
                    imageViewRetry, progressBar, textViewRetry, viewOverlay);
        }
        // Only a break reaches this line, so id holds the lookup that returned null. For example,
        // a layout lacking progressBar reports that id after the three image lookups succeed.
        String missingId2 = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
