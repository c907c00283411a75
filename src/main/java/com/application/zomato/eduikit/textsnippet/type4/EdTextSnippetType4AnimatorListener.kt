/*
 * Serves two animations through one update listener, picked by type: type 0 copies the animated
 * Int into the height of an EdTextSnippetType4's animatedView and relayouts it, while any other
 * type sets translationX on a V2AeroBarItemViewWrapper. The holder must match the type, or the
 * casts throw.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.zomato.android.zcommons.aerobar.V2AeroBarItemViewWrapper

class EdTextSnippetType4AnimatorListener(holder: FrameLayout, type: Int)
  : ValueAnimator.AnimatorUpdateListener {
  val kind = type
  val target = holder
  override fun onAnimationUpdate(animator: ValueAnimator) {
    when (kind) {
      0 -> {
        val height = animator.animatedValue as Int
        val snippet = target as EdTextSnippetType4
        snippet.animatedView?.layoutParams?.height = height
        snippet.animatedView?.requestLayout()
      }
      else -> {
        val translation = animator.animatedValue as? Float
        if (translation != null) {
          (target as V2AeroBarItemViewWrapper).translationX = translation
        }
      }
    }
  }
}
