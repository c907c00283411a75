/*
 * Loads the cart by calling fetchCart with the deeplink query params, or an empty map when there
 * are none. A non-null response goes to handleResult. A null response is tracked as "Response is
 * null" and routed to doOnError.
 */
package com.zomato.walletkit.wallet.cart

import com.zomato.walletkit.trackPageShown
import java.util.HashMap

internal suspend fun ZWalletBaseCartVMImpl.loadPageCoroutine() {

    // 1.a network call
    fetchCart(
        initModel?.deeplinkQueryParams ?: HashMap<String, Any>()
    )?.let {
        // 1.b handle result
        handleResult(
            it
        )
    } ?: kotlin.run {
        // null data handling
        trackPageShown(
            screenType = "ZWalletCartFragment",
            type = "Response is null",
            pageUrl = null
        )
        doOnError()
    }
}
