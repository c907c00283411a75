/*
 * Each of the sixteen overrides calls the delegate method of the same name and returns its result.
 * The forwarder keeps no state and does no filtering or reordering, so the delegate gets the view
 * model's callbacks in the same order and number they occur.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

/**
 * Listener of the snippet's video view model that hands every player state change on to the
 * interaction of the shared player container the snippet shows, so that container re-reads it.
 */
class VideoInteractionForwarder(
    val delegate: VideoViewVMInteraction,
    val view: ImageTextType50View
) : VideoViewVMInteraction {

    override fun onOverlayVisibilityChanged() = delegate.onOverlayVisibilityChanged()

    override fun onBufferingStateChanged() = delegate.onBufferingStateChanged()

    override fun onVisibilityUpdated() = delegate.onVisibilityUpdated()

    override fun onControlsVisibilityChanged() = delegate.onControlsVisibilityChanged()

    override fun onSeekbarStateChanged() = delegate.onSeekbarStateChanged()

    override fun onTimeTextUpdated() = delegate.onTimeTextUpdated()

    override fun onSoundIconVisibilityChanged() = delegate.onSoundIconVisibilityChanged()

    override fun onLoadingStateChanged() = delegate.onLoadingStateChanged()

    /**
     * Play and pause go straight through; any reaction to them is up to the delegate.
     */
    override fun onPlayingStateChanged() = delegate.onPlayingStateChanged()

    override fun onSoundIconChanged() = delegate.onSoundIconChanged()

    override fun onMuteVisibilityChanged() = delegate.onMuteVisibilityChanged()

    override fun onDurationTextChanged() = delegate.onDurationTextChanged()

    override fun onExpandVisibilityChanged() = delegate.onExpandVisibilityChanged()

    override fun onSeekbarVisibilityChanged() = delegate.onSeekbarVisibilityChanged()

    override fun onSeekbarMarkersChanged() = delegate.onSeekbarMarkersChanged()

    /**
     * Position updates are not throttled here: each one the view model sends becomes one delegate
     * call.
     */
    override fun onSeekbarPositionChanged() = delegate.onSeekbarPositionChanged()
}
