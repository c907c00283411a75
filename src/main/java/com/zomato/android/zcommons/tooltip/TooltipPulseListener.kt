/*
 * Animator listener that replays a finished animation while a shared counter is below 6, raising
 * the counter each time, and cancels the animation otherwise. TooltipAnimationProvider uses it for
 * the tooltip's repeating slide.
 */
package com.zomato.android.zcommons.tooltip

import android.animation.Animator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.InterpolatorWrapper
import kotlin.jvm.internal.Ref

class TooltipPulseListener(private val counter: Ref.IntRef) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {
        // Restarts the animation with a wrapped interpolator until the counter reaches 6.
        if (counter.element < 6) {
                counter.element++
                animation.interpolator = InterpolatorWrapper(animation.interpolator ?: AnimatorUtil.linearInterpolator)
                // Restarting inside onAnimationEnd reruns the same animator from its start values;
                // once the counter sits at 6, any further end cancels, so a reused IntRef gives no
                // more replays.
                animation.start()
        } else animation.cancel()
    }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationRepeat(animation: Animator) { }
}
