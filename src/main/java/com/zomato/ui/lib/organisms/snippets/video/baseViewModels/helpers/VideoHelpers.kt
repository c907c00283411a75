package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * Small helpers of the video view models.
 */
object VideoHelpers {
    object VideoAutoplayHelper {
        /** Starts the player of [viewModel] when [active] is true and stops it otherwise. */
        @JvmStatic
        fun setPlaybackActive(viewModel: BaseVideoVM, active: Boolean) {
            viewModel.setPlaybackActive(active)
        }
    }
}
