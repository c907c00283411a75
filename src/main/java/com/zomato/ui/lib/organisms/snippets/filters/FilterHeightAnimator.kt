/*
 * Animates a LinearLayout's height by writing each animated value as its pixel height.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.animation.ValueAnimator
import android.widget.LinearLayout

class FilterHeightAnimator(private val container : LinearLayout) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Non-Int values are skipped, so the animator must be built with int values.
        val value = (animation.animatedValue as? Int) ?: return
        val layoutParams = container.layoutParams
        layoutParams.height  = value
        // Reassigning layoutParams triggers a new layout pass, which changing the height field
        // alone would not.
        container.layoutParams = layoutParams
    }
}
