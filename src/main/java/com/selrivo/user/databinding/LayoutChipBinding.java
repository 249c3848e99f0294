package com.selrivo.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Chip binding rooted at a LinearLayout, with one image and one text view.
 */
public final class LayoutChipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ArchivoTextViewRegular textView;

    public LayoutChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull ArchivoTextViewRegular textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is set before each lookup, so a break out of the labelled block leaves the failing ID for
     * the message. A root that is not a LinearLayout throws ClassCastException.
     */
    @NonNull
    public static LayoutChipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131363637;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131365429;
            ArchivoTextViewRegular textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new LayoutChipBinding((LinearLayout) rootView, imageView, textView);
        }
        // Reached only by break, because the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
