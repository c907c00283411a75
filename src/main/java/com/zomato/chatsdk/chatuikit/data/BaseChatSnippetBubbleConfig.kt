package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/** Spacing inside a snippet bubble and the border around it. */
data class BaseChatSnippetBubbleConfig(
    val spacingConfig: SpacingConfigData? = null,
    val border: Border? = null
) : Serializable {
    val spacingConfigData: SpacingConfigData?
        get() = spacingConfig
}
