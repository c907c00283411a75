package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The day header between messages ("Today", a date), with room above it when it is the first row. */
data class ChatSectionHeaderData(
    val headerText: String? = null,
    val isChatWindowEmpty: Boolean = false
) : UniversalRvData, Serializable
