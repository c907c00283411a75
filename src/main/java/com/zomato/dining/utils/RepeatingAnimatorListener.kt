/*
 * Restarts an animator each time it ends, wrapping its current interpolator again, until a shared
 * counter reaches six, then cancels it.
 */
package com.zomato.dining.utils

import android.animation.Animator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.WrappingInterpolator
import kotlin.jvm.internal.Ref

class RepeatingAnimatorListener(private val repeatCount : Ref.IntRef) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // Each end adds one to the shared counter, so a counter that starts at n gives 6 - n
        // restarts.
        if (repeatCount.element < 6) {
            repeatCount.element= repeatCount.element + 1
            animation.setInterpolator(WrappingInterpolator((animation.interpolator ?: AnimatorUtil.defaultInterpolator)))
            animation.start()
        } else {
            animation.cancel()
        }
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
