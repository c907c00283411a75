package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import ticketnew.android.ui.R

/**
 * Play/pause control of a [ZomatoVideoPlayerView]. The button is selected while the video plays
 * (it then offers pause) and unselected while it is stopped (it offers play).
 */
class PlayButtonViewHelper(private val playerView: ZomatoVideoPlayerView) {

    private val button: View?
        get() = playerView.findViewById(R.id.play_button)

    /** A tap pauses a playing video and starts a stopped one. */
    fun setup() {
        button?.setOnClickListener {
            val viewModel = playerView.viewModel
            if (viewModel.isPlaying()) {
                viewModel.player?.pause()
            } else {
                viewModel.play()
                showPause()
            }
        }
    }

    fun reset() {
        showPlay()
    }

    fun showPlay() {
        button?.isSelected = false
    }

    fun showPause() {
        button?.isSelected = true
    }
}
