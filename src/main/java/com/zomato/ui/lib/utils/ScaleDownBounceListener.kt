/*
 * When its animation ends, bounces the image back to translationY 0 over 700 ms. The start, cancel
 * and repeat callbacks do nothing.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ScaleDownBounceListener(private val imageView: ImageView): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * Also runs after a cancel, because Android calls onAnimationEnd after onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        AnimatorUtil.animatorFactory.translateY(imageView, 700, BounceInterpolator(),
            0f
        ).start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
