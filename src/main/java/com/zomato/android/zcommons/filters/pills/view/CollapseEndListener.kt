package com.zomato.android.zcommons.filters.pills.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the first phase of a pill's click animation: once the pill button has widened, the stored
 * second-phase animators start (the margin comes back and, after their delay, the button narrows).
 * A cancelled first phase (the view was detached) starts nothing.
 */
class CollapseEndListener(val view: AnimatingPillView) : AnimatorListenerAdapter() {

    private var isCancelled = false

    override fun onAnimationCancel(animation: Animator) {
        isCancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (isCancelled) return
        view.widthExpandAnimator?.start()
        view.marginExpandAnimator?.start()
    }
}
