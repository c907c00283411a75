/*
 * Fills the success page's views as its start animation begins, then hides that animation's view
 * and plays the end animation.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.animation.Animator
import android.view.View
import com.zomato.ui.lib.data.action.GenericSuccessPageUIConfig

class GenericSuccessPageAnimatorListener(val page: GenericSuccessPage, val uiConfig: GenericSuccessPageUIConfig): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        GenericSuccessPage.populateViews(page, uiConfig)
    }

    override fun onAnimationCancel(animation: Animator) { }

    /**
     * Animator calls this after cancel() too, so cancelling still plays the end animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        page.startAnimationView?.visibility = View.GONE
        page.playEndAnimation()
    }

    override fun onAnimationRepeat(animation: Animator) { }
}
