package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch event it receives.
 */
class TouchConsumer : View.OnTouchListener {
    /**
     * Returning true marks every event handled, so the attached view gets no touch input.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
