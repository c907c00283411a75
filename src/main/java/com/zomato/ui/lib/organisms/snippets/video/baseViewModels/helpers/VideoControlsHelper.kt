package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import android.view.View

/**
 * The controls of a video player: the group holding them and its rewind and forward icons,
 * faded together.
 */
class VideoControlsHelper(
    private val controlsViewGroup: View?,
    private val rewindIcon: View?,
    private val forwardIcon: View?
) : VideoPlayerState {
    override fun setControlsAlpha(alpha: Float) {
        controlsViewGroup?.alpha = alpha
        rewindIcon?.alpha = alpha
        forwardIcon?.alpha = alpha
    }
}
