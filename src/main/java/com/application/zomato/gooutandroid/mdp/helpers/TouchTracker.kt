/*
 * Measures each touch event against the position recorded at the last down event, to get a
 * vertical scroll direction and to tell whether a gesture is still a tap or mostly horizontal.
 * Both methods share downX and downY, so a down event must reach one of them before move or up
 * events give meaningful deltas.
 */
package com.application.zomato.gooutandroid.mdp.helpers

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 *  A class to track the user's touch on views and prepare the events based on that
 */

internal class TouchTracker(context: Context) {

    /**
     * Set by down events. trackScrollDirection updates only downY, while checkHorVerTouchRegion
     * updates both.
     */
    var downY = 0f
    var downX = 0f

    /**
     * The platform's scaled slop in pixels, read on first use.
     */
    val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    fun trackScrollDirection(moveEvent: MotionEvent): ScrollDirection {
        return when (moveEvent.action) {
            MotionEvent.ACTION_MOVE -> {
                val dy: Float = moveEvent.y - downY
                when {
                    // A move must go strictly past the slop. With a slop of 8, a dy of -10 is
                    // upwards, and a dy of 8 is not significant.
                    abs(dy) > touchSlop && dy < 0 -> {
                        ScrollDirection.SCROLL_DIRECTION_UPWARDS
                    }

                    abs(dy) > touchSlop && dy > 0 -> {
                        ScrollDirection.SCROLL_DIRECTION_DOWNWARDS
                    }

                    else -> {
                        ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                val dy = moveEvent.y - downY
                when {
                    // On up, only a distance below the slop is insignificant, so a dy exactly
                    // equal to the slop counts as a direction here, unlike on move.
                    abs(dy) < touchSlop -> {
                        ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT
                    }

                    dy < 0 -> {
                        ScrollDirection.SCROLL_DIRECTION_UPWARDS
                    }

                    else -> {
                        ScrollDirection.SCROLL_DIRECTION_DOWNWARDS
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                /**
                 * A down event can never be used to track the direction,
                 * so only the start position is stored and the direction is None.
                 */
                downY = moveEvent.y
                ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT
            }

            else -> ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT
        }
    }

    /**
     * Returns true for a tap or a mostly horizontal drag, and false once the gesture moves
     * vertically past the slop. For example, with a slop of 8, a move of dx 20 and dy 5 gives
     * true, while dx 5 and dy 20 gives false.
     */
    fun checkHorVerTouchRegion(moveEvent: MotionEvent): Boolean {
        return when (moveEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = moveEvent.x
                downY = moveEvent.y
                true
            }
            MotionEvent.ACTION_UP -> {
                val dx = abs(moveEvent.x - downX)
                val dy = abs(moveEvent.y - downY)
                when {
                    dx < touchSlop && dy < touchSlop -> {
                        true
                    }
                    else -> false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(moveEvent.x - downX)
                val dy = abs(moveEvent.y - downY)
                when {
                    dx > dy && dx > touchSlop -> {
                        // user is scrolling horizontally
                        true
                    }

                    dx < touchSlop && dy < touchSlop -> {
                        // touch stayed within the slop
                        true
                    }
                    else -> false
                }
            }

            else -> false
        }
    }
}
