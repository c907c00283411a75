/*
 * Keeps the bottom container at its full size when the reveal animation is cancelled, for example
 * on detach, by setting the height straight to collapsedHeight and requesting layout; the other
 * callbacks do nothing.
 */
package com.application.zomato.eduikit.appleMusic.type1

import android.animation.Animator

class BottomContainerHeightListener(
    val snippetView: AppleMusicSnippetHolder,
    val collapsedHeight: Int
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) {
        snippetView.bottomContainer?.layoutParams?.height = collapsedHeight
        snippetView.bottomContainer?.requestLayout()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
