package com.application.zomato.eduikit.spotlightsnippet.type1

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * The span checker of the snippet's horizontal list: the grid manager reads each position's item
 * (and so its span) from the list's adapter.
 */
class HorizontalButtonListener(private val adapter: UniversalAdapter) : SpanLayoutConfigGridLayoutManager.SpanChecker {
    override fun getItem(position: Int): Any? = adapter.getItem(position)
}
