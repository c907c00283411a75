/*
 * Almost every call here ends in one of three paths. Loads into a view go through the private
 * load, which builds a single Glide request from a url or a resource id, adds the placeholder, the
 * size override and the cross-fade, and reports to an ImageLoadListener. Bitmap loads with
 * callbacks go through fetchBitmap and a CustomTarget. Cache warming calls Glide's preload. The
 * public overloads differ only in which arguments they pass along. The listener interfaces turn
 * the three callbacks the loader fires into the other callback names that implementers use.
 */
package com.zomato.zimageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.zomato.commons.helpers.ResourceUtils

/**
 * Static entry points for loading images into views, loading bitmaps and warming the cache, all
 * over Glide.
 *
 * The small int that many calls take after the url (0, 5, 7, 8 at the call sites) and the trailing
 * boolean of the 11-argument loadImage are accepted but not interpreted: their meaning can't be
 * told from the callers. Width or height values that are not positive mean "not given", except
 * Target.SIZE_ORIGINAL, which asks for the source size.
 */
object ZImageLoader {

    /**
     * Fade length in milliseconds, used when a CrossFadeConfig turns the fade on but gives no
     * duration.
     */
    private const val DEFAULT_CROSS_FADE_MS = 300

    /** Target size of a preload or a load, in pixels. */
    data class ImageSize(val width: Int, val height: Int)

    /** Size of the area the image is shown in, in pixels; the load is sized to it. */
    data class ViewportConfig(val width: Int, val height: Int)

    /**
     * Callbacks of a load that delivers a bitmap or fills a view. The loader calls onLoadStarted,
     * onLoadFailed, onBitmapLoaded and onLoadCancelled; implementers written against the other
     * names of the same three events get them through the default bodies below.
     */
    interface ImageLoadListener {
        /**
         * Overriding this method directly replaces the forwarding to onImageLoadStarted.
         */
        fun onLoadStarted() {
            onImageLoadStarted()
        }
        fun onLoadFailed(e: Exception?, errors: List<*>?) {
            // onImageLoadFailed receives the error list with its nulls removed.
            onImageLoadFailed(e, errors?.filterNotNull()?.toMutableList())
            // onFailure always gets a non-null exception, and each error is turned into a string
            // with toString.
            onFailure(e ?: Exception("image load failed"), errors?.map { it.toString() })
        }
        fun onBitmapLoaded(resource: Bitmap?) {
            onImageLoaded(resource)
            onLoadSuccess(resource)
            // onImageLoaded and onLoadSuccess also receive null. That happens, for example, when
            // load delivers a drawable that is not a BitmapDrawable. onSuccess runs only for a
            // real bitmap.
            if (resource != null) onSuccess(resource)
        }
        /** The load was cleared before it finished. */
        fun onLoadCancelled() {
            onCancel()
        }

        /**
         * Every callback defaults to doing nothing, so an implementation needs no overrides.
         */
        fun onImageLoadStarted() {}
        fun onImageLoadFailed(exception: Exception?, response: MutableList<Any>?) {}
        fun onImageLoaded(response: Bitmap?) {}
        fun onLoadSuccess(bitmap: Bitmap?) {}
        fun onSuccess(bitmap: Bitmap) {}
        fun onFailure(exception: Exception, urlList: List<String>?) {}
        fun onCancel() {}
    }

    /** Listener handed through the view helpers; it receives the same callbacks. */
    interface ImageLoadingListener : ImageLoadListener

    interface ImageLoaderListener {
        fun onImageLoaded(bitmap: Bitmap?)
        fun onImageLoadFailed(e: Exception?, p1: MutableList<String>?)
        fun onImageLoadCancelled()
    }

    /** Callbacks of loadBitmap; only onBitmapLoaded must be written, the rest default to nothing. */
    interface BitmapLoadListener {
        fun onBitmapLoaded(bitmap: Bitmap)
        fun onLoadStarted() {}
        fun onLoadFailed(e: Exception?, list: List<Drawable?>?) {}
        fun onFailure(e: Exception, errorImages: List<*>) {}
        /** The load ended, with a bitmap or without one. */
        fun onCompleted() {}
        /** The load was cleared before it finished. */
        fun onLoadCleared() {}
    }

    interface BitmapListener {
        fun onBitmapLoaded(bitmap: Bitmap?)
        fun onFailure(e: Exception?, causes: List<Throwable>?)
    }

    // ---- loads into a view ----

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?) {
        // No cross-fade config is passed, so no transition is set on the request.
        loadImage(view, url, null as CrossFadeConfig?)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, config: CrossFadeConfig?) {
        // A width and height of 0 leave sizing to Glide, because load overrides the size only for
        // a positive pair or a SIZE_ORIGINAL pair.
        load(view, null, url, null, null, 0, 0, null, config, null)
    }

    /** Same as the three-argument loadImage. */
    @JvmStatic
    fun l(view: ImageView?, url: String?, config: CrossFadeConfig?) {
        loadImage(view, url, config)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeHolderImage: Int, config: CrossFadeConfig?) {
        // A placeHolderImage below 0x01000000, such as 0, gives no placeholder instead of a
        // resource lookup.
        load(view, null, url, null, null, 0, 0, placeholderFromRes(view, placeHolderImage), config, null)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Drawable?, config: CrossFadeConfig?) {
        load(view, null, url, null, null, 0, 0, placeholder, config, null)
    }

    @JvmStatic
    fun loadImage(view: ImageView?, progressBar: ProgressBar?, url: String?, config: CrossFadeConfig?) {
        // The progress bar is shown while the image loads, and load hides it on success or
        // failure.
        load(view, progressBar, url, null, null, 0, 0, null, config, null)
    }

    @JvmStatic
    fun loadImageInto(view: ImageView?, progressBar: ProgressBar?, url: String?, config: CrossFadeConfig?) {
        // This does the same as the four-argument loadImage that takes a progress bar.
        load(view, progressBar, url, null, null, 0, 0, null, config, null)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView?, url: String?, placeholder: Drawable?, config: CrossFadeConfig?) {
        load(view, null, url, null, null, 0, 0, placeholder, config, null)
    }

    /** Loads into [view], sized to [size] when given. */
    @JvmStatic
    fun loadImage(url: String?, mode: Int, view: ImageView?, size: ImageSize?, placeholder: Drawable?) {
        // A missing size becomes 0 by 0, which load treats as not given. A size with either side
        // at 0 or below, such as ImageSize(200, 0), is not applied.
        load(view, null, url, null, null, size?.width ?: 0, size?.height ?: 0, placeholder, null, null)
    }

    /** Loads the drawable resource [resId] into [view]. */
    @JvmStatic
    fun loadImage(
        view: ImageView?,
        progressBar: ProgressBar?,
        resId: Int,
        mode: Int,
        listener: ImageLoadListener?,
        config: CrossFadeConfig?
    ) {
        // A non-null resId passes load's empty-url check even though url is null, and Glide loads
        // the resource.
        load(view, progressBar, null, resId, listener, 0, 0, null, config, null)
    }

    @JvmStatic
    fun loadImage(
        view: ImageView?,
        progressBar: ProgressBar?,
        url: String?,
        mode: Int,
        listener: ImageLoadListener?,
        width: Int,
        height: Int,
        placeholder: Drawable?,
        tag: Any?,
        config: CrossFadeConfig?,
        option: Boolean
    ) {
        // A non-null tag is set on the view before the request starts.
        load(view, progressBar, url, null, listener, width, height, placeholder, config, tag)
    }

    @JvmStatic
    fun loadImageWithViewport(
        view: ImageView?,
        progressBar: ProgressBar?,
        url: String?,
        listener: ImageLoadListener?,
        width: Int,
        height: Int,
        placeholder: Drawable?,
        tag: Any?,
        viewportConfig: ViewportConfig?,
        config: CrossFadeConfig?
    ) {
        // Each side of the viewport replaces the given size only if that side is positive. For
        // example, a 300x0 viewport with width 100 and height 50 gives 300x50.
        val w = if (viewportConfig != null && viewportConfig.width > 0) viewportConfig.width else width
        val h = if (viewportConfig != null && viewportConfig.height > 0) viewportConfig.height else height
        load(view, progressBar, url, null, listener, w, h, placeholder, config, tag)
    }

    // ---- cache warming ----

    @JvmStatic
    fun loadImage(url: String?, mode: Int, scaleType: ImageView.ScaleType?, size: ImageSize?) {
        // This passes all arguments to preloadImage.
        preloadImage(url, mode, scaleType, size)
    }

    @JvmStatic
    fun prefetchImage(url: String?, mode: Int, scaleType: ImageView.ScaleType?, size: ImageSize?) {
        // This passes all arguments to preloadImage.
        preloadImage(url, mode, scaleType, size)
    }

    @JvmStatic
    fun preloadImage(url: String?, mode: Int, scaleType: ImageView.ScaleType?, size: ImageSize?) {
        // Without an app context there is nothing to load with, so the call returns without doing
        // anything.
        val context = ResourceUtils.getAppContext() ?: return
        if (url.isNullOrBlank()) return
        var request: RequestBuilder<Drawable> = Glide.with(context).load(url)
        // Scale types map to Glide transformations. FIT_START and FIT_END both use fitCenter. Any
        // other type, including null, adds no transformation.
        request = when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> request.centerCrop()
            ImageView.ScaleType.CENTER_INSIDE -> request.centerInside()
            ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> request.fitCenter()
            else -> request
        }
        // The size is passed only when both sides are positive; otherwise preload() uses Glide's
        // default target size.
        if (size != null && size.width > 0 && size.height > 0) request.preload(size.width, size.height) else request.preload()
    }

    @JvmStatic
    fun preloadImage(
        context: Context?,
        url: String?,
        mode: Int,
        width: Int,
        height: Int,
        listener: ImageLoadListener?,
        config: CrossFadeConfig?
    ) {
        // The given context's application context is preferred, so the load is not tied to an
        // activity's lifecycle.
        val ctx = context?.applicationContext ?: ResourceUtils.getAppContext() ?: return
        if (url.isNullOrBlank()) return
        // Without a listener a plain preload fills the cache. With a listener the bitmap is
        // fetched so the listener hears how the load ends.
        if (listener == null) {
            val request = Glide.with(ctx).load(url)
            if (width > 0 && height > 0) request.preload(width, height) else request.preload()
        } else {
            fetchBitmap(ctx, url, width, height, listener)
        }
    }

    // ---- bitmaps ----

    /** Loads [url] as a bitmap synchronously; must not run on the main thread. Null when it fails. */
    @JvmStatic
    fun getBitmap(url: String): Bitmap? {
        val context = ResourceUtils.getAppContext() ?: return null
        return try {
            // get() blocks until Glide delivers the bitmap. Glide throws if it is called on the
            // main thread.
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            // Any failure, including that main-thread check or an interruption, gives null.
            null
        }
    }

    @JvmStatic
    fun loadBitmap(
        context: Context?,
        url: String?,
        mode: Int,
        width: Int,
        height: Int,
        listener: BitmapLoadListener?,
        config: CrossFadeConfig?
    ) {
        // A null context skips the load, and the listener gets no callback at all.
        val ctx = context ?: return
        // BitmapLoadListener is adapted to ImageLoadListener so that fetchBitmap can drive it.
        fetchBitmap(ctx, url, width, height, object : ImageLoadListener {
            override fun onLoadStarted() {
                listener?.onLoadStarted()
            }

            override fun onBitmapLoaded(resource: Bitmap?) {
                // A null bitmap skips onBitmapLoaded but still completes. onCompleted follows
                // success and failure, but not a cancellation.
                if (resource != null) listener?.onBitmapLoaded(resource)
                listener?.onCompleted()
            }

            override fun onLoadFailed(e: Exception?, errors: List<*>?) {
                // The drawable list is always null here. Errors reach only onFailure, as an empty
                // list when there are none.
                listener?.onLoadFailed(e, null)
                listener?.onFailure(e ?: Exception("image load failed"), errors.orEmpty())
                listener?.onCompleted()
            }

            override fun onLoadCancelled() {
                listener?.onLoadCleared()
            }
        })
    }

    @JvmStatic
    fun loadBitmap(
        context: Context?,
        url: String?,
        mode: Int,
        width: Int,
        height: Int,
        listener: ImageLoadListener?,
        config: CrossFadeConfig?
    ) {
        // When context is null this returns before the load, with no listener callback.
        fetchBitmap(context ?: return, url, width, height, listener)
    }

    @JvmStatic
    fun downloadBitmap(
        context: Context?,
        url: String?,
        mode: Int,
        width: Int,
        height: Int,
        listener: ImageLoadListener?,
        config: CrossFadeConfig?
    ) {
        // When context is null this returns before the load, with no listener callback.
        fetchBitmap(context ?: return, url, width, height, listener)
    }

    @JvmStatic
    fun loadImageWithCallback(
        url: String?,
        mode: Int,
        width: Int,
        height: Int,
        listener: ImageLoadListener?,
        config: CrossFadeConfig?
    ) {
        // The app context puts the load in Glide's application scope, so no screen's lifecycle
        // stops it.
        fetchBitmap(ResourceUtils.getAppContext() ?: return, url, width, height, listener)
    }

    // ---- internals ----

    private fun fetchBitmap(context: Context, url: String?, width: Int, height: Int, listener: ImageLoadListener?) {
        if (url.isNullOrBlank()) {
            // A blank url fails at once and without onLoadStarted, so the listener sees only
            // onLoadFailed.
            listener?.onLoadFailed(IllegalArgumentException("empty url"), null)
            return
        }
        listener?.onLoadStarted()
        // CustomTarget rejects sizes that are neither positive nor SIZE_ORIGINAL. So 0 or -1
        // become SIZE_ORIGINAL, while 120 stays 120.
        val w = sizeOrOriginal(width)
        val h = sizeOrOriginal(height)
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(w, h) {
            // This tells a clear before delivery apart from a clear after it. Glide also calls
            // onLoadCleared when a delivered bitmap is released, and that must not be reported as
            // a cancellation.
            private var finished = false

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                finished = true
                listener?.onBitmapLoaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                finished = true
                // The target is not given Glide's exception, so the listener gets a null exception
                // and no causes.
                listener?.onLoadFailed(null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                if (!finished) listener?.onLoadCancelled()
            }
        })
    }

    private fun sizeOrOriginal(value: Int): Int = if (value > 0) value else Target.SIZE_ORIGINAL

    /** Resource ids carry the package in their top byte, so small ints are never taken as one. */
    private fun placeholderFromRes(view: View?, resId: Int): Drawable? =
        if (view != null && resId >= 0x01000000) {
            try {
                // An id that is not a drawable makes getDrawable throw, and the catch turns that
                // into no placeholder.
                view.context.getDrawable(resId)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

    private fun load(
        view: ImageView?,
        progressBar: ProgressBar?,
        url: String?,
        resId: Int?,
        listener: ImageLoadListener?,
        width: Int,
        height: Int,
        placeholder: Drawable?,
        config: CrossFadeConfig?,
        tag: Any?
    ) {
        // With no view there is nothing to fill, and the listener is not told.
        if (view == null) return
        if (url.isNullOrBlank() && resId == null) {
            // Clearing stops any request still running for this view, so an older image cannot
            // arrive after the placeholder is shown.
            Glide.with(view).clear(view)
            view.setImageDrawable(placeholder)
            progressBar?.visibility = View.GONE
            listener?.onLoadFailed(IllegalArgumentException("empty url"), null)
            return
        }
        if (tag != null) view.tag = tag
        progressBar?.visibility = View.VISIBLE
        listener?.onLoadStarted()
        // A resource id takes precedence over the url when both are present.
        var request: RequestBuilder<Drawable> = Glide.with(view).let { if (resId != null) it.load(resId) else it.load(url) }
        if (placeholder != null) request = request.placeholder(placeholder)
        // Only a pair of positive sizes or a pair of SIZE_ORIGINAL values overrides the size. For
        // example, 200x0, or SIZE_ORIGINAL with 100, leaves Glide to size the image to the view.
        if (width > 0 && height > 0) {
            request = request.override(width, height)
        } else if (width == Target.SIZE_ORIGINAL && height == Target.SIZE_ORIGINAL) {
            request = request.override(Target.SIZE_ORIGINAL)
        }
        if (config?.isEnabled == true) {
            // A null duration falls back to DEFAULT_CROSS_FADE_MS.
            val duration = config.duration ?: DEFAULT_CROSS_FADE_MS
            request = if (config.isForced == true) {
                // Cross-fades memory-cache hits too, which the default factory skips.
                request.transition(
                    DrawableTransitionOptions.with(TransitionFactory<Drawable> { _, _ -> DrawableCrossFadeTransition(duration, true) })
                )
            } else {
                // setCrossFadeEnabled(true) fades the old drawable out while the new one fades in.
                request.transition(
                    DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(true).build())
                )
            }
        }
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                progressBar?.visibility = View.GONE
                listener?.onLoadFailed(e, e?.rootCauses)
                // Returning false lets Glide carry on with its own failure handling on the target.
                // The listener receives Glide's root causes as the error list.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                progressBar?.visibility = View.GONE
                if (listener != null) {
                    // Only a BitmapDrawable yields a bitmap. Any other drawable, such as an
                    // animated one, reaches the listener as null.
                    val bitmap = (resource as? android.graphics.drawable.BitmapDrawable)?.bitmap
                    listener.onBitmapLoaded(bitmap)
                }
                // Returning false keeps Glide's own handling, so the drawable is still set on the
                // view, with any transition.
                return false
            }
        }).into(view)
    }
}
