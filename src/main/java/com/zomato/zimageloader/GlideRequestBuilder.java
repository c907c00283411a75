package com.zomato.zimageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * A RequestBuilder whose chained calls return GlideRequestBuilder, with named helpers (centerCrop,
 * errorId, listener, overrideSize, placeholderDrawable, placeholderId, thumbnail, transition,
 * applyRequestOptions) that map to the short-named overrides.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    @Override
    @NonNull
    public final BaseRequestOptions D(@NonNull com.bumptech.glide.load.d_2 option, @NonNull Object obj) {
        return (GlideRequestBuilder) super.D(option, obj);
    }

    @Override
    @NonNull
    public final BaseRequestOptions E(@NonNull com.bumptech.glide.load.c_2 key) {
        return (GlideRequestBuilder) super.E(key);
    }

    @Override
    @NonNull
    public final BaseRequestOptions F() {
        return (GlideRequestBuilder) super.F();
    }

    @Override
    @NonNull
    public final BaseRequestOptions G(Resources.Theme theme) {
        return (GlideRequestBuilder) super.G(theme);
    }

    @Override
    @NonNull
    public final BaseRequestOptions I(@NonNull BitmapTransformation bitmapTransformation) {
        return (GlideRequestBuilder) H(bitmapTransformation, true);
    }

    @Override
    @NonNull
    public final BaseRequestOptions L() {
        return (GlideRequestBuilder) super.L();
    }

    @Override
    @NonNull
    public final RequestBuilder M(RequestListener requestListener) {
        return (GlideRequestBuilder) super.M(requestListener);
    }

    @Override
    @NonNull
    public final RequestBuilder N_3(@NonNull BaseRequestOptions baseRequestOptions) {
        return (GlideRequestBuilder) super.N_3(baseRequestOptions);
    }

    @Override
    public final RequestBuilder P_3() {
        return (GlideRequestBuilder) super.P_3();
    }

    @Override
    @NonNull
    public final RequestBuilder Q(GlideRequestBuilder glideRequestBuilder) {
        return (GlideRequestBuilder) super.Q(glideRequestBuilder);
    }

    @Override
    @NonNull
    public final RequestBuilder U(RequestListener requestListener) {
        return (GlideRequestBuilder) super.U(requestListener);
    }

    @Override
    @NonNull
    public final RequestBuilder V(Integer num) {
        return (GlideRequestBuilder) super.V(num);
    }

    @Override
    @NonNull
    public final RequestBuilder W(Object obj) {
        // W and X both go through Y, so a String model takes the same path as any other Object.
        return (GlideRequestBuilder) Y(obj);
    }

    @Override
    @NonNull
    public final RequestBuilder X(String str) {
        return (GlideRequestBuilder) Y(str);
    }

    @Override
    @NonNull
    public final RequestBuilder Z(GlideRequestBuilder glideRequestBuilder) {
        return (GlideRequestBuilder) super.Z(glideRequestBuilder);
    }

    @Override
    @NonNull
    public final RequestBuilder a0(@NonNull TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.a0(transitionOptions);
    }

    @Override
    @NonNull
    public final BaseRequestOptions b(@NonNull BaseRequestOptions baseRequestOptions) {
        // b is routed to N_3 rather than super.b, so option merging follows RequestBuilder's
        // version.
        return (GlideRequestBuilder) super.N_3(baseRequestOptions);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> centerCrop() {
        // Pairs the DownsampleStrategy.c strategy with a CenterCrop transform.
        return (GlideRequestBuilder) J(DownsampleStrategy.c, new CenterCrop());
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone and d_5 both use P_3, RequestBuilder's copy, so the builder state is copied along
        // with the options.
        return (GlideRequestBuilder) super.P_3();
    }

    @Override
    public final BaseRequestOptions d_5() {
        return (GlideRequestBuilder) super.P_3();
    }

    @Override
    @NonNull
    public final BaseRequestOptions f(@NonNull Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> errorId(Integer num) {
        // errorId is another name for V, and placeholderId is another name for x.
        return (GlideRequestBuilder) super.V(num);
    }

    @Override
    @NonNull
    public final BaseRequestOptions g(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.g(diskCacheStrategy);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.U(requestListener);
    }

    @Override
    @NonNull
    public final BaseRequestOptions h(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    @NonNull
    public final BaseRequestOptions j(int i) {
        return (GlideRequestBuilder) super.j(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions k(Drawable drawable) {
        return (GlideRequestBuilder) super.k(drawable);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> overrideSize(int i, int i2) {
        return (GlideRequestBuilder) super.w(i, i2);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholderDrawable(Drawable drawable) {
        return (GlideRequestBuilder) super.y(drawable);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholderId(int i) {
        return (GlideRequestBuilder) super.x(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions l(int i) {
        return (GlideRequestBuilder) super.l(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions m(Drawable drawable) {
        return (GlideRequestBuilder) super.m(drawable);
    }

    @NonNull
    public final GlideRequestBuilder applyRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequestBuilder) super.N_3(requestOptions);
    }

    @NonNull
    public final GlideRequestBuilder thumbnail(GlideRequestBuilder glideRequestBuilder) {
        return (GlideRequestBuilder) super.Z(glideRequestBuilder);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.a0(transitionOptions);
    }

    @Override
    @NonNull
    public final BaseRequestOptions p() {
        // Only sets the L flag and returns this, the same as in GlideOptions.
        L = true;
        return this;
    }

    @Override
    @NonNull
    public final BaseRequestOptions q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    @NonNull
    public final BaseRequestOptions s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    @NonNull
    public final BaseRequestOptions t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    @NonNull
    public final BaseRequestOptions w(int i, int i2) {
        return (GlideRequestBuilder) super.w(i, i2);
    }

    @Override
    @NonNull
    public final BaseRequestOptions x(int i) {
        return (GlideRequestBuilder) super.x(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions y(Drawable drawable) {
        return (GlideRequestBuilder) super.y(drawable);
    }

    @Override
    @NonNull
    public final BaseRequestOptions z(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.z(priority);
    }

    // Not meant to be called; always throws.
    public GlideRequestBuilder() {
        // The null arguments exist only to satisfy the superclass constructor, and the throw
        // happens right after. Use the four-argument constructor instead.
        super((Glide) null, (RequestManager) null, (Class) null, (Context) null);
        throw null;
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
