/*
 * Describes a timer bar: TimerProgressView subtracts the current epoch seconds from endTime to get
 * the time left, and when shouldAnimate is set uses totalDuration in milliseconds as the bar
 * maximum, falling back to the time left.
 */
package com.application.zomato.eduikit.custom.timerProgress

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class TimerProgressData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightIcon: IconData? = null,
    val bgColor: ColorData? = null,
    val progressColor: ColorData? = null,
    val cornerRadius : Float? = null,
    val endTime: Long? = null, // epoch time in seconds
    val endAction: ActionItemData? = null,
    val totalDuration: Long? = null, // in seconds, used as the progress scale
    val shouldAnimate:Boolean = false,
): Serializable
