package com.google.android.material.search

import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Update listener of an int animator; [b] selects what [a] is. Kind 1 (the only one used):
 * [a] is a BottomSheetBehavior whose peek height follows the animated height.
 */
class i_2(@JvmField val a: Any, @JvmField val b: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (b) {
            1 -> (a as BottomSheetBehavior<*>).peekHeight = animation.animatedValue as Int
        }
    }
}
