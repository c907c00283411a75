/*
 * Applies one ValueAnimator to one of two targets, chosen by mode. Mode 0 reads the animated Int
 * as the search container's width and fades the submit button in. Any other mode reads it as the
 * indicator's selected position.
 */
package com.application.zomato.eduikit.navigation.type4

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator

class ModeAnimatorUpdateListener(val target: View, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 widens the header search container; any other mode moves the indicator's selected position
        when(mode) {
            0 -> {
                (target as NavigationHeaderSnippetType4View).apply {
                    val lp = binding.container.layoutParams
                    lp.width = animation.animatedValue as Int
                    // Reassigning layoutParams is what makes the view relayout with the new width.
                    binding.container.layoutParams = lp
                    // At fraction 0.25 the alpha is 0.25, rising to 1 at the end.
                    binding.submitButton.alpha = animation.animatedFraction

                }
            }
            else-> {
                val mSelectedPos = animation.animatedValue as Int
                (target as ViewPager2OverflowIndicator).apply {
                    selectedPosition = mSelectedPos
                    // Redraws the indicator with the updated selection.
                    invalidate()
                }
            }
        }
    }
}
