/*
 * Loads the cart from the repository and routes the outcome to the view model's events. Request
 * params are merged into the caller's body map, and the overlay and loading events are posted
 * before the fetch. On success, a page-load event is logged and the response goes to
 * handleCartResult. On error, a failure is tracked and a retry overlay is posted that calls
 * loadCart(null).
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.AtomicContextHolder

internal suspend fun ZomatoPayV3CartViewModelImpl.loadCartBlock(bodyMap: java.util.HashMap<String, String>?) {
    // When bodyMap is null, nothing is merged and an empty map is sent to fetchCart.
    bodyMap?.putAll(requestParams)
    overlayEvent.postValue(ViewUtilsKt2.createNoInternetOverlay())
    refreshLoadingEvent.postValue(true)

    // 2. Fetch cart data
    val result = repository.fetchCart(bodyMap.orEmpty())

    // 3. Handle success: log and handle result
    when (result.status) {
        Resource.Status.SUCCESS -> {
            result.data?.let { cartResponse ->
                val currentCart = repository.getCartResponse()
                // A missing previous_search_id is sent as an empty string.
                val searchId = (repository.getRequestParams()?.get("previous_search_id") ?: "")
                val version = ZomatoPayV3CartViewModelImpl.sdkVersion
                val source = repository.getRequestParams()?.get("source")
                // The event is executed only when logCartPageLoad returns non-null.
                ZomatoPayTrackingHelper.logCartPageLoad(searchId, version, currentCart, source)?.let { eventData ->
                    ZomatoPayTrackingHelper.executeAsync(eventData)
                }
                // Handle result (as a refresh does) and stop loading
                handleCartResult(cartResponse)
                refreshLoadingEvent.postValue(false)
            }
        }
        Resource.Status.ERROR -> {
            val currentCart = repository.getCartResponse()
            // If getResId() returns null, string templating turns it into the text "null".
            val resId = "${repository.getResId()}"

            // Track the failure through the tracking provider when available, else through the helper
            val trackingProvider = if (currentCart != null && AtomicContextHolder.logger != null) AtomicInitConfig else null
            if (currentCart != null && trackingProvider != null) {
                trackingProvider.trackEvent(currentCart, "page_failure")
            } else {
                ZomatoPayTrackingHelper.executeAsync { ZomatoPayTrackingHelper.logNcvImageFailures(version = resId) }
            }

            // Show retry overlay and stop loading
            overlayEvent.postValue(ViewUtilsKt2.createRetryOverlay { loadCart(null) })
            refreshLoadingEvent.postValue(false)
        }
        else -> { /* No-op */ }
    }
}
