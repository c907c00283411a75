package com.zomato.dining.zGalleryV2.view

import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.ViewVisibilityUtils

/**
 * When the gallery header's animation fails to load, the animation view is hidden and the data's
 * image is shown in its place, with the same click action, as for data without an animation.
 */
class GalleryLottieFailureListener(
    private val fragment: ZGalleryV2Fragment,
    private val lottieData: ImageData,
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        val binding = fragment.binding ?: return
        ViewVisibilityUtils.hide(binding.animation)
        ViewUtils2.setImage(binding.image, lottieData.themedImageData, null, 6)
        ViewUtils2.setClickListener(GalleryImageClickListener(fragment, lottieData), binding.image, lottieData)
    }
}
