package com.zomato.android.zmediakit.video.helper.viewhelper

import androidx.media3.ui.PlayerView
import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.zomato.android.zmediakit.video.viewmodel.PlayerViewModel

/**
 * Ties a [PlayerView] to a [PlayerViewModel]: a tap on the view pauses a playing video and
 * otherwise prepares and starts playback (ClickDispatcher2 case 10).
 */
class VideoPlayerViewHelper(val playerView: PlayerView, val viewModel: PlayerViewModel) {

    init {
        playerView.setOnClickListener(ClickDispatcher2(this, 10))
    }

    /** Builds the player when there is none yet and shows it in the view. */
    fun prepareForPlayback() {
        if (viewModel.player == null) {
            viewModel.preparePlayer()
        }
        playerView.player = viewModel.player
    }
}
