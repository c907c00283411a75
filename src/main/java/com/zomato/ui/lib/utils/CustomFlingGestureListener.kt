/*
 * Treats a fling as handled only when it moves more than 120 px along one axis with a speed above
 * 200 on that same axis. Any of the four directions qualifies.
 */
package com.zomato.ui.lib.utils

import android.view.GestureDetector
import android.view.MotionEvent

// The listener is accepted but not used
class CustomFlingGestureListener(listener: FlingListener? = null) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        downTouchMotionEvent: MotionEvent?,
        upTouchMotionEvent: MotionEvent,
        vX: Float,
        vY: Float
    ): Boolean {
        // A fling that arrives without its down event is never handled.
        return if (downTouchMotionEvent == null)
            false
        else {
            val MIN_SWIPE_DIST = 120
            val MIN_SWIPE_VEL = 200
            // Each branch pairs movement on one axis with velocity on that axis. A leftward move
            // of 150 at vX -300 returns true, while 150 at vX 100 fails unless a vertical branch
            // matches.
            return if (downTouchMotionEvent.x - upTouchMotionEvent.x > MIN_SWIPE_DIST && Math.abs(
                    vX
                ) > MIN_SWIPE_VEL
            ) true
            else if (upTouchMotionEvent.x - downTouchMotionEvent.x > MIN_SWIPE_DIST && Math.abs(
                    vX
                ) > MIN_SWIPE_VEL
            ) true
            else if (downTouchMotionEvent.y - upTouchMotionEvent.y > MIN_SWIPE_DIST && Math.abs(
                    vY
                ) > MIN_SWIPE_VEL
            ) true
            else upTouchMotionEvent.y - downTouchMotionEvent.y > MIN_SWIPE_DIST && Math.abs(vY) > MIN_SWIPE_VEL
        }
    }
}
