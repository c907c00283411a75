/*
 * Reacts to one move animation that a ZBaseItemAnimator runs through ViewPropertyAnimatorCompat.
 * It reports the start and finish, and it zeroes the translation on each axis that moved if the
 * animation is cancelled.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Ends one move of a ZBaseItemAnimator: clears the translation left by a cancel and reports the
 * move as finished.
 */
class MoveAnimatorListener(
    private val animator: ZBaseItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val dx: Int,
    private val dy: Int,
    private val animation: ViewPropertyAnimatorCompat,
) : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {
        animator.dispatchMoveStarting(holder)
    }

    override fun onAnimationCancel(view: View) {
        if (dx != 0) view.translationX = 0f
        if (dy != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(view: View) {
        // The listener detaches before reporting. The holder leaves moveAnimations before
        // dispatchFinishedWhenDone, so the overall finish can fire after the last move.
        animation.setListener(null)
        animator.dispatchMoveFinished(holder)
        animator.moveAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}
