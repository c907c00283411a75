package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

/**
 * The player container's listener on its video view model: when the overlay or the controls
 * change visibility, the container is bound again with its current video data, so its thumbnail,
 * progress bar, error text, retry button and overlay re-read the view model's state.
 */
class ViewInteractionHandler(val container: ZPlayerViewContainer) : VideoViewVMInteraction {

    override fun onOverlayVisibilityChanged() {
        container.setData(container.videoData)
    }

    override fun onControlsVisibilityChanged() {
        container.setData(container.videoData)
    }
}
