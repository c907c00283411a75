package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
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

    /**
     * A listing component that is a list of snippets ([item]; [parent] is the canvas it sits in, or
     * null): its rows as the chat builds them, added to [out].
     */
    fun curateSnippetItemList(
        parent: ChatSnippetResponseData?,
        item: ChatSnippetResponseData,
        out: ArrayList<UniversalRvData>,
        index: Int,
        lastIndex: Int
    ) {
        out.addAll(
            SnippetCurator2.buildSnippetItems(
                snippets = listOf(item),
                parentId = null,
                isOutgoing = false,
                horizontalOffset = 0
            ).filterIsInstance<UniversalRvData>()
        )
    }

    /**
     * A listing component that is a single snippet: its data as one row. The first child of the
     * canvas ([index] 0) takes the top corner radius of the canvas (or its own), the last one
     * ([lastIndex]) the bottom one.
     */
    fun curateSnippet(
        parent: ChatSnippetResponseData?,
        item: ChatSnippetResponseData,
        out: ArrayList<UniversalRvData>,
        index: Int,
        lastIndex: Int
    ) {
        val data = item.snippetData as? UniversalRvData ?: return
        val config = (parent ?: item).snippetConfig
        (data as? BaseSnippetData)?.apply {
            if (index == 0) config?.topRadius?.let { topRadius = ViewUtils2.toPrimitiveFloat(it).toFloat() }
            if (index == lastIndex) config?.bottomradius?.let { bottomRadius = ViewUtils2.toPrimitiveFloat(it).toFloat() }
        }
        out.add(data)
    }
}
