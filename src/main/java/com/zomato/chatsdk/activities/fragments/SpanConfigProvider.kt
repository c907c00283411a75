package com.zomato.chatsdk.activities.fragments

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Supplies the listing grid's items by position from the fragment's adapter, so the layout manager
 * can give each item its share of the row.
 */
class SpanConfigProvider(private val fragment: ChatGenericListingFragment) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? = fragment.adapter?.getItemAt(position)
}
