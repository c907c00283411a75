/*
 * Tells the footer whether more order history exists, reporting false whenever the fragment has no
 * view model.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.android.zcommons.footer.SimpleFooterProvider

class OrderHistoryFooterProvider(private val fragment: GiftCardOrderHistoryFragment) : SimpleFooterProvider() {
    override fun hasMore(): Boolean {
        return fragment.viewModel?.hasMore ?: false
    }
}
