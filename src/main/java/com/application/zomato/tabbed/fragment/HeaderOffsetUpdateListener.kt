/*
 * Positions a header view on each animation frame at the behavior's maxOffset minus the current
 * animated value.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.utils.ViewUtils2

internal class HeaderOffsetUpdateListener(
    private val view: View,
    private val behavior: CustomBehavior
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        // This casts the animated value to Int, so the animator must emit Int values; an animated
        // value of 0 leaves the view at the full maxOffset.
        ViewUtils2.setOffset(view, behavior.maxOffset - (it.animatedValue as Int))
    }
}
