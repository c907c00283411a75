/*
 * Reacts to one move animation of a SqueezeItemAnimator run through a framework
 * ViewPropertyAnimator. It reports the start and finish, and it zeroes the translation on each
 * axis that moved if the animation is cancelled.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Ends one move of a SqueezeItemAnimator: clears the translation left by a cancel and reports the
 * move as finished.
 */
class SqueezeMoveListener(
    private val animator: SqueezeItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val dx: Int,
    private val view: View,
    private val dy: Int,
    private val animation: ViewPropertyAnimator,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchMoveStarting(holder)
    }

    override fun onAnimationCancel(animation: Animator) {
        if (dx != 0) view.translationX = 0f
        if (dy != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        this.animation.setListener(null)
        // Transient state is cleared so the view can be recycled. The holder leaves moveAnimations
        // before dispatchFinishedWhenDone, so isRunning can turn false after the last move.
        view.setHasTransientState(false)
        animator.dispatchMoveFinished(holder)
        animator.moveAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}
