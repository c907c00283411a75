/*
 * Tracks a running animation on the scratch-card fragment. isDismissed stays true from start until
 * the animation ends or is cancelled. Either finish path tells the view model the load animation
 * finished and hides the icon view. Cancel also detaches the bottom sheet animator's listener.
 */
package com.application.edition.commons.scratchCard

import android.animation.Animator
import com.zomato.ui.lib.utils.hide

class ScratchCardAnimatorListener(private val fragment: ScratchCardFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
        fragment.isDismissed = true
    }

    override fun onAnimationEnd(p0: Animator) {
        fragment.isDismissed = false
        fragment.viewModel.loadAnimationFinished()
        fragment.binding?.iconView?.hide()
    }

    override fun onAnimationCancel(p0: Animator) {
        fragment.isDismissed = false
        fragment.bottomSheetAnimator?.setListener(null)
        fragment.viewModel.loadAnimationFinished()
        fragment.binding?.iconView?.hide()
    }

    override fun onAnimationRepeat(p0: Animator) {}

}
