/*
 * Lets the grid layout manager read the landing fragment's adapter item at a position. It gives
 * null when the adapter is missing or the item is not UniversalRvData.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanLookupProvider(private val fragment: GiftCardLandingPageFragment) :
    SpanLayoutConfigGridLayoutManager.SpanDataProvider {
    override fun getItemData(position: Int): UniversalRvData? {
        return fragment.adapter?.getItem(position) as? UniversalRvData
    }
}
