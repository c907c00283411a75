/*
 * Keeps a view visible only while its animator runs: it shows the view on start and sets it GONE
 * on end or cancel. On start it also clears the animator's start delay, so later restarts begin at
 * once.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class VisibilityAnimatorListener(private val view: View, private val animator: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
        animator.startDelay = 0
    }
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
    override fun onAnimationCancel(animation: Animator) {
        view.visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animator) {
    }
}
