/*
 * Type 0 runs the same tab snippet test as TabSnippetPredicate, with a non-null Any result; every
 * other type returns Unit.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class TabSnippetTripleHandler(val type :Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            // There is no !! here, but a null item still fails the cast to non-null
            // UniversalRvData and throws.
            0 -> (p1 as UniversalRvData).let { it is DTTabSnippetDataType1 || it is TabSnippetData<*> }
            else ->     Unit
        }
    }
}
