/*
 * Moves a frame layout vertically while a ValueAnimator runs, setting translationY to each Int
 * frame value. A null view is skipped.
 */
package com.application.zomato.gooutandroid.editProfile

import android.animation.ValueAnimator
import android.widget.FrameLayout

class TranslationAnimatorListener(private val view: FrameLayout?) : ValueAnimator.AnimatorUpdateListener {
    public override fun onAnimationUpdate(animator: ValueAnimator) {
        val v = animator.animatedValue as Int
        view?.translationY = v.toFloat()
    }
}
