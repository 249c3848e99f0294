package com.selrivo.user.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Typed builder created by GlideRequests. Overrides cast the superclass result back to
 * GlideRequest so chained calls keep this type. These casts are unchecked against TranscodeType.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions A(@NonNull Transformation transformation) {
        return (GlideRequest) B(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions G() {
        return (GlideRequest) super.G();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder H(@Nullable RequestListener listener) {
        return (GlideRequest) super.H(listener);
    }

    @Override
    @CheckResult
    public final RequestBuilder K_2() {
        return (GlideRequest) super.K_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder P(@Nullable Drawable drawable) {
        return (GlideRequest) super.P(drawable);
    }

    /**
     * Q, R, T and U all pass their model through V, so Uri, File, String and other models share
     * one path.
     */
    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder Q(@Nullable Uri uri) {
        return (GlideRequest) V(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder R(@Nullable File file) {
        return (GlideRequest) V(file);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder T(@Nullable Object model) {
        return (GlideRequest) V(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder U(@Nullable String model) {
        return (GlideRequest) V(model);
    }

    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> e(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.e(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> g(@DrawableRes int resourceId) {
        return (GlideRequest) super.g(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> j(@DrawableRes int resourceId) {
        return (GlideRequest) super.j(resourceId);
    }

    /**
     * Each call creates its own FitCenter instance.
     */
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> b0() {
        return (GlideRequest) v(DownsampleStrategy.a, new FitCenter(), true);
    }

    /**
     * c_3 and clone both return super.K_2(), the same result as K_2 itself.
     */
    @Override
    @CheckResult
    public final BaseRequestOptions c_3() {
        return (GlideRequest) super.K_2();
    }

    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> O(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.O(listener);
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequest) super.K_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions d(@NonNull Class resourceClass) {
        return (GlideRequest) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> S(@DrawableRes @Nullable @RawRes Integer id) {
        return (GlideRequest) super.S(id);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> s(@DrawableRes int resourceId) {
        return (GlideRequest) super.s(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions f(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> y(@NonNull Key key) {
        return (GlideRequest) super.y(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions h(@Nullable Drawable drawable) {
        return (GlideRequest) super.h(drawable);
    }

    /**
     * Sets U in place and returns this, unlike its neighbours, which return a cast superclass
     * result.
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
        return (GlideRequest) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions n() {
        return (GlideRequest) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions o() {
        return (GlideRequest) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions r(int width, int height) {
        return (GlideRequest) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions t(@Nullable Drawable drawable) {
        return (GlideRequest) super.t(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions u(@NonNull Priority priority) {
        return (GlideRequest) super.u(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions x(@NonNull Option option, @NonNull Object value) {
        return (GlideRequest) super.x(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions z() {
        return (GlideRequest) super.z();
    }
}
