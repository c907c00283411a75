/*
 * Exact encoded request paths that WalletKitInterceptor routes as wallet requests when no
 * WalletAuthProvider is set.
 */
package com.zomato.walletkit

object ApiPaths {
    val paths = listOf(
        "/gw/gift-cards/claim-page",
        "/gw/gift-cards/claim",
        "/gw/gift-cards/order/customization-page",
        "/gw/gift-cards/order/history",
        "/gw/payments/in/zomato_money/fetch_balance"
    )
}
