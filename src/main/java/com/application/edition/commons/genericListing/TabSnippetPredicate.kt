/*
 * Type 0 tests whether an item is tab snippet data; any other type formats a Byte as two lowercase
 * hex digits.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class TabSnippetPredicate(val type:Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {

        // Byte 10 gives "0a" and byte -1 gives "ff", because the formatter treats a negative byte
        // as unsigned; a null or non-Byte argument throws.
        return when (type) {
            0 -> (p1!! as UniversalRvData) is DTTabSnippetDataType1 || p1 is TabSnippetData<*>
            else ->  String.format("%02x", p1!! as Byte)
        }
    }
}
