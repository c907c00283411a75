/*
 * Handles a Lottie load failure on an EdLottieImageView by replacing the animation with a static
 * image. It hides and detaches the animation view, attaches the image view if needed, binds the
 * fallback image and then logs the error.
 */
package com.application.zomato.eduikit.custom

import android.view.View
import com.airbnb.lottie.LottieListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class LottieFailureListener(
    private val owner: EdLottieImageView,
    private val fallbackData: AnimationData,
) : LottieListener<Throwable> {
    override fun onResult(throwable: Throwable?) {
        owner.lottieAnimationView.visibility = View.GONE
        owner.removeView(owner.lottieAnimationView)

        val fallbackImageView = owner.imageView
        // The image view is added only when it has no parent, because Android's addView throws if
        // the child is already attached elsewhere.
        if (fallbackImageView.parent == null) {
            owner.addView(fallbackImageView)
        }

        fallbackImageView.bindRoundedImageWithDefaults(fallbackData.fallbackImage)
        AtomicContextHolder.logException(throwable!!)
    }
}
