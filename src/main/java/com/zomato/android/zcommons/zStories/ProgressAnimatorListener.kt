package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Follows the progress animator of the story at [currentIndex] (it fills [progressBar]): a run that
 * reaches its end moves [cb] on to the next story; a cancelled run (a tap, a new story) does not.
 */
class ProgressAnimatorListener(
    val cb: ZStoryParentFragmentWithViewPager,
    val currentIndex: Int,
    val progressBar: View,
) : AnimatorListenerAdapter() {

    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled && cb.isAdded) cb.onDismiss()
    }
}
