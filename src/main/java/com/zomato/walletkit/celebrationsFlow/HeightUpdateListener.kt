/*
 * Animates the scroll view's height by copying each integer value from a ValueAnimator into its
 * layout params.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.ValueAnimator

class HeightUpdateListener(private val fragment: OpenCelebrationsFlowFragment) :
  ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    val myParams = fragment.scrollView?.layoutParams
    // A value that is not an Int, such as one from a float animator, sets the height to 0.
    myParams?.height = animation.animatedValue as? Int ?: 0
    // The params are assigned back because changing them in place does not trigger a new layout.
    fragment.scrollView?.layoutParams = myParams
  }
}
