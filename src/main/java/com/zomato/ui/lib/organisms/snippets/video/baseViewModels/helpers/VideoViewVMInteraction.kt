package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * The view of a video player, told by its view model which parts of the player state changed so
 * that it can re-read them. Every callback does nothing unless the view needs it.
 */
interface VideoViewVMInteraction {
    fun onOverlayVisibilityChanged() {}

    fun onBufferingStateChanged() {}

    fun onVisibilityUpdated() {}

    fun onControlsVisibilityChanged() {}

    fun onSeekbarStateChanged() {}

    fun onTimeTextUpdated() {}

    fun onSoundIconVisibilityChanged() {}

    fun onLoadingStateChanged() {}

    fun onPlayingStateChanged() {}

    fun onSoundIconChanged() {}

    fun onMuteVisibilityChanged() {}

    fun onDurationTextChanged() {}

    fun onExpandVisibilityChanged() {}

    fun onSeekbarVisibilityChanged() {}

    fun onSeekbarMarkersChanged() {}

    fun onSeekbarPositionChanged() {}

    fun onVideoStarted() {}

    fun onVideoPaused() {}

    fun onVideoResumed() {}

    fun onVideoCompleted() {}

    fun onVideoError() {}

    fun onBufferingStarted() {}

    fun onBufferingEnded() {}

    fun onMuteToggled() {}

    fun onFullScreenClicked() {}

    fun onControlsShown() {}

    fun onControlsHidden() {}

    fun onThumbnailShown() {}

    fun onThumbnailHidden() {}

    fun onLoaderShown() {}

    fun onLoaderHidden() {}

    fun onSeekStarted() {}

    fun onSeekCompleted() {}

    fun onReleased() {}
}
