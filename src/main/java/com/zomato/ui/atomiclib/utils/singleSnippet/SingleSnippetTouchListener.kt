package com.zomato.ui.atomiclib.utils.singleSnippet

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a SingleSnippetLayout see the touches on the snippet it shows (for its own press state and
 * clicks); the snippet still handles every touch itself.
 */
class SingleSnippetTouchListener(private val layout: SingleSnippetLayout) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event?.let { layout.onTouchEvent(it) }
        return false
    }
}
