package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** Hands the gift card cart list's items to its grid layout manager for span sizing. */
class GiftCartSpanLayoutConfig(private val fragment: GiftCartFragment) :
    SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
    /**
     * Items that are not UniversalRvData give null, leaving span sizing to the layout manager's
     * default.
     */
    override fun getItemData(position: Int): UniversalRvData? {
        return fragment.adapter.getItem(position) as? UniversalRvData
    }
}
