/*
 * Lets the span-configured grid layout manager look up each position's item directly from the
 * fragment's current adapter.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ItemSelectionAdapterProvider(private val fragment: ItemSelectionV2Fragment) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? {
        return fragment.adapter.getItemAt(position)
    }
}
