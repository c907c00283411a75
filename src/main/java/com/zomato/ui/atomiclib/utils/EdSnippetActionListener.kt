package com.zomato.ui.atomiclib.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on at most one click per interval (milliseconds) to
 * onDebouncedClick; a non-positive interval passes every click.
 */
abstract class EdSnippetActionListener(private val interval: Long) : View.OnClickListener {

    private var lastClickAt = 0L

    abstract fun onDebouncedClick(view: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (interval > 0 && lastClickAt != 0L && now - lastClickAt < interval) return
        lastClickAt = now
        onDebouncedClick(v)
    }
}
