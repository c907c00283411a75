/*
 * Settles a dragged top card in the card stack once the user lets go, choosing between finishing
 * the swipe and returning the card to rest. SnapHelper first asks findSnapView, which offers the
 * top card only while it is translated. calculateDistanceToFinalSnap then starts a
 * CardStackSmoothScroller of type ManualSwipe or ManualCancel itself and hands back a zero offset,
 * so all of the settling motion comes from that scroller. Both methods read the layout manager's
 * shared state, whose position names the top card and whose targetPosition is advanced on a swipe.
 */
package com.zomato.ui.lib.molecules.swipeablestackedview.internal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.lib.molecules.swipeablestackedview.CardStackLayoutManager
import com.zomato.ui.lib.molecules.swipeablestackedview.SwipeAnimationSetting
import kotlin.math.abs

internal class CardStackSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val offset = IntArray(2)
        // Every path returns this array untouched, so the result is always [0, 0], and for any
        // other layout manager nothing else happens.
        if (layoutManager !is CardStackLayoutManager) return offset
        val lm = layoutManager
        // With no attached view at the top position there is no card to settle.
        lm.findViewByPosition(lm.state.position) ?: return offset
        val dx = targetView.translationX.toInt()
        val dy = targetView.translationY.toInt()
        if (dx == 0 && dy == 0) {
            return offset
        }
        // Translation is truncated to whole pixels, taken as a fraction of the card size, and its
        // sign is dropped; with a 400 px wide card, dx = -120 gives 0.3, which does not pass the
        // threshold below, while -121 gives 0.3025.
        val dxRatio = abs((dx.toDouble() / targetView.width.toDouble())).toFloat()
        val dyRatio = abs((dy.toDouble() / targetView.height.toDouble())).toFloat()
        val setting = lm.swipeSettings
        val state = lm.state
        when {
            (0.3f < dxRatio || 0.3f < dyRatio) && state.swipeDirection() in setting.swipeableDirections -> {
                // targetPosition moves one past the top card before the scroller starts, while the
                // scroller itself targets the current position.
                state.targetPosition = state.position + 1
                // The stored animation setting is replaced by a copy with a 300 ms duration that
                // keeps its direction and interpolator, and this copy stays in swipeSettings after
                // the swipe.
                val dir = SwipeAnimationSetting.Builder().apply {
                    direction = setting.swipeAnimationSetting.direction
                    duration = 300
                    interpolator = setting.swipeAnimationSetting.interpolator
                }
                setting.swipeAnimationSetting = dir.build()
                val scroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualSwipe, lm)
                scroller.targetPosition = state.position
                layoutManager.startSmoothScroll(scroller)
                return offset
            }
            // Both ratios at or below 30% mean the drag was too short, so the card is animated
            // back to rest.
            dxRatio in 0f..0.3f && dyRatio in 0f..0.3f -> {
                val scroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualCancel, lm)
                scroller.targetPosition = state.position
                layoutManager.startSmoothScroll(scroller)
                return offset
            }
            else -> {
                val scroller = CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualCancel, lm)
                scroller.targetPosition = state.position
                layoutManager.startSmoothScroll(scroller)
                return offset
            }
        }
    }

    /**
     * Returning null while the top card is untranslated tells SnapHelper there is nothing to snap.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is CardStackLayoutManager) return null
        val lm = layoutManager
        val snapView = lm.findViewByPosition(lm.state.position)
        snapView?.let {
            val dx = it.translationX.toInt()
            val dy = it.translationY.toInt()
            if (dx != 0 || dy != 0) {
                return it
            }
        }
        return null
    }

    /**
     * Velocity does not affect the result: a CardStackLayoutManager always yields its current top
     * position, and any other layout manager gives NO_POSITION.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val absVX = abs(velocityX)
        val absVY = abs(velocityY)
        return if (layoutManager is CardStackLayoutManager) {
            layoutManager.state.position
        } else {
            RecyclerView.NO_POSITION
        }
    }
}
