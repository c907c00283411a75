package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Gives the search grid the item at a position of the fragment's adapter, from which it reads the
 * item's span; a position outside the list gives null (a full-width row).
 */
class SpanLayoutProvider(private val fragment: DiningSearchV14Fragment) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): Any? = fragment.adapter.getItemAtPosition(position)
}
