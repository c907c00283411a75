/*
 * Lets a span-configured grid layout manager look up the data at each position from the fragment's
 * adapter.
 */
package com.zomato.android.zcommons.faq.views

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Provides item at given position.
 */
class FaqItemProvider(val fragment: GenericFaqFragment) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): UniversalRvData? {
        // Returns null whenever the fragment has no adapter yet.
        return fragment.adapter?.getItemAt(position)
    }
}
