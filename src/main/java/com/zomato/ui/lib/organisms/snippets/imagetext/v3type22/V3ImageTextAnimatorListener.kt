/*
 * Copies the toggle lottie's animator lifecycle into the bound data's currentAnimationState: 3 on
 * start, 2 on end, 0 on cancel. Repeats change nothing, and nothing is written while no data is
 * bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.animation.Animator

class V3ImageTextAnimatorListener(val view: V3ImageTextSnippetView): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.snippetData?.currentAnimationState = 3
    }

    override fun onAnimationEnd(animation: Animator) {
        view.snippetData?.currentAnimationState = 2
    }

    override fun onAnimationCancel(animation: Animator) {
        view.snippetData?.currentAnimationState = 0
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
