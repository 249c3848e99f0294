/*
 * Subclasses Glide's RequestManager so builders come out as GlideRequest and options are kept as
 * GlideOptions. Typed calls such as asBitmap, asGif and load go through the superclass, which
 * builds via as(), and are cast to GlideRequest; loadUri adds a Drawable load for a uri. Options
 * handed to setRequestOptions are converted to GlideOptions before being stored.
 */
package com.selrivo.user.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every builder from this manager is created in as(). The casts to GlideRequest in the other
 * methods depend on that.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are the superclass fields; passing this as the manager ties each
        // builder's requests to this manager's lifecycle.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Object model) {
        // The superclass builds a Drawable request through asDrawable and then sets the model, so
        // the result is a GlideRequest.
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * The builder is first typed for Drawable through asDrawable(), then the uri is set through
     * load(Uri).
     */
    @CheckResult
    @NonNull
    public final GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) asDrawable().load(uri);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<Bitmap> asBitmap() {
        // Builds through as(Bitmap.class) in the superclass, then applies options that decode to a
        // Bitmap.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<GifDrawable> asGif() {
        // Same pattern for animated GIFs, typed as GifDrawable.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<Drawable> load(@Nullable String model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * Only GlideOptions instances reach super.setRequestOptions. Any other RequestOptions is first
     * passed through apply() on a new GlideOptions.
     */
    @Override
    protected final void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            // For example a plain RequestOptions carrying a placeholder is copied into a new,
            // empty GlideOptions, so the placeholder survives and the stored type stays
            // GlideOptions.
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }
}
