package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * Applies an autoplay switch of a video: on plays it, off pauses it.
 */
object VideoAutoplayHelper {
    @JvmStatic
    fun handleAutoplayToggle(viewModel: BaseVideoVM, autoplay: Boolean) {
        if (autoplay) viewModel.playInternal() else viewModel.pauseInternal()
    }
}
