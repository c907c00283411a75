/*
 * Runs one card animation per instance, with its type fixed at construction. onTargetFound picks
 * the target: swipe types aim two card widths or heights past the edge in the chosen direction and
 * keep the other axis at its current offset, while cancel and rewind types scroll by the current
 * offset with a fixed 150 ms deceleration. onStop then tells the manager which kind finished and,
 * for swipes, in which direction.
 */
package com.zomato.ui.lib.molecules.swipeablestackedview.internal

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.molecules.swipeablestackedview.CardStackLayoutManager
import com.zomato.ui.lib.molecules.swipeablestackedview.Direction

/**
 * Animates the top card of a [CardStackLayoutManager]: off screen for a swipe (in the drag direction
 * for a manual swipe, the configured one for an automatic swipe), or back to rest for a cancel.
 */
class CardStackSmoothScroller(
    private val type: ScrollType,
    private val manager: CardStackLayoutManager
) : RecyclerView.SmoothScroller() {

    enum class ScrollType {
        AutomaticSwipe,
        AutomaticRewind,
        ManualSwipe,
        ManualCancel
    }

    /**
     * Holds the direction that onTargetFound chose so that onStop can report it; it stays Right if
     * no target was found.
     */
    private var swipeDirection: Direction = Direction.Right

    override fun onSeekTargetStep(dx: Int, dy: Int, state: RecyclerView.State, action: Action) {}

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val s = manager.state
        val setting = manager.swipeSettings.swipeAnimationSetting
        when (type) {
            ScrollType.AutomaticSwipe, ScrollType.ManualSwipe -> {
                swipeDirection = if (type == ScrollType.ManualSwipe) s.swipeDirection() else setting.direction
                // For a Left swipe with width 1080 and a drag offset of dx 200 and dy 50, the
                // target is (-2160, 50), so the action scrolls by 2360 horizontally and 0
                // vertically.
                val (targetX, targetY) = when (swipeDirection) {
                    Direction.Left -> -s.width * 2 to s.dy
                    Direction.Right -> s.width * 2 to s.dy
                    Direction.Top -> s.dx to -s.height * 2
                    Direction.Bottom -> s.dx to s.height * 2
                }
                // The manager subtracts the scrolled distance from the card's offset.
                action.update(s.dx - targetX, s.dy - targetY, setting.duration, setting.interpolator)
            }
            ScrollType.ManualCancel, ScrollType.AutomaticRewind -> {
                action.update(s.dx, s.dy, CANCEL_DURATION, DecelerateInterpolator())
            }
        }
    }

    override fun onStart() {}

    override fun onStop() {
        when (type) {
            ScrollType.AutomaticSwipe, ScrollType.ManualSwipe -> manager.onSwipeCompleted(swipeDirection)
            ScrollType.ManualCancel, ScrollType.AutomaticRewind -> manager.onCancelCompleted()
        }
    }

    private companion object {
        const val CANCEL_DURATION = 150
    }
}
