/*
 * Moves a view on each animation frame to an offset counted back from the behavior's maxOffset.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.utils.ViewUtils2

internal class BottomOffsetUpdateListener(
    private val view: View,
    private val behavior: CustomBehavior
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        // The animator must emit Int values: with maxOffset 100, an animated value of 30 sets the
        // offset to 70.
        ViewUtils2.setOffset(view, behavior.maxOffset - (it.animatedValue as Int))
    }
}
