/*
 * Loads the header's media thumbnail with Glide into a rounded image view, showing the given
 * placeholder until the image arrives. Before the request is made, it marks the media details as
 * thumbnail-loaded. refresh only asks the header to refresh its media.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.zimageloader.GlideRequests

class MediaHeaderThumbnailLoader(
    private val header: MediaHeaderWithUIConfigVH,
    private val thumbnailView: ZRoundedImageView
) {

    fun refresh() {
        header.refreshMedia()
    }

    fun loadThumbnail(placeholderDrawable: Drawable) {
        val transitionOptions = DrawableTransitionOptions()
        val fadeInTransition = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        val normalTransition = DrawableCrossFadeFactory.Builder(700).build()

        // The flag is set when the request is made, not when the image arrives.
        header.currentData?.mediaDetailsData?.setThumbLoaded(true)

        // The cast assumes Glide.with returns a GlideRequests here; otherwise it throws
        // ClassCastException.
        val requestBuilder = (Glide.with(thumbnailView.context) as GlideRequests).load(
            header.currentData?.mediaDetailsData?.url
        )
            .placeholderDrawable(placeholderDrawable)
            .transition(transitionOptions.apply {
                this@apply.crossFade(fadeInTransition)
                // Both factories are applied to the same options object, and the second call
                // replaces the factory set by the first, so the 700 ms cross-fade is the one used.
                this@apply.crossFade(normalTransition)
            }).into(thumbnailView)
    }
}
