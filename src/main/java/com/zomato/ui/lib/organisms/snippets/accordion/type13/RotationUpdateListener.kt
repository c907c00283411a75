/*
 * Copies each animated value onto the icon's rotation, using 0 if the value is not a Float.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type13

import android.animation.ValueAnimator

class RotationUpdateListener(val view: AccordionSnippetView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val rotation: Float = (animator.animatedValue as? Float) ?: 0F
        view.iconView?.rotation = rotation
    }
}
