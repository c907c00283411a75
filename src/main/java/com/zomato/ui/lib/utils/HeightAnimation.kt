package com.zomato.ui.lib.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows or shrinks the view from zero height to targetHeight over the animation's run.
 */
class HeightAnimation(private val view: View, private val targetHeight: Int): Animation() {
  override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
    // Calculate the updated height value based on the interpolated time
    val newHeight =
      if (interpolatedTime == 1f) {
        // Uses the exact target at the end so float truncation can't leave the view a pixel short.
        targetHeight
      } else {
        (targetHeight * interpolatedTime).toInt()
      }

    // Update the view's height
    view.layoutParams.height = newHeight
    view.requestLayout()
  }

  /**
   * The view's size changes, so the animation reports that its bounds change.
   */
  override fun willChangeBounds(): Boolean {
    return true
  }
}
