package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.MotionEvent
import android.view.View

/**
 * Takes every touch on the view it is set on, so touches do not reach the views below it.
 */
class ConsumingTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
