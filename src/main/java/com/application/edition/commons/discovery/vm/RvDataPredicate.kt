/*
 * Acts as a one-argument function whose result depends on selector: selector 0 reports whether the
 * item is a FilterListProvider, and any other selector returns true.
 */
package com.application.edition.commons.discovery.vm

import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetSpacingProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class RvDataPredicate (val selector: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (selector) {
            0 -> return p1 as UniversalRvData is FilterListProvider
            else -> {
                p1 as Int
                TabSnippetSpacingProvider.DEFAULT_VALUE
                return true
            }
        }
    }
}
