/*
 * Relays image-load results to a MediaStubView by posting a different runnable onto the view for
 * success and for failure, so the follow-up runs on the UI thread; load start does nothing.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import android.graphics.Bitmap

import androidx.camera.core.N

import com.zomato.zimageloader.ZImageLoader

class ImageLoadCallback(val view: MediaStubView) : ZImageLoader.ImageLoadListener {

    override fun onLoadStarted() {
    }

    override fun onLoadSuccess(bitmap: Bitmap?) {
        view.post(ViewActionRunnable(view, 0))
    }

    override fun onLoadFailed(
        e: Exception?,
        headers: List<*>?,
    ) {
        view.post(N(view, 3))
    }
}
