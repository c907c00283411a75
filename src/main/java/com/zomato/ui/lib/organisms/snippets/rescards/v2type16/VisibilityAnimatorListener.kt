/*
 * Shows the shine view while an animation runs. On end or cancel, it hides the view, removes all
 * update listeners from the holder's shine animator and clears that reference.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityAnimatorListener(
    val cardView: ResCardV2Type16Holder
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        val visibilityView = cardView.subInfoTitleShine
        visibilityView?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        val visibilityView = cardView.subInfoTitleShine
        visibilityView?.visibility = View.GONE
        cardView.shineAnimator?.removeAllUpdateListeners()

        cardView.shineAnimator = null

        cardView.subInfoTitleShine?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // Cancel reuses the end path, so the view is hidden and the animator cleared either way.
        onAnimationEnd(animation)
    }
}
