/*
 * Maps a snippet response to a list that holds its snippet data only when that data is an
 * EmptySnippetData. Any other snippet yields an empty list, and each call returns a new list.
 */
package com.zomato.chatsdk.chatuikit.helpers

import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

class ChatSnippetFilter : (SnippetResponseData) -> List<Any> {
    override fun invoke(snippetResponseData: SnippetResponseData): List<Any> {
        val filteredList: ArrayList<Any> = ArrayList()
        val snippetData = snippetResponseData.snippetData
        if (snippetData is EmptySnippetData) {
            filteredList.add(snippetData)
        }

        return filteredList
    }
}
