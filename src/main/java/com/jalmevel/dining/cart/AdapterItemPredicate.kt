package com.jalmevel.dining.cart

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Top padding rule of a snippet list (kind 1, the only kind its callers build): an item gets top
 * padding when it sets its own top spacing, the value CartSpacingFunction's kind 1 reads. A null
 * adapter or a position outside the list gives false.
 */
class AdapterItemPredicate(private val adapter: UniversalAdapter?, val kind: Int) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val item = getListItemOrNull(position, adapter?.items) as? BaseSnippetData
        return item?.itemSpacing?.top != null
    }
}
