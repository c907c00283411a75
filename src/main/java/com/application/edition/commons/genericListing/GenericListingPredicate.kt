/*
 * Type 0 tests an item for DTFilterData and throws on null, type 1 always answers null and any
 * other type answers false.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.filters.DTFilterData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class GenericListingPredicate(val type:Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> (p1!! as UniversalRvData) is DTFilterData
            1 -> null
             else -> false
        }
    }
}
