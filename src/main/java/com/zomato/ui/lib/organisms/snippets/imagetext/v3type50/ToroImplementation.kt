package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper

/**
 * Player wrapper of the v3 image-text type 50 snippet. It also tracks the lifecycle state of the
 * screen showing the snippet (the view sets it on every bind): the video only counts as visible
 * enough to play while that state is at least RESUMED.
 */
class ToroImplementation(
    playerView: PlayerView,
    viewModel: BaseVideoVM
) : VideoPlayerWrapper(playerView, viewModel) {

    var lifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED

    override fun wantsToPlay(): Boolean =
        lifecycleState.isAtLeast(Lifecycle.State.RESUMED) && super.wantsToPlay()
}
