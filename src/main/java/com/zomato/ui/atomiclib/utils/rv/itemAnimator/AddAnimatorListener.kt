/*
 * Reacts to one add animation of a SqueezeItemAnimator. It reports the start and the finish to the
 * animator, and it puts the view back to full scale and alpha if the animation is cancelled, so a
 * recycled view never stays shrunk.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Ends one add of a SqueezeItemAnimator: restores full size and alpha after a cancel and reports
 * the add as finished.
 */
class AddAnimatorListener(
    private val animator: SqueezeItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val view: View,
    private val animation: ViewPropertyAnimator,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchAddStarting(holder)
    }

    override fun onAnimationCancel(animation: Animator) {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        // The listener detaches first so it does not fire for a later animation on the same view.
        // The holder leaves addAnimations before dispatchFinishedWhenDone runs, which lets
        // isRunning turn false for the last add.
        this.animation.setListener(null)
        view.setHasTransientState(false)
        animator.dispatchAddFinished(holder)
        animator.addAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}
