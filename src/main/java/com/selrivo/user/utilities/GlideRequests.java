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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every builder from this manager is created in a(). The casts to GlideRequest in the other
 * methods depend on that.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final <ResourceType> RequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder<Drawable> g(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.g(model);
    }

    /**
     * The builder is first typed for Drawable through c(), then the uri is set through Q.
     */
    @CheckResult
    @NonNull
    public final GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) c().Q(uri);
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<Bitmap> b() {
        return (GlideRequest) super.b();
    }

    @CheckResult
    @Override
    @NonNull
    public final RequestBuilder<Drawable> c() {
        return (GlideRequest<Drawable>) super.c();
    }

    @CheckResult
    @Override
    @NonNull
    public final GlideRequest<GifDrawable> d() {
        return (GlideRequest) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<Drawable> f(@DrawableRes @Nullable @RawRes Integer id) {
        return (GlideRequest<Drawable>) super.f(id);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<Drawable> h(@Nullable String model) {
        return (GlideRequest<Drawable>) super.h(model);
    }

    /**
     * Only GlideOptions instances reach super.k. Any other RequestOptions is first passed through
     * a() on a new GlideOptions.
     */
    @Override
    public final void k(@NonNull RequestOptions options) {
        if (options instanceof GlideOptions) {
            super.k(options);
        } else {
            super.k(new GlideOptions().a(options));
        }
    }
}
