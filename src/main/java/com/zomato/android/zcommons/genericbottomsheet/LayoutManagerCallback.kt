package com.zomato.android.zcommons.genericbottomsheet

/**
 * Hands the sheet's grid layout manager the item at each position of the sheet's list.
 */
class LayoutManagerCallback(private val sheet: BaseGenericBottomSheet) : SpanLayoutConfig {

    override fun getItem(position: Int): Any? = sheet.universalAdapter?.getItem(position)
}
