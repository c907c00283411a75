package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One page of the gift card order history: its rows and the kind of request that loaded it. */
data class OrderHistoryPageData(
    val items: List<UniversalRvData>?,
    val requestType: RequestType
)
