package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A snippet of selectable items in sections, with a button below them. */
data class ChatMultiItemSelectionSnippetData(
    val sections: List<ChatItemSelectionSectionData>?,
    val bottomButton: ButtonData?,
    val itemSpacing: ItemSpacing?,
    val id: String?
) : UniversalRvData, Serializable
