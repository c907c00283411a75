/*
 * Gives the span-layout grid manager the item at a position from the fragment's adapter, or null
 * when the fragment has no adapter.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class CartSpanSizeProvider(val fragment: BaseCartFragment) :  SpanLayoutConfigGridLayoutManager.SpanSizeProvider {
    override fun getItemAt(position: Int): UniversalRvData? {
        return fragment.adapter?.getItem(position)
    }
}
