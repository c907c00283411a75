package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import java.io.Serializable

/** What the bottom banner under the chat input shows for one of its states. */
data class CustomBottomBannerSnippetData(
    val bgColor: ColorData? = null,
    val leftTitle: TextData? = null,
    val leftSubtitle: TextData? = null,
    val leftImage: ImageData? = null,
    val rightImage: ImageData? = null,
    val timer: CircularTimerViewData? = null,
    val spacingConfigData: SpacingConfigData? = null,
) : Serializable
