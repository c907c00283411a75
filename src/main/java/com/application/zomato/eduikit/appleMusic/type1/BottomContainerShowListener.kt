/*
 * Makes the bottom container visible and sets the data's bottomContainerVisible flag as soon as
 * the reveal animation starts, so the growth can be seen and later playback ends do not start it
 * again.
 */
package com.application.zomato.eduikit.appleMusic.type1

import android.animation.Animator
import android.view.View

class BottomContainerShowListener(val snippetView: AppleMusicSnippetHolder): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        snippetView.bottomContainer?.visibility = View.VISIBLE
        snippetView.snippetData?.bottomContainerVisible = true
    }

    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
