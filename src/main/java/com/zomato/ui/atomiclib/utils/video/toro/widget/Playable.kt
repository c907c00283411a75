package com.zomato.ui.atomiclib.utils.video.toro.widget

import androidx.media3.common.Player
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost

/**
 * A video player a list row can hand its playback calls to (the row implements Playable by its
 * player): on top of the [VideoHost] calls it tells whether it may start now, whether its video
 * has played to the end, and which video it plays.
 */
interface Playable : VideoHost {

    /** True while the player may start: it is ready and its view is visible enough. */
    fun isPlayable(): Boolean = Common.allowsToPlay(this)

    /** True once the video has played to its end (the player is in its ended state). */
    fun isPlaybackEnded(): Boolean = getPlayerState() == Player.STATE_ENDED

    /** The data of the video the player plays; null when it has none. */
    fun getPlayableVideoItemData(): Any?

    /** True when the video can play inside its row (VideoPlayerWrapper). */
    fun canPlayInline(): Boolean

    /** True when the video can also be opened full screen (VideoPlayerWrapper). */
    fun hasFullscreenSupport(): Boolean
}
