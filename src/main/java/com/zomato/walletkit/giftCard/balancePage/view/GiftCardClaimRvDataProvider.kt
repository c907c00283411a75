/*
 * Hands the grid layout manager the row at each position, read from the fragment's adapter, and
 * gives null while the fragment has no adapter.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GiftCardClaimRvDataProvider(private val fragment: GiftCardClaimFragmentV2) : SpanLayoutConfigGridLayoutManager.ItemDataProvider {
    override fun getItemData(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemAt(position) as UniversalRvData?
    }
}
