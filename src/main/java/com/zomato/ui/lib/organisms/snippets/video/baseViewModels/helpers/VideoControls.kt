package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * The control views drawn over a video player.
 */
interface VideoControls {
    /** Fades the controls: 0 hides them, 1 shows them fully. */
    fun setControlsAlpha(alpha: Float)
}
