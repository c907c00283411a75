package com.zomato.cartkit.basecart

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.cartkit.genericcartV2.GenericCartDataFetcher
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse
import com.zomato.commons.network.Resource
import java.util.HashMap

/**
 * A cart page's data source: the state carried between requests (cart id, postback params in
 * [note], location, the last page) and the two requests, each wrapped in a Resource.
 */
interface CartPageData {
    val fetcher: GenericCartDataFetcher

    /** The postback params of the last page, sent back with the next request. */
    var note: String?

    var cartId: String?

    /** The last page fetched successfully. */
    var pageResponse: GenericCartPageResponse?

    var currentLocation: ZomatoLocation?

    suspend fun placeOrder(map: HashMap<String, Any?>): Resource<GenericCartPlaceOrderResponse?>

    suspend fun fetchCart(map: Map<String, Any?>?): Resource<GenericCartPageResponse?>
}
