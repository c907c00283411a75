/*
 * Plays a circular reveal on a view at its next layout change, when its new bounds are known.
 */
package com.zomato.chatsdk.chatuikit.helpers

import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import kotlin.math.hypot

class ChatCircularRevealListener : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
        oldRight: Int, oldBottom: Int
    ) {
        // Unregistering first makes the reveal run only once instead of on every later relayout.
        v.removeOnLayoutChangeListener(this)
        // The end radius is the diagonal of right and bottom, e.g. right 300 and bottom 400 give
        // hypot 500.
        val revealAnim = ViewAnimationUtils.createCircularReveal(
            v,
            v.left,
            v.bottom,
            0f,
            hypot(right.toDouble(), bottom.toDouble()).toInt().toFloat()
        )
        revealAnim.interpolator = DecelerateInterpolator(2f)
        revealAnim.duration = 200
        revealAnim.start()
    }

}
