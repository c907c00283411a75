package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * The view side of a video view model: it passes each change of the player state on to
 * [interaction]. Subclasses bind their own views in bindSeekbarTime, bindMuteButton and
 * updateSeekbarText, which run when the seekbar, the mute button or the time text change.
 */
open class BaseVideoViewHelper(private val interaction: VideoViewVMInteraction?) : VideoViewVMInteraction {

    open fun bindSeekbarTime() {
        interaction?.onSeekbarVisibilityChanged()
    }

    open fun bindMuteButton() {
        interaction?.onMuteVisibilityChanged()
    }

    open fun updateSeekbarText() {
        interaction?.onTimeTextUpdated()
    }

    override fun onSeekbarVisibilityChanged() = bindSeekbarTime()

    override fun onMuteVisibilityChanged() = bindMuteButton()

    override fun onTimeTextUpdated() = updateSeekbarText()

    override fun onOverlayVisibilityChanged() {
        interaction?.onOverlayVisibilityChanged()
    }

    override fun onBufferingStateChanged() {
        interaction?.onBufferingStateChanged()
    }

    override fun onVisibilityUpdated() {
        interaction?.onVisibilityUpdated()
    }

    override fun onControlsVisibilityChanged() {
        interaction?.onControlsVisibilityChanged()
    }

    override fun onSeekbarStateChanged() {
        interaction?.onSeekbarStateChanged()
    }

    override fun onSoundIconVisibilityChanged() {
        interaction?.onSoundIconVisibilityChanged()
    }

    override fun onLoadingStateChanged() {
        interaction?.onLoadingStateChanged()
    }

    override fun onPlayingStateChanged() {
        interaction?.onPlayingStateChanged()
    }

    override fun onSoundIconChanged() {
        interaction?.onSoundIconChanged()
    }

    override fun onDurationTextChanged() {
        interaction?.onDurationTextChanged()
    }

    override fun onExpandVisibilityChanged() {
        interaction?.onExpandVisibilityChanged()
    }

    override fun onSeekbarMarkersChanged() {
        interaction?.onSeekbarMarkersChanged()
    }

    override fun onSeekbarPositionChanged() {
        interaction?.onSeekbarPositionChanged()
    }
}
