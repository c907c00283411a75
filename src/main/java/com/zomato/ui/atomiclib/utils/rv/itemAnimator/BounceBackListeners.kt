/*
 * Four listeners, for add, move, change-old and change-new animations, each hold the animator plus
 * the holder or ChangeInfo they report on. Each reports its start. On end, each detaches from its
 * ViewPropertyAnimator, reports the finish and removes its holder from the animator's running
 * list, then calls dispatchFinishedWhenDone. Views are reset on cancel for adds and moves and on
 * end for changes.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

// The listeners that end the animations of a BounceBackItemAnimatorV2.

/** Ends one add: restores full alpha after a cancel and reports the add as finished. */
class BounceAnimatorListener(
    private val view: View,
    private val animation: ViewPropertyAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val animator: BounceBackItemAnimatorV2,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchAddStarting(holder)
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancel could leave the view partly transparent. The end callback still follows a
        // cancel, so the add is reported finished either way.
        view.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        // Detaching stops this listener from firing for a later animation started on the same
        // view.
        this.animation.setListener(null)
        animator.dispatchAddFinished(holder)
        animator.addAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}

/** Ends one move: clears the translation left by a cancel and reports the move as finished. */
class BounceBackMoveListener(
    private val animator: BounceBackItemAnimatorV2,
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
        // Only the axes that actually moved are cleared, so the other axis keeps whatever
        // translation it has.
        if (dx != 0) view.translationX = 0f
        if (dy != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        this.animation.setListener(null)
        animator.dispatchMoveFinished(holder)
        animator.moveAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}

/** Ends the fade-out of a change's old view, resetting it for reuse. */
class BounceBackChangeOldListener(
    private val animator: BounceBackItemAnimatorV2,
    private val info: BounceBackItemAnimatorV2.ChangeInfo,
    private val animation: ViewPropertyAnimator,
    private val view: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // info.oldHolder is read when the callback runs, not when the listener was built.
        animator.dispatchChangeStarting(info.oldHolder, true)
    }

    override fun onAnimationEnd(animation: Animator) {
        this.animation.setListener(null)
        // The old view is put back to full alpha and no offset because it may be recycled for
        // another item.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        animator.dispatchChangeFinished(info.oldHolder, true)
        // The holder leaves changeAnimations before the check, so isRunning can turn false once
        // both sides of every change are done.
        animator.changeAnimations.remove(info.oldHolder)
        animator.dispatchFinishedWhenDone()
    }
}

/** Ends the fade-in of a change's new view. */
class BounceBackChangeNewListener(
    private val animator: BounceBackItemAnimatorV2,
    private val info: BounceBackItemAnimatorV2.ChangeInfo,
    private val animation: ViewPropertyAnimator,
    private val view: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchChangeStarting(info.newHolder, false)
    }

    override fun onAnimationEnd(animation: Animator) {
        this.animation.setListener(null)
        // The new view ends fully visible at its laid-out place; setting the values here also
        // covers an end that follows a cancel.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        animator.dispatchChangeFinished(info.newHolder, false)
        animator.changeAnimations.remove(info.newHolder)
        animator.dispatchFinishedWhenDone()
    }
}
