/*
 * Predicate telling whether a list item is any TabSnippetData; a null argument fails the non-null
 * cast and throws.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class TabSnippetCheck : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as UniversalRvData) is TabSnippetData<*>
    }
}
