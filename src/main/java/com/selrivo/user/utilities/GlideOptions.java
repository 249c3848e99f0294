/*
 * Subclasses Glide's RequestOptions so every chained option method returns GlideOptions instead of
 * the base type, letting calls chain without casts. Each override calls the superclass and casts
 * the result; the cast holds because those methods return this object or, once autoClone is on and
 * the options are locked, a clone, which keeps the runtime class. GlideRequests relies on this
 * type to wrap any plain RequestOptions it receives.
 */
package com.selrivo.user.utilities;

import android.graphics.Bitmap;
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

public final class GlideOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // A single transformation replaces any set earlier for the same resource class rather than
        // stacking with them.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Declared to return GlideOptions rather than BaseRequestOptions. GlideRequests.setRequestOptions
     * depends on this to pass the merged result on as RequestOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final GlideOptions autoClone() {
        // After autoClone, changing a locked instance works on a copy instead of throwing, leaving
        // the shared original untouched.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int resourceId) {
        // The error drawable replaces the target content when the load fails, and also when the
        // model is null and no fallback is set.
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fallback(@DrawableRes int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    public final GlideOptions lock() {
        // Locking makes later mutating calls throw IllegalStateException unless autoClone was set,
        // so a locked instance can be shared across requests.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterCrop() {
        // Optional transformations are skipped for resource types with no matching transformation
        // rather than failing the load.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        // Width and height are the target size in pixels that the decoded resource is sized for,
        // instead of the view's size.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores the value under the option, replacing any earlier value for the same option.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key key) {
        // The signature is mixed into the cache key, so changing it stops earlier cached results
        // from matching.
        return (GlideOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        // Only the memory cache is skipped; the disk cache still follows diskCacheStrategy.
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are applied in the order given.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }
}
