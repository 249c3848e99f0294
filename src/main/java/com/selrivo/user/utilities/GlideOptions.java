package com.selrivo.user.utilities;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override narrows its result by casting to GlideOptions. That holds only while the
 * superclass returns this object or another GlideOptions.
 */
public final class GlideOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions A(@NonNull Transformation transformation) {
        return (GlideOptions) B(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions G() {
        return (GlideOptions) super.G();
    }

    /**
     * Declared to return GlideOptions rather than BaseRequestOptions. GlideRequests.k depends on
     * this to pass the merged result on as RequestOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions a(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    @NonNull
    public final BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions c_3() {
        return (GlideOptions) super.c_3();
    }

    /**
     * Goes through c_3 instead of Object.clone, so clone and c_3 give the same result.
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (GlideOptions) super.c_3();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions d(@NonNull Class resourceClass) {
        return (GlideOptions) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions e(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.e(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions f(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions g(@DrawableRes int resourceId) {
        return (GlideOptions) super.g(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions h(@Nullable Drawable drawable) {
        return (GlideOptions) super.h(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions j(@DrawableRes int resourceId) {
        return (GlideOptions) super.j(resourceId);
    }

    /**
     * Sets U directly and returns this same instance, with no copy and no cast.
     */
    @Override
    @NonNull
    public final BaseRequestOptions l() {
        U = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions m() {
        return (GlideOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions n() {
        return (GlideOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions o() {
        return (GlideOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions r(int width, int height) {
        return (GlideOptions) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions s(@DrawableRes int resourceId) {
        return (GlideOptions) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions t(@Nullable Drawable drawable) {
        return (GlideOptions) super.t(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions u(@NonNull Priority priority) {
        return (GlideOptions) super.u(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions x(@NonNull Option option, @NonNull Object value) {
        return (GlideOptions) super.x(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions y(@NonNull Key key) {
        return (GlideOptions) super.y(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions z() {
        return (GlideOptions) super.z();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseRequestOptions E(@NonNull Transformation[] transformations) {
        throw null;
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseRequestOptions F(@NonNull Transformation[] transformations) {
        throw null;
    }
}
