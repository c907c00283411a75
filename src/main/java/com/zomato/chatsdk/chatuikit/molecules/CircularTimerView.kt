/*
 * Counts down in seconds: setData resets the texts, sizes the bar to the total and starts a
 * one-second CountDownTimer whose ticks write the time as m:ss and call applyColors. applyColors
 * alone moves the bar and picks the background, so the first frame, each tick and the finish share
 * one rule. The running timer is the only state kept between calls, and every setData and every
 * detach cancel it.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A countdown: a header and the remaining time in its middle, and a bar of the time left out of the
 * total. Once no more than the transition time is left, the end colours are used.
 */
class CircularTimerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null

    private val headerView = TextView(ctx)
    private val timeView = TextView(ctx)
    private val progressBar = ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(headerView)
        addView(timeView)
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: CircularTimerViewData?) {
        // Cancelled first so a rebind never leaves an older timer writing into these views.
        countDownTimer?.cancel()
        headerView.text = data?.middleHeaderText?.text
        timeView.text = data?.middleTimeText?.text
        // Null data stops here after clearing both texts; the bar and the background keep their
        // last values.
        data ?: return
        progressBar.max = data.totalTime
        applyColors(data, data.remainingTime)
        if (data.remainingTime <= 0) return
        // Times are in seconds.
        countDownTimer = object : CountDownTimer(data.remainingTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: a 60-second count whose first tick reports about 59990 ms shows 60
                // seconds, as 1:00, not 0:59.
                val seconds = ((millisUntilFinished + 999) / 1000).toInt()
                timeView.text = String.format("%d:%02d", seconds / 60, seconds % 60)
                applyColors(data, seconds)
            }

            override fun onFinish() {
                timeView.text = String.format("%d:%02d", 0, 0)
                applyColors(data, 0)
            }
        }.start()
    }

    private fun applyColors(data: CircularTimerViewData, remainingSeconds: Int) {
        progressBar.progress = remainingSeconds
        // With transitionTime 10, exactly 10 seconds left already counts as ending; a null
        // endBgColor keeps bgColor.
        val isEnding = remainingSeconds <= data.transitionTime
        val bgColor = if (isEnding) data.endBgColor ?: data.bgColor else data.bgColor
        setBackgroundColor(ViewUtils2.resolveColorData(context, bgColor) ?: 0)
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
