/*
 * Glide target for a thumbnail load that passes the result to a MediaHeaderThumbnailLoader instead
 * of setting it on a view. On start it clears any request on the image view, unless the activity
 * is gone. A ready image goes to loadThumbnail, and a cleared load asks the callback to refresh.
 * Each use of callback dereferences it with !!, so a null callback throws on any path that reaches
 * it.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.application.edition.commons.crashlogger.CrashLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderThumbnailLoader
import com.zomato.zimageloader.GlideRequests

class MediaImageTarget(
    private val callback: MediaHeaderThumbnailLoader?,
    private val imageView: ImageView,
    private val context: Context,
) :
    CustomTarget<Drawable>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        val activity = context.getActivity()
        // A null, finishing or destroyed activity skips the clear entirely.
        if (isActivityGone(activity)) return
        try {
            val builder = Glide.with(context) as GlideRequests
            builder.clear(imageView)
        } catch (e: Throwable) {
            // If clearing throws, the callback is asked to refresh, and the error is logged only
            // when a logger is set.
            callback!!.refresh()
            if (AtomicContextHolder.logger != null) {
                CrashLogger.logException(e)
            }
        }
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // A throw from loadThumbnail is handled the same way: refresh first, then log if a logger
        // exists.
        try {
            callback!!.loadThumbnail(resource)
        } catch (e: Throwable) {
            callback!!.refresh()
            if (AtomicContextHolder.logger != null) {
                CrashLogger.logException(e)
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A thumbnail that fails is skipped: the full image loads in its place (a refresh would
        // ask for the same thumbnail again, without end).
        callback!!.loadThumbnail(errorDrawable ?: ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Glide calls this when it releases the load, e.g. when the target is cleared or reused.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        callback!!.refresh()
    }
}
