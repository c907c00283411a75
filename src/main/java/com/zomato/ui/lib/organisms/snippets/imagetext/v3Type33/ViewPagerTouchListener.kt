package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Pauses the v3 type 33 snippet's carousel auto scroll while the pager is touched and resumes it
 * on release (a touched pager is on screen). The touch is not consumed, so taps still reach the pager.
 */
class ViewPagerTouchListener(
    private val view: ZV3ImageTextSnippetType33,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Stopped first so a release never leaves two scroll runnables posted.
                view.stopAutoScroll()
                view.startAutoScroll()
            }
        }
        return false
    }
}
