/*
 * Builds the place-order query from the note, initModel's map, the current location as JSON, the
 * selected tickets and the cart id, then posts it. The response is published only on success, and
 * loadingFlag is cleared either way.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes

suspend fun GenericCartViewModel.placeOrderButtonClicked() {
    // Later puts replace earlier ones with the same key. For example, "location" replaces any
    // location from initModel, and selectedTicketItems can in turn replace it.
    val queryParams = (hashMapOf<String, Any?>()).apply {
        repository.note?.let {
            put("postback_params", it)
        }
        initModel?.map?.let {
            putAll(it)
        }
        put(
            "location",
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, commonsKitTag).toJson(repository.currentLocation)
        )

        putAll(selectedTicketItems)

        repository.cartId?.let {
            put("cart_id", it)
        }
    }

    val result = repository.placeOrder(queryParams)
    when (result?.status) {
        Resource.Status.SUCCESS -> {
            placeOrderResponse.value = result.data
            loadingFlag.value = false
        }
        else -> {
            loadingFlag.value = false
        }
    }
}
