package com.zomato.chatsdk.curator

import com.zomato.ui.lib.snippets.SnippetResponseData

/** Builds the rows of snippets sent by the user (for example a filled-in journey form). */
object ChatSnippetCurator {
    /** The rows of [data], as outgoing snippets that belong to no parent message. */
    fun buildSnippetItemsForParent(data: List<SnippetResponseData>?): ArrayList<Any> =
        SnippetCurator2.buildSnippetItems(
            snippets = data,
            parentId = null,
            isOutgoing = true,
            horizontalOffset = 0
        )
}
