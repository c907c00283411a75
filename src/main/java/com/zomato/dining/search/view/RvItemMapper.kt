package com.zomato.dining.search.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Mode 0 tells whether a view holder is a [ViewHolderMarker]; any other mode collects the
 * [EmptySnippetData] of a [SnippetResponseData] into a list.
 */
class RvItemMapper(private val mode: Int) : (Any?) -> Any {
    /**
     * Input is cast unchecked, so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun invoke(inp: Any?): Any {
        return when (mode) {
            0 -> (inp as RecyclerView.ViewHolder) is ViewHolderMarker
            else -> {
                val snippetResponseData = inp as SnippetResponseData
                val list = ArrayList<Any?>()
                val snippetData = snippetResponseData.snippetData
                // The list holds at most one element and is empty when the snippet data is not
                // EmptySnippetData.
                if (snippetData is EmptySnippetData) {
                    list.add(snippetData)
                }
                list
            }
        }
    }
}
