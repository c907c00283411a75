/*
 * Hides or shows shine and title overlays when an animation starts, ends or is cancelled, and kind
 * picks both the action and the class that target is cast to. Kind 0 expects a DiningMapsFragment,
 * kind 1 a ZSectionHeaderType5, and any other value a V3ImageTextSnippetType6View. A target of a
 * different class makes the cast throw ClassCastException once that branch runs.
 */
package com.zomato.dining.maps.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6View

class ViewAnimatorListener(
    val target: Any,
    val kind: Int,
) : AnimatorListenerAdapter() {
    /**
     * Android's Animator.cancel calls onAnimationEnd after this method, so the end branch below
     * also runs for every kind after a cancel.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            2 -> {
                super.onAnimationCancel(animation)
                (target as V3ImageTextSnippetType6View).titleShine.visibility = View.GONE
            }
            else -> {
                super.onAnimationCancel(animation)
            }
        }
    }

    override fun onAnimationEnd(
        animation: Animator,
        
    ) {
        when (kind) {
            0 -> {
                (target as DiningMapsFragment).tag1Title?.visibility = View.GONE
                target.tag2Title?.visibility = View.GONE
            }
            // Cancelling the header's shineAnimator, removing its update listeners and clearing
            // the reference stops it from running on after this animation has finished.
            1 -> {
                (target as ZSectionHeaderType5).titleShine?.visibility = View.GONE
                target.shineAnimator?.cancel()
                target.shineAnimator?.removeAllUpdateListeners()
                target.shineAnimator = null
                target.titleShine?.visibility = View.GONE
            }
            else -> {
                super.onAnimationEnd(animation)
                (target as V3ImageTextSnippetType6View).titleShine.visibility = View.GONE
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // Only kind 1 shows a shine at start, and other kinds keep their current visibility
            // until the end or cancel branch hides it.
            1 -> {
                (target as ZSectionHeaderType5).titleShine?.visibility = View.VISIBLE
            }
            else -> {
                super.onAnimationStart(animation)
            }
        }
    }
}
