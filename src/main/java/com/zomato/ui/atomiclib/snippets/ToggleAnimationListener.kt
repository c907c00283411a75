/*
 * Listens to the thumb rotation animator that animateToState creates, and shows the switcher's
 * label for the new state while hiding the other as the rotation starts; the end, cancel and
 * repeat callbacks do nothing.
 */
package com.zomato.ui.atomiclib.snippets

import android.animation.Animator
import android.view.View

class ToggleAnimationListener(
    private val switcher: RatingSnippetCallbacks,
    private val isOn: Boolean,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Show/hide text during animation
        switcher.leftText.visibility = if (isOn) View.VISIBLE else View.GONE
        switcher.rightText.visibility = if (!isOn) View.VISIBLE else View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
