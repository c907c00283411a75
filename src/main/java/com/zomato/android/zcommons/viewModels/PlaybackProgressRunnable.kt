/*
 * Updates AudioPlayerViewModel's progress each second: each run copies the player position into
 * progress, formats timeText, and reposts itself.
 */
package com.zomato.android.zcommons.viewModels

import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import kotlin.math.ceil

class PlaybackProgressRunnable(val viewModel: AudioPlayerViewModel) : Runnable {
    override fun run() {
        viewModel.apply {
            val currentPosition = mediaPlayer?.currentPosition ?: 0
            progress.value = currentPosition
            // Seconds round up; for example, 1500 ms gives ceil(1.5), which is 2.
            timeText.value = TimelineUtils.formatDuration(ceil(
                currentPosition / 1000.0
            ).toLong())
            handler?.postDelayed(this@PlaybackProgressRunnable, 1000)
        }
    }
}
