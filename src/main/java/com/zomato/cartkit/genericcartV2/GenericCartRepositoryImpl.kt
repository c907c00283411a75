/*
 * Holds a generic cart's page state (cart id, note, locations, tip and the last page response) and
 * runs its cart fetch and order placement on the IO dispatcher. Each fetch builds its request from
 * the payment instrument holder and these fields at the time of the call, so they must be set
 * before fetchCart for a change to be sent.
 */
package com.zomato.cartkit.genericcartV2

import com.google.android.gms.internal.maps.CartPaymentInstrumentHolder
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.cartkit.basecart.CartPageData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericCartRepositoryImpl(
  internal val tag: String,
  fetcher: GenericCartDataFetcher,
  internal val initModel: GenericCartInitModel? = null
) : CartPageData {
  override val fetcher: GenericCartDataFetcher = fetcher

  override var note: String? = ""

  override var cartId: String? = null

  override var pageResponse: GenericCartPageResponse? = null

  override var currentLocation: ZomatoLocation? = ZomatoLocationManager.getLocation()

  var selectedLocation: ZomatoLocation? = null

  var tipAmount: Double? = null

  internal companion object {
    const val PAYMENT_METHOD_TYPE = "payment_method_type"

    const val PAYMENT_ID = "payment_method_id"

    const val SELECTED_LOCATION = "selected_location"

    const val DONATION_AMOUNT = "donation_amount"
  }

  init {
    // The cart id comes from the fetcher's init model, not the initModel parameter, and stays null
    // when that model has none.
    cartId = fetcher.initModel?.cartId
  }

  override suspend fun placeOrder(map: HashMap<String, Any?>) = withContext(Dispatchers.IO) {
    val resource = GenericCartRepositoryPlaceOrder(this@GenericCartRepositoryImpl, map)()
    resource
  }

  override suspend fun fetchCart(map: Map<String, Any?>?): Resource<GenericCartPageResponse?> {
    val hashMap = HashMap<String, Any?>()

    initModel?.map?.let { hashMap.putAll(it) }
    // These payment keys override any the init model's map carried; with no instrument, empty
    // strings are sent.
    hashMap[PAYMENT_METHOD_TYPE] = CartPaymentInstrumentHolder.paymentInstrument?.paymentMethodType.orEmpty()
    hashMap[PAYMENT_ID] = CartPaymentInstrumentHolder.paymentInstrument?.paymentMethodId.orEmpty()
    // With no location or tip, the key is removed, so a value from the init model's map is not
    // sent either.
    selectedLocation?.let {
      hashMap[SELECTED_LOCATION] = BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag).toJson(it)
    } ?: hashMap.remove(SELECTED_LOCATION)
    tipAmount?.let {
      // The tip is truncated to whole units, so 49.9 is sent as 49.
      hashMap[DONATION_AMOUNT] = it.toInt()
    } ?: hashMap.remove(DONATION_AMOUNT)
    // The caller's map goes in last, so its keys win over all of the above.
    map?.let {
      hashMap.putAll(it)
    }
    val result = withContext(Dispatchers.IO) {
      GenericCartRepositoryGetCartResults(hashMap, this@GenericCartRepositoryImpl)()
    }
    val resource = result

    // A failed fetch keeps the previous page response.
    if (resource.status == Resource.Status.SUCCESS) {
      pageResponse = resource.data
    }
    return resource
  }
}
