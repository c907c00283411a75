/*
 * Defers building a FrameLayout's content. On attach, if shouldScheduleLoading is true and loading
 * has not started, initViews runs after delay milliseconds, 1000 by default. Detaching before it
 * fires cancels the run, so the next attach schedules it again; once it has run, later attaches do
 * nothing.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DelayedLoadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    val delay: Long = DEFAULT_DELAY.toLong(),
    var shouldScheduleLoading: Boolean? = null
) : FrameLayout(context, attrs) {
    var initViews: (() -> Unit)? = null
    var runnable: Runnable? = null
    private var loadingStarted: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldScheduleLoading == true && !loadingStarted) {
            // Drops any run still pending so that two never stack.
            removeCallbacks(runnable)
            runnable = Runnable {
                loadingStarted = true
                initViews?.invoke()
            }
            postDelayed(runnable, delay)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(runnable)
        runnable = null
    }

    companion object {
        private const val DEFAULT_DELAY = 1000
    }
}
