/*
 * Holds an audio link plus background colors for a play button in its default, playing and
 * downloading looks, along with mutable playback state that AudioPlayView reads each time it
 * redraws.
 */
package com.application.zomato.eduikit.custom.audio

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class AudioPlayData(
    val url: String? = null,
    val defaultButtonConfig: AudioPlayButtonConfig? = null,
    val playingButtonConfig: AudioPlayButtonConfig? = null,
    val downloadingButtonConfig: AudioPlayButtonConfig? = null,
    var audioState: AudioState = AudioState.AUDIO_STATE_DEFAULT,
    var currentPosition: Long = 0,
    var currentProgress: Int = 0,
    var audioLink: String? = null
) : BaseTrackingData(), Serializable {

    /**
     * Also Serializable, because AudioPlayData is Serializable and holds three of these; any field
     * may be null, and the view falls back to transparent when bgColorData is missing.
     */
    data class AudioPlayButtonConfig(
        val bgColorData: ColorData? = null,
        val progressColorData: ColorData? = null,
        val gradientColorData: GradientColorData? = null
    ) : Serializable
}
