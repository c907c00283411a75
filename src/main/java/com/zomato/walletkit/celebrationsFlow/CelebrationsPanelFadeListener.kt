/*
 * Chains a second fade onto an earlier animation. When the animator this listener is attached to
 * ends, it builds and starts 300 ms fade animations with isOut set, on lottieViewBg and
 * lottieView2. The two run side by side, and each one is skipped if its view is null. Start,
 * cancel and repeat do nothing.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.Animator

import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class CelebrationsPanelFadeListener (
    private val fragment: OpenCelebrationsFlowFragment
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.lottieViewBg?.run {
            AnimatorUtil.fade(
                this,
                durationInMs = 300L,
                isOut = true
            ).start()
        }

        // This fade is started right after the first one without waiting for it, so both views
        // fade over the same 300 ms.
        fragment.lottieView2?.run {
            AnimatorUtil.fade(
                this,
                durationInMs = 300L,
                isOut = true
            ).start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
