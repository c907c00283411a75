package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

/**
 * A video that can drop its player and go on with a new one, from where the old one stood.
 */
interface ReinitializableVideo {
    fun reinitializePlayer(playerHelper: ZExoPlayerViewHelper)

    /**
     * Hands [playerHelper] to the view model, restores [playbackInfo] on it and starts playback.
     */
    fun reinitializeAndPlay(playerHelper: ZExoPlayerViewHelper, playbackInfo: PlaybackInfo) {
        (this as? BaseVideoVM)?.let {
            it.playerHelper = playerHelper
            it.registerPlayerListener()
            it.addPreferenceObserver()
        }
        playerHelper.setPlaybackInfo(playbackInfo, playerHelper.isAudioAllowed)
        playerHelper.startPlayback()
    }
}
