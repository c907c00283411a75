package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A circular countdown: the texts in its middle, total and remaining time, the time of the switch
 * to the end colours, and the colours of the track, the indicator and the background.
 */
data class CircularTimerViewData(
    val middleHeaderText: TextData?,
    val middleTimeText: TextData?,
    val totalTime: Int,
    val remainingTime: Int,
    val trackColor: ColorData?,
    val indicatorColor: ColorData?,
    val bgColor: ColorData?,
    val endTrackColor: ColorData?,
    val endBgColor: ColorData?,
    val transitionTime: Int,
) : Serializable
