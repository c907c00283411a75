package com.zomato.android.zmediakit.video.helper.viewhelper

import android.view.View
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import ticketnew.android.ui.R

/**
 * Mute control of a [ZomatoVideoPlayerView]. The button is selected while the video is muted;
 * the player's volume callback keeps it in step after each tap.
 */
class VolumeButtonViewHelper(private val playerView: ZomatoVideoPlayerView) {

    private val button: View?
        get() = playerView.findViewById(R.id.volume_icon)

    /** A tap mutes an audible video and restores full volume on a muted one. */
    fun setup() {
        button?.setOnClickListener {
            val player = playerView.viewModel.player ?: return@setOnClickListener
            player.volume = if (player.volume == 0f) 1f else 0f
        }
    }

    /** Shows the state of the current player; without a player the video counts as audible. */
    fun reset() {
        if (playerView.viewModel.player?.volume == 0f) showMuted() else showUnmuted()
    }

    fun showMuted() {
        button?.isSelected = true
    }

    fun showUnmuted() {
        button?.isSelected = false
    }
}
