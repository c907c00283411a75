package com.zomato.zimageloader;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options that re-type every chained call as GlideOptions, so calls can be chained without
 * casts. Each override delegates to RequestOptions and casts the result.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    @NonNull
    public final BaseRequestOptions D(@NonNull com.bumptech.glide.load.d_2 option, @NonNull Object obj) {
        return (GlideOptions) super.D(option, obj);
    }

    @Override
    @NonNull
    public final BaseRequestOptions E(@NonNull com.bumptech.glide.load.c_2 key) {
        return (GlideOptions) super.E(key);
    }

    @Override
    @NonNull
    public final BaseRequestOptions F() {
        return (GlideOptions) super.F();
    }

    @Override
    @NonNull
    public final BaseRequestOptions G(Resources.Theme theme) {
        return (GlideOptions) super.G(theme);
    }

    @Override
    @NonNull
    public final BaseRequestOptions I(@NonNull BitmapTransformation bitmapTransformation) {
        // Passes true as the second argument to H instead of calling super.I.
        return (GlideOptions) H(bitmapTransformation, true);
    }

    @Override
    @NonNull
    public final BaseRequestOptions L() {
        return (GlideOptions) super.L();
    }

    @NonNull
    public final GlideOptions applyOptions(@NonNull RequestOptions requestOptions) {
        // Merges the given options into this one. It is the same as b.
        return (GlideOptions) super.b(requestOptions);
    }

    @Override
    @NonNull
    public final BaseRequestOptions b(@NonNull BaseRequestOptions baseRequestOptions) {
        return (GlideOptions) super.b(baseRequestOptions);
    }

    @Override
    @NonNull
    public final BaseRequestOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Cloning goes through d_5, so the copy is also a GlideOptions.
        return (GlideOptions) super.d_5();
    }

    @Override
    public final BaseRequestOptions d_5() {
        return (GlideOptions) super.d_5();
    }

    @Override
    @NonNull
    public final BaseRequestOptions f(@NonNull Class cls) {
        return (GlideOptions) super.f(cls);
    }

    @Override
    @NonNull
    public final BaseRequestOptions g(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.g(diskCacheStrategy);
    }

    @Override
    @NonNull
    public final BaseRequestOptions h(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.h(downsampleStrategy);
    }

    @Override
    @NonNull
    public final BaseRequestOptions j(int i) {
        return (GlideOptions) super.j(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions k(Drawable drawable) {
        return (GlideOptions) super.k(drawable);
    }

    @Override
    @NonNull
    public final BaseRequestOptions l(int i) {
        return (GlideOptions) super.l(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions m(Drawable drawable) {
        return (GlideOptions) super.m(drawable);
    }

    @Override
    @NonNull
    public final BaseRequestOptions p() {
        // Only sets the L flag and returns this. Unlike the other overrides, it skips the
        // superclass logic.
        L = true;
        return this;
    }

    @Override
    @NonNull
    public final BaseRequestOptions q() {
        return (GlideOptions) super.q();
    }

    @Override
    @NonNull
    public final BaseRequestOptions s() {
        return (GlideOptions) super.s();
    }

    @Override
    @NonNull
    public final BaseRequestOptions t() {
        return (GlideOptions) super.t();
    }

    @Override
    @NonNull
    public final BaseRequestOptions v() {
        // Passes Integer.MIN_VALUE for both width and height into w.
        return (GlideOptions) super.w(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    @NonNull
    public final BaseRequestOptions w(int i, int i2) {
        return (GlideOptions) super.w(i, i2);
    }

    @Override
    @NonNull
    public final BaseRequestOptions x(int i) {
        return (GlideOptions) super.x(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions y(Drawable drawable) {
        return (GlideOptions) super.y(drawable);
    }

    @Override
    @NonNull
    public final BaseRequestOptions z(@NonNull Priority priority) {
        return (GlideOptions) super.z(priority);
    }
}
