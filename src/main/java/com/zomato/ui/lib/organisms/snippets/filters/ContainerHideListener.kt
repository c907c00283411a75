/*
 * Listens to an animator and, once the animation ends, runs the supplied callback and then sets
 * the container to GONE; the start, cancel and repeat callbacks do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout

internal class ContainerHideListener(
    private val onEnd: () -> Unit,
    private val container: LinearLayout
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
        container.visibility = View.GONE
    }
    override fun onAnimationCancel(animation: Animator) {

    }
    override fun onAnimationRepeat(animation: Animator) {

    }

}
