/*
 * A Glide request listener for bitmap loads that passes a loaded bitmap, or a failure with its
 * root causes, to an optional BitmapListener. A null callback makes both events no-ops.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zomato.zimageloader.ZImageLoader

class ImageLoadListener(
    val callback: ZImageLoader.BitmapListener?,
    view: ImageView?,
    url: String?
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val isFromCache = dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE
        callback?.onBitmapLoaded(resource)
        // Returning false lets Glide go on to set the bitmap on the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onFailure(e, e?.rootCauses)
        // Returning false keeps Glide's normal failure handling, such as showing an error
        // placeholder.
        return false
    }
}
