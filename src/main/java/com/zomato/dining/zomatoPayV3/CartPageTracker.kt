/*
 * Builds an ordered map of tracking values for the cart page and, when invoked, hands it with the
 * cart response to a tracking call. Because it implements a no-argument function type, it can be
 * passed and run as a plain callback.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.init.AtomicContextHolder

import java.util.LinkedHashMap

class CartPageTracker(
    source: String,
    val variantValue: String,
    val eventName: String,
    val cartPageResponse: ZomatoPayV3CartPageResponse?
) : (() -> Unit) {

    override fun invoke() {
        // A LinkedHashMap keeps entries in the order they are put in, so the fixed keys come
        // before anything added by the location helper.
        val trackingMap =
            LinkedHashMap<String, String>()
        trackingMap["var10"] = ZomatoPayTrackingHelper.booleanToString(true)
        trackingMap["var11"] = variantValue
        ZomatoLocationManager.getInstance().locationProvider
        // The stored string is parsed to a Long and turned back into text. When nothing is stored,
        // "0" is used.
        trackingMap["var12"] = BasePreferencesManager.getString("timestamp", "0").toLong().toString()
        ZomatoPayTrackingHelper.addLocationInfo(eventName, trackingMap)
        cartPageResponse?.let {
            // Tracking runs only when a response exists and the communicator is set. Otherwise the
            // built map is simply dropped.
            val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
            trackingProvider?.trackEvent(it, "page_success", trackingMap)
        }
    }
}
