/*
 * Typed Glide request builder: every override delegates to RequestBuilder and casts the result
 * back. A chain such as load, placeholder, listener and transition therefore keeps returning
 * GlideRequestBuilder with the same TranscodeType. Options and builder state both live in the
 * superclass, which also holds the Glide instance, request manager, transcode class and context
 * from the four-argument constructor. The added helpers are thin aliases over the same superclass
 * calls, so they follow its rules on locking and cloning.
 */
package com.zomato.zimageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * A RequestBuilder whose chained calls return GlideRequestBuilder, with named helpers (errorId,
 * overrideSize, placeholderDrawable, placeholderId, thumbnail, applyRequestOptions) that map to the
 * overrides.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    @Override
    @NonNull
    public final <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y obj) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, obj);
    }

    /**
     * Changing the key makes this load miss entries cached under the previous key.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> bitmapTransformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(bitmapTransformation);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * Appends to the listeners already on this builder, whereas listener() drops them and keeps
     * only the new one.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Options from the argument are merged into this builder's own options, and values set there
     * overwrite matching ones here.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(baseRequestOptions);
    }

    /**
     * The given request runs only if this one fails, and it does not inherit this builder's
     * options.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> glideRequestBuilder) {
        return (GlideRequestBuilder<TranscodeType>) super.error(glideRequestBuilder);
    }

    /**
     * The integer is treated as an Android resource id.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(Integer num) {
        return (GlideRequestBuilder<TranscodeType>) super.load(num);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(Object obj) {
        // Both load forms go the same way, so a String model takes the same path as any other Object.
        return (GlideRequestBuilder<TranscodeType>) super.load(obj);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> load(String str) {
        return (GlideRequestBuilder<TranscodeType>) super.load(str);
    }

    /**
     * The thumbnail request starts alongside the main one, and its result shows until the main
     * result arrives.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> glideRequestBuilder) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(glideRequestBuilder);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> centerCrop() {
        // Pairs the centre-outside downsample strategy with a CenterCrop transform.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        // RequestBuilder's copy, so the builder state is copied along with the options.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Sets the resource class to decode into, which can differ from TranscodeType when a
     * transcoder converts the result.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> cls) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(cls);
    }

    /**
     * A null num throws NullPointerException while unboxing, before any option changes.
     */
    @NonNull
    public final GlideRequestBuilder<TranscodeType> errorId(Integer num) {
        // errorId is another name for error(int), and placeholderId is another name for placeholder(int).
        return (GlideRequestBuilder) super.error(num.intValue());
    }

    /**
     * Chooses which of the source data and the transformed resource are written to and read from
     * disk.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Replaces every listener set so far, including ones from addListener, and passing null clears
     * them.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Decides how a decoded image is scaled down to fit the requested size.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> error(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.error(i);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
    }

    /**
     * Width comes first, then height, both in pixels, in the same order override(int, int) takes
     * them.
     */
    @NonNull
    public final GlideRequestBuilder<TranscodeType> overrideSize(int i, int i2) {
        return (GlideRequestBuilder) super.override(i, i2);
    }

    /**
     * Shown while the load is in progress; setting it clears a placeholder id set earlier.
     */
    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholderDrawable(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholderId(int i) {
        return (GlideRequestBuilder) super.placeholder(i);
    }

    /**
     * Used when the model handed to load is null.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> fallback(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(i);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    /**
     * Routes through the superclass apply, so the given options merge into this builder's options.
     */
    @NonNull
    public final GlideRequestBuilder applyRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    /**
     * Java picks this overload over thumbnail(RequestBuilder) whenever the argument's static type
     * is GlideRequestBuilder, since it is more specific. Both end in the same superclass call.
     */
    @NonNull
    public final GlideRequestBuilder<TranscodeType> thumbnail(GlideRequestBuilder<TranscodeType> glideRequestBuilder) {
        return (GlideRequestBuilder) super.thumbnail(glideRequestBuilder);
    }

    /**
     * Sets how the finished resource is animated into the target; a later call replaces the
     * earlier options.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> lock() {
        // Only sets the locked flag and returns this, the same as in GlideOptions.
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * Unlike centerCrop, this form is ignored for resource types with no matching transformation
     * rather than failing.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * The requested width and height are part of the cache key, so differing overrides produce
     * separate cache entries.
     */
    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> override(int i, int i2) {
        return (GlideRequestBuilder<TranscodeType>) super.override(i, i2);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholder(int i) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    // Not meant to be called; always throws.
    public GlideRequestBuilder() {
        super((Glide) null, (RequestManager) null, (Class) null, (Context) null);
        throw null;
    }

    /**
     * cls is the class the request transcodes into and has to match TranscodeType, since the
     * generic parameter is erased and goes unchecked at run time.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
