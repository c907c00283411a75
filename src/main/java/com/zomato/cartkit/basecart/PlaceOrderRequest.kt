/*
 * Builds the form map for placing an order and publishes the response only on success.
 */
package com.zomato.cartkit.basecart

import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes

internal suspend fun CartViewModel.placeOrderRequest() {
  val frData = HashMap<String, Any?>()
  repository
    ?.note
    ?.let {
      frData["postback_params"] = it
    }
  initModel?.map?.let { frData.putAll(it) }
  val location = repository?.currentLocation
  frData["location"] = BaseGsonParser.getGson(AdapterFactoryTypes.APP, commonsKitTag).toJson(location)
  // Entries are added in order, so formDataMap overrides same-named keys from the note, the
  // initModel map or location; cart_id is set last and wins.
  frData.putAll(formDataMap)
  repository?.cartId?.let {
    frData["cart_id"] = it
  }
  val response = repository?.placeOrder(frData)
  if (response?.status == Resource.Status.SUCCESS) {
    placeOrderLiveData.value =
      response.data as? GenericCartPlaceOrderResponse
  }
}
