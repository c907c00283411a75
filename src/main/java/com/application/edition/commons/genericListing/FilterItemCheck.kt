/*
 * Decides whether a list item counts as a filter item and returns the Boolean as Any?, so it can
 * serve as a generic one-argument predicate; a null argument throws at the !!.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class FilterItemCheck : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1!! as UniversalRvData).let {
            // && binds tighter than ||, so a horizontal list qualifies only when it is both
            // EdHorizontalRvData and HorizontalListData and the value ViewUtils3.getListItemOrNull
            // gives for index 0 is an EdFilterDataType2.
            it is DTFilterData || it is EdFilterDataType2 || it is EdHorizontalRvData && it is HorizontalListData && ViewUtils3.getListItemOrNull(
                0,
                it.horizontalListItems
            ) is EdFilterDataType2
        }
    }
}
