/*
 * Turns atomic-UI tracking events into rows sent through the chat config provider. Tap and
 * impression events go through execute on a background coroutine, while named triggers run on the
 * calling thread. Both paths pick each TrackingData's payload for the trigger and merge the common
 * payload, that payload and the caller's params into one map. The map goes to trackJumboEvent for
 * the "jevent" table and to saveToTable otherwise, and entries with no payload or table name are
 * skipped.
 */
package com.zomato.chatsdk.chatuikit.init.providers

import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.init.providers.UiTrackingProviders
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AtomicUIDataTrackingProviderImpl : TrackingProvider {

    /**
     * The CleverTap and AppsFlyer params are ignored; only trackingEventParams are merged.
     */
    override fun trackEvent(
        trackingEvent: UiTrackingEvent?,
        trackingEventParams: Map<String, Any>?,
        trackingEventCleverTapParams: Map<String, Any>?,
        trackingEventAppsFlyerParams: Map<String, Any>?
    ) {
        // The "tap" payload is sent here, while trackView sends "impression".
        trackingEvent?.trackingDataList?.let {
            execute(trackingEventParams, it, "tap")
        }
    }

    override fun trackEventWithName(
        trackingDataProvider: UiTrackingEvent,
        trigger: String,
        additionalParams: Map<String, String>,
        additionCleverTapParams: Map<String, String>,
        additionalAppsFlyerParams: Map<String, String>
    ) {
        trackingDataProvider.trackingDataList?.let {
            for (interactionData in it) {

                // Blank payloads skip the entry, but execute skips only empty ones, so there a
                // whitespace-only payload is still used.
                val payload = interactionData.eventNames?.getPayload(trigger)
                    ?.takeIf { value -> value.isNotBlank() } ?: continue

                // The map is built before the table check, so it is thrown away when the table
                // name is blank.
                val commonDataPayload = HashMap<String, Any>().apply {
                    UiTrackingProviders.populateNullablePayload(interactionData.commonPayload, this)
                    UiTrackingProviders.populateNullablePayload(payload, this)
                    UiTrackingProviders.mergeParams(this, additionalParams)
                }

                val tableName = interactionData.tableName?.takeIf { name -> name.isNotBlank() } ?: continue

                // If no provider is set, getProvider's initialization exception reaches the caller
                // here, unlike in execute.
                when (tableName) {
                    "jevent" -> (ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).trackJumboEvent(commonDataPayload)
                    else -> interactionData.tableName?.let { name ->
                        (ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).saveToTable(name, commonDataPayload)
                    }
                }
            }
        }
    }

    override fun trackView(
        uiTrackingEvent: UiTrackingEvent?,
        uiTrackingParams: Map<String, Any>?,
        uiTrackingCleverTapParams: Map<String, Any>?,
        uiTrackingAppsFlyerParams: Map<String, Any>?
    ) {
        uiTrackingEvent?.trackingDataList?.let {
            execute(uiTrackingParams, it, "impression")
        }
    }


    /**
     * Runs in list order on Dispatchers.Default under GlobalScope, so the caller returns before
     * anything is sent. Any exception is logged by the handler and ends the loop, so later entries
     * are not sent.
     */
    private fun execute(
        appSideHashMap: Map<String, Any>?,
        trackingDatatList: List<TrackingData>,
        type: String
    ) {
        GlobalScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler) + Dispatchers.Default) {
            for (interactionData in trackingDatatList) {
                // "tap" and "impression" read their own payload fields; any other type is looked
                // up through getPayload.
                val payload = when(type) {
                    "tap" -> interactionData.eventNames?.tapPayload
                    "served" -> interactionData.eventNames?.servePayload
                    "impression" -> interactionData.eventNames?.impressionPayload

                    else -> interactionData.eventNames?.getPayload(type)
                } ?: continue

                if(payload.isEmpty()) continue

                val tableName = interactionData.tableName?.takeIf { name -> name.isNotEmpty() } ?: continue

                // A null common payload is passed as an empty string.
                val commonDataPayload = makePayload(interactionData.commonPayload ?: "", payload, appSideHashMap)

                when (tableName) {
                    "jevent" -> (ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).trackJumboEvent(commonDataPayload)
                    else -> (ChatUiKitInitializer.getProvider() as ChatSdkUiConfigProvider).saveToTable(tableName, commonDataPayload)
                }
            }
        }
    }

    /**
     * Fills one map from the common payload string, then the event payload string, then
     * configParams, in that order.
     */
    private fun makePayload(
        commonPayloadString: String,
        payloadString: String,
        configParams: Map<String, Any>?
    ) = HashMap<String, Any>().apply {
        UiTrackingProviders.populatePayload(commonPayloadString, this)
        UiTrackingProviders.populatePayload(payloadString, this)
        UiTrackingProviders.mergeParams(this, configParams)
    }
}
