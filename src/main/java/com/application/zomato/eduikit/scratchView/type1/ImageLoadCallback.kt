/*
 * Links image loading to the scratch setup: once the overlay bitmap arrives, it schedules a type 0
 * DeferredAction to run when the image view is attached. Failed or cancelled loads do nothing.
 */
package com.application.zomato.eduikit.scratchView.type1

import android.graphics.Bitmap
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.runWhenAttached
import com.zomato.zimageloader.ZImageLoader

class ImageLoadCallback(
    private val imageView: ZRoundedImageView,
    private val snippet: ScratchViewSnippetType1
) : ZImageLoader.ImageLoadListener {

    override fun onLoadFailed(e: Exception?, errorImage: List<*>?) {
    }

    override fun onBitmapLoaded(resource: Bitmap?) {
        imageView.runWhenAttached(DeferredAction(0, imageView, snippet))
    }

    override fun onLoadCancelled() {
    }
}
