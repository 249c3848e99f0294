/*
 * Wraps the Glide.with overloads so callers get the manager typed as GlideRequests, whose builders
 * carry this package's GlideRequest return types.
 */
package com.selrivo.user.utilities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.selrivo.user.common.ui.CircularImageView;

/*
 * Entry points returning GlideRequests for a context, an activity or a view.
 */
public final class GlideApp {

    public static @NonNull
    GlideRequests with(@NonNull Context context) {
        // Each cast holds only when Glide.with returns a GlideRequests instance; any other manager
        // throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    public static @NonNull
    GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static @NonNull
    GlideRequests with(@NonNull CircularImageView circularImageView) {
        return (GlideRequests) Glide.with(circularImageView);
    }
}
