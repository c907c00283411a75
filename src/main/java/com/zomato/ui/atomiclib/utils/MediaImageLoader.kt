/*
 * Loads a media image through Glide in one of two ways. Once the thumbnail has loaded, it fetches
 * the full url straight into the view with a grey placeholder. Otherwise it fetches the thumbnail
 * into a MediaImageTarget, which hands the result to the callback instead of the view.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderThumbnailLoader
import com.zomato.zimageloader.GlideRequests
import ticketnew.android.ui.R

object MediaImageLoader {

    @JvmStatic
    fun loadMediaImage(
        view: ImageView,
        mediaDetailsData: MediaDetailsData?,
        callback: MediaHeaderThumbnailLoader?,
        context: Context
    ) {
        // A null mediaDetailsData counts as not loaded and takes the thumbnail path.
        if (mediaDetailsData?.isThumbLoaded == true) {
            val builder = Glide.with(view.context) as GlideRequests
            builder.load(mediaDetailsData.url)
                .centerCrop()
                .placeholderId(R.color.sushi_grey_300)
                .into(view)
        } else {
            val builder = Glide.with(context) as GlideRequests
            // A missing width or height becomes 0 in the size override, and a null thumbUrl is
            // still passed to load.
            val width = mediaDetailsData?.imageWidth ?: 0
            val height = mediaDetailsData?.imageHeight ?: 0
            val request = builder.load(mediaDetailsData?.thumbUrl)
                .centerCrop()
                .overrideSize(width, height)
            request.into(
                MediaImageTarget(
                    callback = callback,
                    imageView = view,
                    context = context
                )
            )
        }
    }

}
