package com.zomato.ui.atomiclib.utils.video.toro.widget

import com.zomato.ui.atomiclib.utils.video.toro.VideoHost

/**
 * Checks shared by the video containers.
 */
object Common {

    /** A host may start when it is ready and wants to play. */
    @JvmStatic
    fun allowsToPlay(player: VideoHost): Boolean = player.isReady() && player.wantsToPlay()

    /** A host can play when its view is attached. */
    @JvmStatic
    fun canPlay(player: VideoHost): Boolean = player.getPlayerView().isAttachedToWindow

    /** A stopped host is worth retrying while its view is attached and it wants to play. */
    @JvmStatic
    fun isRetryable(player: VideoHost): Boolean = canPlay(player) && !player.isPlaying() && player.wantsToPlay()
}
