/*
 * Finishes the reveal animation of the celebrations flow. When the animator ends, the three Lottie
 * views are pinned to yOffset. Then, if flow data is present, either the first Lottie composition
 * is played or, when no composition was loaded, the static default image is shown instead.
 * Whichever view ends up visible receives a NavigationHeaderClickListener built with the fragment
 * and the data. With null data, only the positions change.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.Animator
import android.view.View

import com.airbnb.lottie.LottieDrawable
import com.application.zomato.eduikit.navigation.type3.NavigationHeaderClickListener

class CelebrationsRevealListener(
    private val fragment: OpenCelebrationsFlowFragment,
    private val yOffset: Float,
    private val data: OpenCelebrationsFlowData?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The views are placed at yOffset only after the animation ends, so they take their final
        // position once the reveal motion has finished.
        fragment.lottieView?.y = yOffset
        fragment.lottieViewBg?.y = yOffset
        fragment.lottieView2?.y = yOffset
        data?.let {
            // configuration holds the view that will take clicks: the Lottie view when a
            // composition exists, otherwise the default image. It can be null if that view is
            // null, and then no listener is set.
            val configuration = fragment.lottieComposition1?.run {
                fragment.lottieView?.setComposition(this)
                fragment.defaultImageView?.visibility = View.GONE
                fragment.lottieView?.visibility = View.VISIBLE
                fragment.lottieView?.apply {
                    // The repeat count comes from the themed animation data of the first showcase
                    // Lottie. If any link in that chain is null, the animation loops forever
                    // through LottieDrawable.INFINITE.
                    repeatCount =
                        it.mediaShowcaseLottie1?.animationData?.themedAnimationData?.repeatCount
                            ?: LottieDrawable.INFINITE
                }
                fragment.lottieView?.run {
                    playAnimationSafely()
                    this
                }
            } ?: run {
                // Without a loaded composition the static image is shown instead
                fragment.defaultImageView?.visibility = View.VISIBLE
                fragment.lottieView?.visibility = View.GONE
                fragment.lottieViewBg?.visibility = View.GONE
                fragment.lottieView2?.visibility = View.GONE
                fragment.defaultImageView
            }
            configuration?.setOnClickListener(
                NavigationHeaderClickListener(3, fragment, it)
            )
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
