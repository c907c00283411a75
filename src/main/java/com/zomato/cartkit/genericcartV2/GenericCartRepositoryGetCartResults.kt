/*
 * Fetches the cart page. It fills the caller's map in place with the cart id, postback params and
 * a JSON location, then calls the fetcher on the IO dispatcher and wraps the reply in a Resource.
 * A success writes the reply's postback params and cart id back into the repository, so the next
 * call sends them. Any exception becomes the generic error string.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class GenericCartRepositoryGetCartResults(
    private val map: HashMap<String, Any?>,
    private val repository: GenericCartRepositoryImpl,
) {

    suspend operator fun invoke(): Resource<GenericCartPageResponse?> {

        return try {

            // A null cartId is sent as an empty string, so the key is always present.
            map["cart_id"] = repository.cartId ?: ""

            val note = repository.note
            if (!note.isNullOrEmpty()) {
                // The note holds the postback params saved by the last successful fetch, so it
                // takes priority over the opening action's post body.
                map["postback_params"] = repository.note ?: ""
            } else {
                // Fall back to the post params of the cart API action that opened this cart
                val initModel = repository.fetcher.initModel
                if (initModel != null) {
                    val cartActionData = initModel.openGenericCartModel?.params
                    if (cartActionData?.postBody != null) {
                        map["postback_params"] = cartActionData.postBody
                    }
                }
            }
            repository.currentLocation?.let { currentLocation ->
                val data: HashMap<Any?, Any?> = currentLocation.locationParams
                data["display_title"] = currentLocation.displayTitle.toString() + ""
                data["display_subtitle"] = currentLocation.displaySubtitle.toString() + ""
                data["entity_name"] = currentLocation.entityName
                data["entity_name_alias"] = currentLocation.entityNameAlias
                // Location is sent as one JSON string, built with the app Gson for the
                // repository's tag.
                map["location"] = BaseGsonParser.getGson(AdapterFactoryTypes.APP, repository.tag).toJson(data)
            }

            val fetcher = repository.fetcher

            // This check runs after the map is filled, so the map keeps its new keys even when
            // this throws.
            if (fetcher.initModel == null) {
                throw Exception("init model is null")
            }

            // Only the network call moves to Dispatchers.IO; the rest runs on the caller's
            // dispatcher.
            val response = withContext(Dispatchers.IO) {
                fetcher.fetchCartBlock(map)
            }

            if (response.status == "success") {
                // Tracking only happens when an atomic init config is set.
                val tracker = if (AtomicContextHolder.initConfig != null) AtomicInitConfig.instance else null
                tracker?.trackEvent(response, "page_success", null)
                repository.note = response.postBackParams
                repository.cartId = response.cartId
                Resource.success(response)
            } else {
                Resource.error(response.message)
            }
        } catch (e: Exception) {
            // Every failure, including the missing init model, maps to the same generic message.
            e.printStackTrace()
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
