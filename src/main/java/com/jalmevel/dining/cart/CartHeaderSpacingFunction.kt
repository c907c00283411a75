package com.jalmevel.dining.cart

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Bottom padding rule of the cart list: an item gets its own bottom padding when it sets a bottom
 * spacing, the value ViewActionHandler turns into pixels. A position outside the list gives false.
 */
class CartHeaderSpacingFunction(private val providerConfig: UniversalAdapter) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val item = getListItemOrNull(position, providerConfig.items) as? BaseSnippetData
        return item?.itemSpacing?.bottom != null
    }
}
