/*
 * Lets the span-config grid layout manager fetch the item at a position straight from the wrapped
 * adapter.
 */
package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemLookup(private val adapter: UniversalAdapter) : SpanLayoutConfigGridLayoutManager.ItemLookup {
    override fun getItem(position: Int): Any? = adapter.getItem(position)
}
