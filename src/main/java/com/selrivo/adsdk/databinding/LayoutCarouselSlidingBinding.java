/*
 * Binds the layout_carousel_sliding layout, a CardView root holding an image view. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and hand the root to
 * bind. bind casts the root and looks up the one child by id before calling the private
 * constructor, so rootView and cardview end up as the same CardView.
 */
package com.selrivo.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.adsdk.R;

public final class LayoutCarouselSlidingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView image;

    private LayoutCarouselSlidingBinding(@NonNull CardView rootView, @NonNull CardView cardview,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselSlidingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselSlidingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_carousel_sliding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselSlidingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        CardView cardview = (CardView) rootView;

        // The root cast above runs before any lookup. A root that is not a CardView therefore
        // fails with ClassCastException before the image is searched for.
        int id;
        missingId: {
            id = R.id.image;
            // A child with id image that is not an ImageView fails here with ClassCastException
            // rather than with the missing-view message.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new LayoutCarouselSlidingBinding((CardView) rootView, cardview, image);
        }
        // Reached only when the image is absent. The numeric id is turned into its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
