package com.zomato.ui.atomiclib.utils.video.toro.media

import java.io.Serializable

/**
 * Mute flag and volume (0 to 1) of a player.
 */
data class VolumeInfo(
    @JvmField var isMute: Boolean,
    @JvmField var volume: Float,
) : Serializable
