/*
 * Receives AppsFlyer attribution callbacks and logs every callback as a debug event carrying its
 * raw payload. Only conversion success on a first, non-organic launch goes further and forwards
 * data to the communicator. A Google Ads install sends its full parameter map, and any other
 * non-organic install sends a resolved deeplink. The communicator is held weakly, so once it has
 * been collected, forwarding is silently skipped and only the logging still happens.
 */
package com.application.zomato.gooutandroid.init.appsflyer

import com.application.edition.commons.utils.DeeplinkUtils
import com.application.zomato.gooutandroid.deeplink.DeeplinkCommunicator
import com.appsflyer.AppsFlyerConversionListener
import com.zomato.district.jumbo.tables.AppDebugEvents
import java.lang.ref.WeakReference

/**
 * Every forward goes through communicatorRef.get(), so a cleared reference turns that call into a
 * no-op rather than an error.
 */
class DeepLinkAttributionListener(@JvmField val communicatorRef: WeakReference<DeeplinkCommunicator>) :
    AppsFlyerConversionListener {

    override fun onAppOpenAttribution(data: Map<String, String>?) {
        val builder = AppDebugEvents.Companion.Builder()
        builder.eventName = "APPSFLYER_ON_APP_OPEN_ATTRIBUTION"
        // A null map is still logged, because Kotlin's nullable toString yields the text "null".
        builder.putMetadata("params", data.toString())
        builder.build().send()
    }

    override fun onAttributionFailure(error: String?) {
        val builder = AppDebugEvents.Companion.Builder()
        builder.eventName = "APPSFLYER_ON_ATTRIBUTION_FAILURE"
        // The error text is logged as it is, and nothing is forwarded to the communicator on
        // failure.
        builder.putMetadata("params", error.toString())
        builder.build().send()
    }

    override fun onConversionDataFail(error: String?) {
        val builder = AppDebugEvents.Companion.Builder()
        builder.eventName = "APPSFLYER_ON_CONVERSION_DATA_FAIL"
        builder.putMetadata("params", error.toString())
        builder.build().send()
    }

    override fun onConversionDataSuccess(data: Map<String, Any>?) {
        val builder = AppDebugEvents.Companion.Builder()
        builder.eventName = "APPSFLYER_ON_CONVERSION_DATA_SUCCESS"
        builder.putMetadata("params", data.toString())
        builder.build().send()
        // Safe casts turn any value of an unexpected type into null, and isFirstLaunch falls back
        // to false, so a string "true" counts as not first launch.
        val afStatus = data?.get("af_status") as? String
        val mediaSource = data?.get("media_source") as? String
        val isFirstLaunch = data?.get("is_first_launch") as? Boolean ?: false

        // Order matters: a non-organic Google Ads install is caught by the first branch and never
        // reaches deeplink resolution, even if deep_link_value is present.
        when {
            mediaSource == "googleadwords_int" && afStatus == "Non-organic" -> {
                // Values are converted with toString, and null values become empty strings.
                if (isFirstLaunch) {
                    // pass the conversion params as strings to the communicator
                    communicatorRef.get()?.onAppsFlyerParams(data?.mapValues { it.value?.toString() ?: "" } ?: emptyMap())
                }
            }
            afStatus == "Non-organic" -> {
                if (isFirstLaunch) {
                    // trigger resolved deeplink
                    val deepLinkValue = data?.get("deep_link_value") as? String
                    // The conversion data is appended to the link as query parameters.
                    val deepLinkWithParams = deepLinkValue?.let { DeeplinkUtils.appendQueryParams(it, data) }
                    val fallbackDeepLink = data?.get("af_dp") as? String
                    // deep_link_value with the conversion data appended wins; af_dp is used raw
                    // only when deep_link_value is missing or not a string, and with neither key
                    // nothing is sent.
                    if (deepLinkWithParams != null) {
                        communicatorRef.get()?.onDeeplinkResolved(deepLinkWithParams, true)
                    } else if (fallbackDeepLink != null) {
                        communicatorRef.get()?.onDeeplinkResolved(fallbackDeepLink, true)
                    }
                }
            }
        }
    }
}
