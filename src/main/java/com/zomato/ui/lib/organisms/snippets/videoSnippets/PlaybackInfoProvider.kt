package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo

/**
 * A video snippet whose playback position is kept outside it: it hands out where its video stands
 * (null when nothing should be resumed), takes a saved position back, and calls the reset listener
 * when the saved position no longer applies.
 */
interface PlaybackInfoProvider {
    fun getPlaybackInfo(): PlaybackInfo?

    fun updatePlaybackInfo(info: PlaybackInfo)

    fun setResetPlaybackInfoListener(resetPlaybackInfo: () -> Unit)

    fun removeResetPlaybackInfoListener()
}
