package com.application.zomato.tabbed.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Slides its view out of the way while the content scrolls down and back in when it scrolls up.
 * Vertical scrolls in one direction add up in [scrollDelta]; BehaviorOffsetAnimator hides the view
 * once that passes twice [translationRange] and shows it again once it passes minus the range.
 */
open class CustomBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    enum class CURRENT_STATE {
        SHOWN,
        HIDDEN,
        ANIMATING
    }

    @JvmField var currentState: CURRENT_STATE = CURRENT_STATE.SHOWN
    @JvmField var scrollDelta: Int = 0
    /** How far the view moves when hidden: its height. */
    @JvmField var translationRange: Int = 0
    /** The view's offset while shown. */
    @JvmField var maxOffset: Int = 0
    @JvmField var animationDuration: Long = 200L
    @JvmField val interpolator: FastOutSlowInInterpolator = FastOutSlowInInterpolator()
    @JvmField var targetView: View? = null

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        targetView = child
        translationRange = child.height
        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (currentState == CURRENT_STATE.ANIMATING) return
        // A change of direction starts the count again.
        if ((dy > 0 && scrollDelta < 0) || (dy < 0 && scrollDelta > 0)) scrollDelta = 0
        scrollDelta += dy
        BehaviorOffsetAnimator(this, IntArray(2), child).run()
    }
}
