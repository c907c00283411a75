/*
 * Copies each animated value onto the marker's alpha. The animator must produce Float values, and
 * a null marker is ignored.
 */
package com.zomato.dining.maps.view

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.Marker

class MarkerAlphaListener(val marker: Marker?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Float
        marker?.alpha = alpha
    }
}
