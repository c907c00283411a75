/*
 * Glide RequestOptions subclass whose overrides each call the superclass method and cast the
 * result to GlideOptions. Option chains therefore keep this type and stay usable wherever
 * RequestOptions is expected. The casts hold because Glide's option methods return either this
 * object or, when auto-cloning is on, a clone, and a clone keeps its runtime class. All state
 * lives in the superclass, and the class declares no fields.
 */
package com.zomato.zimageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Stores a typed decoder option; a later set with the same option replaces the earlier value.
     */
    @Override
    @NonNull
    public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y obj) {
        return (GlideOptions) super.set(option, obj);
    }

    /**
     * The key becomes part of the cache key, so changing it makes previously cached results miss.
     */
    @Override
    @NonNull
    public final GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    /**
     * Affects the memory cache only; disk caching is still governed by diskCacheStrategy.
     */
    @Override
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    public final GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> bitmapTransformation) {
        // The one-argument transform is the required (not optional) form.
        return (GlideOptions) super.transform(bitmapTransformation);
    }

    @Override
    @NonNull
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @NonNull
    public final GlideOptions applyOptions(@NonNull RequestOptions requestOptions) {
        // Merges the given options into this one. It is the same as apply.
        return (GlideOptions) super.apply(requestOptions);
    }

    /**
     * Values that were set on the argument overwrite the matching values here; unset ones are left
     * alone.
     */
    @Override
    @NonNull
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        return (GlideOptions) super.apply(baseRequestOptions);
    }

    /**
     * Turns on automatic cloning and locks, so later option calls work on a copy instead of
     * throwing.
     */
    @Override
    @NonNull
    public final GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public final GlideOptions clone() {
        // The copy is also a GlideOptions.
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> cls) {
        return (GlideOptions) super.decode(cls);
    }

    @Override
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    /**
     * Setting the resource-id form of error clears the drawable form and vice versa, so the last
     * call wins; placeholder and fallback behave the same way.
     */
    @Override
    @NonNull
    public final GlideOptions error(int i) {
        return (GlideOptions) super.error(i);
    }

    @Override
    @NonNull
    public final GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    /**
     * The fallback is shown when the model passed to load is null.
     */
    @Override
    @NonNull
    public final GlideOptions fallback(int i) {
        return (GlideOptions) super.fallback(i);
    }

    @Override
    @NonNull
    public final GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * Once locked, further option changes throw IllegalStateException unless autoClone was
     * enabled; clone gives a mutable copy.
     */
    @Override
    @NonNull
    public final GlideOptions lock() {
        // Only sets the locked flag and returns this.
        return (GlideOptions) super.lock();
    }

    /**
     * Optional transforms are skipped for resource types they cannot handle instead of failing the
     * load.
     */
    @Override
    @NonNull
    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    public final GlideOptions override(int size) {
        // The same size for both width and height (Integer.MIN_VALUE keeps the original size).
        return (GlideOptions) super.override(size, size);
    }

    @Override
    @NonNull
    public final GlideOptions override(int i, int i2) {
        return (GlideOptions) super.override(i, i2);
    }

    @Override
    @NonNull
    public final GlideOptions placeholder(int i) {
        return (GlideOptions) super.placeholder(i);
    }

    @Override
    @NonNull
    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * Priority only orders pending loads against each other; it cancels nothing.
     */
    @Override
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }
}
