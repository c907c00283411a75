/*
 * Shows the carousel's blurred background image once it loads. A failed load hides the view. A
 * successful load fades the bitmap in to 0.25 alpha over 100 ms, and the carousel's current data
 * then decides whether the view stays visible.
 */
package com.application.zomato.eduikit.viewpager

import android.graphics.Bitmap
import android.view.View
import com.zomato.zimageloader.ZImageLoader

class PagerCarouselImageListener(private val carousel: PagerCarouselView) : ZImageLoader.ImageLoadListener {

    override fun onImageLoadStarted() = Unit

    override fun onImageLoadFailed(exception: Exception?, response: MutableList<Any>?) {
        carousel.bgImage?.visibility = View.GONE
    }

    override fun onImageLoaded(response: Bitmap?) {
        carousel.bgImage?.apply {
            // Cancel any existing animations
            animate()?.cancel()

            // Set image and start animation
            setImageBitmap(response)
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(0.25f)
                .setDuration(100)
                .setListener(null)
        }

        // This check runs after the fade has started, so a null currentData or a false flag still
        // ends with the view hidden.
        if (carousel.currentData?.shouldShowBgBlurImage == true) {
            carousel.bgImage?.visibility = View.VISIBLE
        } else {
            carousel.bgImage?.visibility = View.GONE
        }
    }
}
