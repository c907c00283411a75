/*
 * Gives the grid layout manager the adapter item at a position, or null when there is no adapter
 * or the item is not UniversalRvData.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ItemAtPositionProvider(
    private val fragment: GiftCardBalanceFragment
) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getItemAtPosition(i: Int): UniversalRvData? {
        return fragment.adapter?.getItem(i) as? UniversalRvData
    }
}
