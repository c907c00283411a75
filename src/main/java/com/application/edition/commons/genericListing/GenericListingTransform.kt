/*
 * Type 0 reports whether the argument is DTFilterData; every other type turns a
 * SnippetResponseData into a list holding zero or one snippet.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.filters.DTFilterData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

class GenericListingTransform(val type : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
       return when (type) {
            0 -> p1 is DTFilterData
            else -> {
                // A null or non-SnippetResponseData argument throws here, since the cast is to a
                // non-null type.
                val data = p1 as SnippetResponseData
                val list = ArrayList<Any>()
                val snippetData = data.snippetData
                // Only empty snippets are kept, carrying the offset flag of their config
                if (snippetData is EmptySnippetData) {
                    val emptySnippetData: BaseSnippetData = snippetData
                    val snippetConfig: SnippetConfig? = data.snippetConfig
                    // A missing config overwrites the flag with null instead of keeping its old
                    // value: config flag true gives true, no config gives null.
                    emptySnippetData.shouldRemoveOffset = snippetConfig?.shouldRemoveOffset
                    list.add(snippetData)
                }
                // Any other snippet type yields an empty list, not null.
                list
            }
        }
    }
}
