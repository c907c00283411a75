package com.zomato.ui.lib.snippets.stickyAnimhelper

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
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

    /** The view that slides; the layout itself. */
    val view: View get() = expandCollapseLayout

    /** Height of [view], refreshed by the scroll handler on every frame. */
    var viewHeight = 0

    /** Current translationY of [view] in px, between -viewHeight (hidden) and 0 (shown). */
    var translation = 0

    /** Scroll accumulated in the current direction since the last reset. */
    var scrollDelta = 0

    /** Upward scroll (negative) accumulated since the last reset. */
    var upScrollDistance = 0

    /** When the scroll state was last reset (ms since epoch). */
    var lastResetTime = 0L

    /** A full-height upward scroll within this window (ms) snaps the header back. */
    var restoreTimeWindow = 300L

    /** Whether the header follows the finger directly; null once it reaches either end. */
    var shouldScroll: Boolean? = null

    fun animateTo(
        from: Int,
        animationDuration: Long,
        to: Int,
        interpolator: Interpolator?
    ) {
        // Each call replaces the held animator; the earlier one is not cancelled here and may
        // still be running.
        isAnimating = true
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
