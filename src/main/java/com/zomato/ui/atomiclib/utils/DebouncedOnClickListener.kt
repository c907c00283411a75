package com.zomato.ui.atomiclib.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Ignores clicks on the same view that arrive within [intervalMs] of the previous
 * click on that view. A non-positive interval falls back to [DEFAULT_INTERVAL_MS].
 *
 * **Usage:**
 *
 * - **Extend for inline lambda**:
 *
 *   ```
 *   view.setOnClickListener(object : DebouncedOnClickListener(200) {
 *       override fun onDebouncedClick(v: View) { doSomething() }
 *   })
 *   ```
 *
 * Uses [View] as a weak map key, so entries for discarded views are not retained.
 */
abstract class DebouncedOnClickListener(
    interval: Long = 300L
) : View.OnClickListener {

    companion object {
        const val DEFAULT_INTERVAL_MS = 100L
    }

    /**
     * For example, 0 or -50 becomes 100 ms, while the default constructor argument gives 300 ms.
     */
    val intervalMs: Long = if (interval > 0) interval else DEFAULT_INTERVAL_MS

    /**
     * Nullable, so setting it to null turns debouncing off and every click passes through.
     */
    var lastClickTimes: MutableMap<View, Long>? = WeakHashMap()

    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes?.get(clickedView)
        // Uptime does not jump when the wall clock changes, so intervals stay consistent.
        val currentTime = SystemClock.uptimeMillis()

        // Always track latest tap time for the view.
        lastClickTimes?.put(clickedView, currentTime)

        // First tap (no previous time), or tap interval is greater than configured window.
        if (lastClickTime == null || (abs(currentTime - lastClickTime) > intervalMs)) {
            // A gap exactly equal to the interval is still ignored; for example, with a 300 ms
            // interval, taps at 0 and 300 fire once.
            onDebouncedClick(clickedView)
        }
    }

    abstract fun onDebouncedClick(v: View)
}
