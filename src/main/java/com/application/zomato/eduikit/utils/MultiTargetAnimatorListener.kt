/*
 * Applies each ValueAnimator frame to one target chosen by kind. Kind 0 slides a
 * ZTouchInterceptRecyclerView down and fades it. Any other kind sets a ProgressiveImageView's
 * animationProgress and redraws it.
 */
package com.application.zomato.eduikit.utils

import android.animation.ValueAnimator
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView

// kind selects which type of target the animated value is applied to
class MultiTargetAnimatorListener(val target : Any,
val kind : Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when {
            kind == 0 -> {
                // Non-Int values make the cast yield null, so that frame is skipped.
                val x = animator.animatedValue as? Int
                x?.let {
                    val currentTranslationY = it.toFloat()
                    // For example, a value of 200 gives translationY 200 and alpha 0.5.
                    val recyclerView = target as ZTouchInterceptRecyclerView
                    recyclerView.translationY = currentTranslationY
                    // fully transparent once translated by 400px
                    recyclerView.alpha =
                        1 - currentTranslationY / 400
                }
            }
            else -> {
                // These are hard casts: the value must be a Float and the target a
                // ProgressiveImageView, or a ClassCastException is thrown.
                val x = animator.animatedValue as Float
                val animatorTarget = target as ProgressiveImageView
                animatorTarget.animationProgress = x
                animatorTarget.postInvalidate()
            }
        }

    }
}
