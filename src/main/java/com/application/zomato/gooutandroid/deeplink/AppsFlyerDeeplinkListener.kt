/*
 * Receives AppsFlyer deep-link callbacks and turns each result into a call on a weakly held
 * DeeplinkCommunicator. A found link with a value gets its click-event parameters merged in and is
 * reported as resolved. A found link without a value falls back to the af_dp parameter. So does
 * any other result whose link is deferred or uses https. Remaining results are logged as debug
 * events and reported as not found.
 */
package com.application.zomato.gooutandroid.deeplink

import androidx.annotation.VisibleForTesting
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.DeeplinkUtils
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.deeplink.DeepLinkResult.Status
import com.zomato.district.jumbo.tables.AppDebugEvents
import java.lang.ref.WeakReference

/**
 * The weak reference means every callback checks get() for null, and results are dropped without
 * notice once the communicator has been collected.
 */
class AppsFlyerDeeplinkListener(private val communicator: WeakReference<DeeplinkCommunicator>) :
    DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        // Every result is logged first, whatever its status.
        AppDebugEvents.Companion.Builder().apply {
            eventName = "APPSFLYER_ON_DEEP_LINKING"
            putMetadata("params", deepLinkResult.toString())
        }.build().send()

        val deepLink = deepLinkResult.deepLink
        when (deepLinkResult.status) {
            Status.FOUND -> {
                var deepLinkValue = deepLink.deepLinkValue
                if (deepLinkValue != null) {
                    // Merge the click event's parameters into the deeplink

                    try {
                        // Each click-event key maps to the string form of its value, so {"id": 7}
                        // gives id -> "7". The append step and the placeholder step both use this
                        // one map. If either throws, deepLinkValue keeps the value from the last
                        // finished step and is still delivered below.
                        val clickEvent = deepLink.clickEvent
                        val params =
                            clickEvent.keys().asSequence().associateWith { key ->
                                clickEvent.get(key).toString()
                            }
                        deepLinkValue = DeeplinkUtils.appendQueryParams(deepLinkValue, params)
                        deepLinkValue = DeeplinkUtils.replacePlaceholders(deepLinkValue, LinkedHashMap(params))
                    } catch (e: Exception) {
                        CrashLogger.logException(e)
                    }

                    // A null isDeferred is reported as false.
                    communicator.get()?.onDeeplinkResolved(
                        deepLinkValue,
                        deepLink.isDeferred ?: false,
                    )
                } else {
                    // A live communicator gets the af_dp fallback; without one there is nobody
                    // to notify.
                    if (communicator.get() != null) {
                        // Nothing is sent when af_dp is missing or empty, so neither
                        // onDeeplinkResolved nor onDeeplinkNotFound is called in that case.
                        handleDeferredDeepLink(deepLink!!)
                    }
                }
            }

            Status.NOT_FOUND -> {
                // A deferred or https link gets an af_dp attempt instead of a not-found callback,
                // even if that attempt then sends nothing.
                if (deepLink != null && isDeferredOrHttpsLink(deepLink)) {
                    handleDeferredDeepLink(deepLink)
                } else {
                    AppDebugEvents.Companion.Builder().apply {
                        eventName = "APPSFLYER_ON_DEEP_LINKING_DEEPLINK_NOT_FOUND"
                        putMetadata("params", deepLinkResult.toString())
                    }.build().send()
                    communicator.get()?.onDeeplinkNotFound()
                }
            }

            else -> {
                // Any other status takes the same branches as NOT_FOUND but logs under its own
                // event name.
                if (deepLink != null && isDeferredOrHttpsLink(deepLink)) {
                    handleDeferredDeepLink(deepLink)
                } else {
                    AppDebugEvents.Companion.Builder().apply {
                        eventName = "APPSFLYER_ON_DEEP_LINKING_ERROR"
                        putMetadata("params", deepLinkResult.toString())
                    }.build().send()
                    communicator.get()?.onDeeplinkNotFound()
                }
            }
        }
    }

    /**
     * Determines if the link is deferred or its "scheme" value is "https".
     */
    private fun isDeferredOrHttpsLink(link: DeepLink): Boolean {
        // Elvis binds tighter than ||, so a null isDeferred counts as false and the scheme check
        // alone decides.
        return link.isDeferred ?: false || link.getStringValue("scheme") == "https"
    }

    /**
     * Processes a deferred deep link by extracting the af_dp parameter and notifying the communicator.
     *
     * @param link The [DeepLink] object containing deep link data.
     */
    @VisibleForTesting
    fun handleDeferredDeepLink(link: DeepLink) {
        AppDebugEvents.Companion.Builder().apply {
            eventName = "APPSFLYER_ON_DEFERRED_DEEPLINK"
            putMetadata("params", link.toString())
        }.build().send()

        // if af_dp is present and not empty then -> call the communicator.onDeeplinkResolved with value of af_dp
        link.getStringValue("af_dp")?.takeIf { it.isNotEmpty() }?.let {
            // Only a non-empty af_dp is forwarded, with a null deferred flag reported as false.
            communicator.get()?.onDeeplinkResolved(
                it,
                link.isDeferred ?: false,
            )
        }
    }

    companion object
}
