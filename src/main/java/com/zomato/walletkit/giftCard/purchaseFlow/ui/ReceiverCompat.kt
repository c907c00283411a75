package com.zomato.walletkit.giftCard.purchaseFlow.ui

/**
 * A page of the gift card purchase flow that its host tells about page-wide changes: the page was
 * reset, the billboard animation should pause or resume, the status bar was reset, or the window
 * insets should be applied again. A page overrides the calls it reacts to.
 */
interface ReceiverCompat {
    fun onPageReset() {}

    fun toggleBillboardAnimation() {}

    fun onStatusBarReset() {}

    fun applyWindowInsets() {}
}
