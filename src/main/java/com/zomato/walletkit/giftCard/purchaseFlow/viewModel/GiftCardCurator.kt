package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.CollectionUtils
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData

/** Turns a gift card cart into the items of its list. */
class GiftCardCurator {

    /** The cart's snippets, in the order the server sent them. */
    fun curate(cart: GiftCardCartApiData): List<UniversalRvData> = CollectionUtils.mapToRvData(cart.results)
}
