/*
 * Drives two kinds of view animation from one update listener, chosen by a. For 0 it animates the
 * corner radius of a clippable layout, and for any other value it animates the height of the aero
 * bar's animated view.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView

class i_2(@JvmField val b: ViewGroup, @JvmField val a: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val target = this.b
        when (a) {
            0 -> {
                // b must be a ClippableRoundedCornerLayout here. The clip bounds stay at the
                // view's current edges, so only the radius follows the animated value.
                val value = animator.animatedValue as Float
                val clippableRoundedCornerLayout = target as ClippableRoundedCornerLayout
                clippableRoundedCornerLayout.updateClipBoundsAndCornerRadius(
                    clippableRoundedCornerLayout.left.toFloat(),
                    clippableRoundedCornerLayout.top.toFloat(),
                    clippableRoundedCornerLayout.right.toFloat(),
                    clippableRoundedCornerLayout.bottom.toFloat(),
                    value
                )
            }

            else -> {
                val value2 = animator.animatedValue
                // Non-Float values are skipped in this branch, while the first branch would throw
                // on them.
                if (value2 !is Float) {
                    return
                }
                val f2: Float = value2.toFloat()
                val multiCardAeroBarView = target as MultiCardAeroBarView
                val view = multiCardAeroBarView.animatedView
                if (view != null) {
                    val layoutParams = view.layoutParams
                    if (layoutParams != null) {
                        // The height is truncated to whole pixels, so 120.7 gives 120.
                        layoutParams.height = f2.toInt()
                    }
                }
                val view2 = multiCardAeroBarView.animatedView
                view2?.requestLayout()
            }
        }
    }
}
