/*
 * Decides whether a list item gets a top border. Mode 0 answers false for every index. Any other
 * mode answers true for a V3ImageTextSnippetDataType59 or MultilineTextSnippetDataType3 item with
 * a background colour, and otherwise follows the item's own border config.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3

// type selects which of the rules below this instance applies
class SnippetTopBorderPredicate(private val adapter: UniversalAdapter, private val type: Int) : (Int) -> Boolean {
    override operator fun invoke(index: Int): Boolean {
        if (type == 0) {
            adapter.getItem(index)
            return false
        }
        val dataAtPos = adapter.getItem(index)
        return if ((dataAtPos is V3ImageTextSnippetDataType59 && dataAtPos.bgColor != null) ||
            (dataAtPos is MultilineTextSnippetDataType3 && dataAtPos.bgColor != null)) {
            true
        } else if (dataAtPos is BaseSnippetData) {
            val border = (dataAtPos as? BaseSnippetData)?.border
            // An item with no border, or with a border config whose top flag is not true, yields
            // false.
            border?.config?.top == true && border != null
        } else false
    }
}
