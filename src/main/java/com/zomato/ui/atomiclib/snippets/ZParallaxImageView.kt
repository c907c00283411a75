/*
 * An image view that setScalingFactor shrinks on both axes, and that runParallaxAnimation animates
 * from that stored scale back to full size.
 */
package com.zomato.ui.atomiclib.snippets

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ZParallaxImageView : ZRoundedImageView {
    @JvmField
    var animator: AnimatorSet? = null

    // Current scale, animated back to 1 by runParallaxAnimation
    @JvmField
    var scale = 1f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun runParallaxAnimation(duration: Long?) {
        // Cancelling first keeps two animators from driving the scale at once.
        animator?.cancel()
        // A null duration throws here through !!.
        animator = AnimatorUtil.scaleXY(this, duration!!, scale, 1f)
        animator?.start()
    }

    fun setScalingFactor(scaleFactor: Float?) {
        // Example: factor 0.2 gives scale 0.8; null counts as 0, giving 1.
        scale = 1 - (scaleFactor ?: 0f)
        scaleX = scale
        scaleY = scale
    }
}
