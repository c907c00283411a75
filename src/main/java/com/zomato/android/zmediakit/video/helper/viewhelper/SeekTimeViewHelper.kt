package com.zomato.android.zmediakit.video.helper.viewhelper

import android.widget.TextView
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import ticketnew.android.ui.R
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Time label of a [ZomatoVideoPlayerView]: the played time and the length of the video, as
 * "m:ss / m:ss".
 */
class SeekTimeViewHelper(private val playerView: ZomatoVideoPlayerView) {

    private val timeView: TextView?
        get() = playerView.findViewById(R.id.video_time)

    fun reset() {
        update(0L, 0L)
    }

    /** A negative duration (not known yet) is shown as 0:00. */
    fun update(position: Long, duration: Long) {
        timeView?.text = "${format(position)} / ${format(duration)}"
    }

    private fun format(millis: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0L))
        return String.format(Locale.ENGLISH, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
