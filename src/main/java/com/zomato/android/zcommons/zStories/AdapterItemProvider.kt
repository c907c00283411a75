/*
 * Exposes a UniversalAdapter's items to a SpanLayoutConfigGridLayoutManager by answering each
 * position lookup with the adapter's item at that position.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class AdapterItemProvider(val adapter: UniversalAdapter) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItemAt(position: Int): Any? {
        return adapter.getItem(position)
    }
}
