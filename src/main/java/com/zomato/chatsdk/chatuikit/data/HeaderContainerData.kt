package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Header over a section of selectable items, styled like the snippet that holds it. */
data class HeaderContainerData(
    val titleData: TextData?,
    val bgColor: ColorData?,
    val radius: Float?,
    val spacingConfig: SpacingConfigData?,
    val border: Border?
) : Serializable
