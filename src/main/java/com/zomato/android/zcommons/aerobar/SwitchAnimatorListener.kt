/*
 * Applies a ValueAnimator's value to one of two targets chosen by type: 0 sets a
 * V2AeroBarItemViewWrapper's translationY, and any other value sets the alpha of a
 * HorizontalOverlayViewHolder's recycler view.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder

class SwitchAnimatorListener(private val listenerType: Any, private val type: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val translationY = animation.animatedValue as? Float
                translationY?.let {
                    (listenerType as V2AeroBarItemViewWrapper?)?.translationY = it
                }
            }
            else -> {
                // This branch needs a Float value and a HorizontalOverlayViewHolder target, and
                // throws ClassCastException otherwise.
                val alpha = animation.animatedValue as Float
                (listenerType as HorizontalOverlayViewHolder).recyclerView.alpha =
                    alpha
            }
        }
    }
}
