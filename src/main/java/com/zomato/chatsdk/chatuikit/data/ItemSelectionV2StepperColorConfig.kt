package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** Colours of an item's stepper in one state: count text, plus and minus buttons, border and background. */
data class ItemSelectionV2StepperColorConfig(
    val title: ColorData? = null,
    val positiveActionButtonColor: ColorData? = null,
    val negativeActionButtonColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val bgColor: ColorData? = null
) : Serializable
