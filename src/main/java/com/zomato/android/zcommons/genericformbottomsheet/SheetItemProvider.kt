/*
 * Span lookup source that returns the item at a position from the sheet's current adapter, or null
 * when the sheet has no adapter.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SheetItemProvider(private val sheet: GenericFormBottomSheet) :
    SpanLayoutConfigGridLayoutManager.SpanAccessInterface {
    override fun getItem(position: Int): UniversalRvData? {
        return sheet.adapter?.getItemAt(position)
    }
}
