package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import java.io.Serializable

/** One section of a multi-item selection: its header and its items. */
data class ChatItemSelectionSectionData(
    val headerContainer: HeaderContainerData?,
    val items: List<ItemSelectionV2Data>?,
    val spacingConfig: SpacingConfigData?,
    val bgColor: ColorData?,
    val id: String?
) : Serializable
