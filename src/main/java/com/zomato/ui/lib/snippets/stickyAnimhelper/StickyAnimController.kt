package com.zomato.ui.lib.snippets.stickyAnimhelper

import android.animation.ObjectAnimator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.snippets.ZExpandCollapseLayout

class StickyAnimController(val expandCollapseLayout: ZExpandCollapseLayout) {

    var fromValue = 0
    var toValue = 0
    var currentValue = 0
    var isExpanded: Boolean? = null
    var isAnimating = false
    var animType = AnimType.NONE
    var animator: ObjectAnimator? = null
    var startTime = 0L
    /**
     * Fixed at 100 ms; animateTo takes its own duration and does not read this value.
     */
    val duration = 100L
    var pendingValue = 0

    fun animateTo(
        from: Int,
        animationDuration: Long,
        to: Int,
        interpolator: LinearOutSlowInInterpolator
    ) {
        // Each call replaces the held animator; the earlier one is not cancelled here and may
        // still be running.
        animator = AnimatorUtil.animatorFactory.translateY(
            expandCollapseLayout,
            animationDuration,
            interpolator,
            from.toFloat(),
            to.toFloat()
        )
        // Listeners are added only when the returned animator has none, so an animator that
        // already carries listeners never gets duplicate end or update callbacks.
        val size = animator?.listeners?.size ?: 0
        if (size == 0) {
            animator?.addListener(AnimatorEndListener(this@StickyAnimController, to))
            animator?.addUpdateListener(AnimatorUpdateListener(this@StickyAnimController, to))
        }
        animator?.start()
    }
}
