package com.zomato.android.zmediakit.video.helper.viewhelper

import android.content.res.ColorStateList
import android.widget.SeekBar
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import ticketnew.android.ui.R

/**
 * Seek bar of a [ZomatoVideoPlayerView], in milliseconds of the video. Dragging it moves the
 * player to the released position; while the user drags, player updates do not move the thumb.
 */
class SeekBarViewHelper(private val playerView: ZomatoVideoPlayerView) {

    private var isUserSeeking = false

    private val seekBar: SeekBar?
        get() = playerView.findViewById(R.id.seek_bar)

    fun setup() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isUserSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isUserSeeking = false
                seekBar?.let { playerView.viewModel.player?.seekTo(it.progress.toLong()) }
            }
        })
    }

    fun reset() {
        seekBar?.apply {
            max = 0
            progress = 0
        }
    }

    /** Leaves the thumb where playback stopped. */
    fun onPause() {
        playerView.viewModel.player?.currentPosition?.let { setPosition(it) }
    }

    /** An unknown or negative duration leaves the bar as it is. */
    fun setDuration(duration: Long?) {
        if (duration == null || duration <= 0L) return
        seekBar?.max = duration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    fun setPosition(position: Long) {
        if (isUserSeeking) return
        seekBar?.progress = position.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }

    /** An inactive bar (host in the background) takes no touches. */
    fun setActive(isActive: Boolean) {
        seekBar?.isEnabled = isActive
    }

    fun setColor(color: Int) {
        seekBar?.apply {
            val tint = ColorStateList.valueOf(color)
            progressTintList = tint
            thumbTintList = tint
        }
    }
}
