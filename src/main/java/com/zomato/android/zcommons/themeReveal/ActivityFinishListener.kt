/*
 * Finishes the given ThemeSwitchActivity once the animator it listens to either ends or is
 * cancelled; start and repeat events are ignored.
 */
package com.zomato.android.zcommons.themeReveal

import android.animation.Animator

class ActivityFinishListener(val activity: ThemeSwitchActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        activity.finish()
    }

    override fun onAnimationCancel(animation: Animator) {
        activity.finish()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
