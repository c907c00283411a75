package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * The screen behind a video player: told when a video ends, and asked to open a video full screen
 * from where it stands. videoPlaybackEnded answers whether the screen handled the end itself.
 */
interface VideoDataProvider {
    fun videoPlaybackEnded(): Boolean

    fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo)
}
