/*
 * Moves the sub-info shine view sideways by each animated value, which must be a Float or the cast
 * throws.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.animation.ValueAnimator

class TranslationUpdateListener(val cardView: ResCardV2Type16Holder) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val offset = animator.animatedValue as Float
        cardView.subInfoTitleShine?.translationX = offset
    }
}
