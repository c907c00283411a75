/*
 * Applies a composition loaded for a ZLottieAnimationView, logging rather than throwing if setting
 * it fails, and then decides whether to start playback. It reads one boolean from the view's
 * Lottie styleable attributes and plays only when that is unset and the view's LottieConfig asks
 * for auto play.
 */
package com.zomato.ui.atomiclib.animation

import android.util.AttributeSet
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class CompositionLoadListener(
    private val view: ZLottieAnimationView,
    private val attrs: AttributeSet?,
    private val defStyleAttr: Int
) : LottieListener<LottieComposition> {
    override fun onResult(lottieComposition: LottieComposition) {
        // Cleared before the composition is set, whether or not setting it succeeds.
        view.animationEnabled = false
        try {
            view.setComposition(lottieComposition)
        } catch (exception: Exception) {
            AtomicContextHolder.logException(
                ZLottieAnimationFailedWhileSettingComposition(
                    "Failed to set composition ${exception.localizedMessage}"
                )
            )
        }

        val config = view.context.obtainStyledAttributes(
            attrs,
            com.airbnb.lottie.R.styleable.LottieAnimationView,
            defStyleAttr,
            0
        )
        // Index 3 of the Lottie styleable; when set, the config's auto play is skipped
        val hasAttr =
            config.getBoolean(3, false)
        config.recycle()
        if (!hasAttr) {
            view.lottieConfig?.let {
                // A null config or a null autoPlay leaves the animation stopped.
                if (it.autoPlay == true) view.playAnimation()
            }
        }
    }
}
