package com.zomato.ui.atomiclib.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Shrinks the touched view to scale while it is pressed and restores it on release, each over
 * duration milliseconds. The touch is consumed only when consumeTouch is true.
 */
class ScaleTouchListener(
    private val scale: Float,
    private val duration: Long,
    private val consumeTouch: Boolean,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
        }
        return consumeTouch
    }
}
