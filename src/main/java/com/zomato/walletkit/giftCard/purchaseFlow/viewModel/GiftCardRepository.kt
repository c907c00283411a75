package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData
import java.util.HashMap

/**
 * Loads the gift card cart for the cart page's view model from the service type's cart endpoint.
 * A failed request throws, so the view model's coroutine exception handler sees it.
 */
class GiftCardRepository(
    private val apiService: GiftCardApi,
    private val serviceType: String
) {
    suspend fun fetchCart(requestMap: HashMap<String, Any>): GiftCardCartApiData? {
        val url = buildEndpointUrl(serviceType, WalletKitEndpointType.GIFT_CARD_CART_PAGE_ENDPOINT)
        return apiService.getCart(url, requestMap)
    }
}
