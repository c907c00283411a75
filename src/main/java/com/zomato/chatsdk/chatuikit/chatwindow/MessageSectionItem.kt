package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.chatsdk.chatuikit.data.ChatCollectionData

/** One message as the chat window lists it: its row, then the snippets shown under it. */
data class MessageSectionItem(
    val chatCollectionData: ChatCollectionData,
    val snippets: List<Any>? = null
)
