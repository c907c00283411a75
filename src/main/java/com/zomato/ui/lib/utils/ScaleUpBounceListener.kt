/*
 * When its animation ends, brings the image back to full scale on both axes over 700 ms with a
 * bounce. The start, cancel and repeat callbacks do nothing.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ScaleUpBounceListener(private val imageView: ImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        AnimatorSet().apply {
            // An interpolator set on the AnimatorSet is applied to both child animators, so X and
            // Y bounce in step.
            interpolator = BounceInterpolator()
            playTogether(
                AnimatorUtil.animatorFactory.scaleX(imageView, 700, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f).apply {
                    duration = 700
                }
            )
            start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
