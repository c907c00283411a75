package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.utils.buildJumboEvent
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.CartButtonRightButtonData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.init.providers.TrackingDestination
import com.zomato.ui.lib.init.providers.UiTrackingProviders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ZomatoPayTrackingHelper : UiTrackingProviders {

    /**
     * This method executes the logic given to it asynchronously
     *
     * @param block : It contains everything which needs to be run in the background
     */
    fun executeAsync(block: () -> Any?) {
        // Runs on the default dispatcher with no lifecycle scope; any throwable is printed and
        // swallowed, so failures never reach the caller.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This method triggers the tracking in the payload given to it
     *
     * @param trackingDataList: This is the list of all the tracking data which needs to be done
     * @param event : Event whose payload is picked from each tracking data
     * @param source : Extra values added to every tracked map
     * @param destination : Destination of the tracking; only Jumbo is sent
     */
    fun trackEvents(
        trackingDataList: List<TrackingData>?,
        event: String?,
        source: LinkedHashMap<String, String>,
        destination: TrackingDestination
    ) {
        trackingDataList?.forEach {
            // Items without a table name are skipped unless the destination is CLEVERTAP, but only
            // JUMBO is sent below.
            if (it.tableName.isNullOrEmpty() && destination != TrackingDestination.CLEVERTAP) return@forEach
            val payloadForCurrentEvent = it.eventNames?.getPayload(event)
            // Only data with a non-empty payload for this exact event is tracked.
            if (payloadForCurrentEvent.isNullOrEmpty()) return@forEach
            when (destination) {
                TrackingDestination.JUMBO -> {
                    val tableName = it.tableName ?: return@forEach
                    // Later writes overwrite earlier keys, so event payload beats the common
                    // payload, and source values beat both.
                    val trackingHashmap = HashMap<String, Any>()
                    UiTrackingProviders.addPayloadValues(it.commonPayload, trackingHashmap)
                    UiTrackingProviders.addPayloadValues(payloadForCurrentEvent, trackingHashmap)
                    UiTrackingProviders.addExtraValues(trackingHashmap, source)
                    // The "jevent" table goes through the event-record path; every other table
                    // name is sent as a plain map.
                    if (tableName == "jevent") {
                        Jumbo.trackEventRecord(buildJumboEvent(trackingHashmap))
                    } else {
                        Jumbo.trackMapEvent(tableName, trackingHashmap, null)
                    }
                }
                else -> {

                    /* do nothing */
                }
            }
        }
    }

    /**
     * This method triggers the tap tracking for the given view data
     *
     * @param trackingDataProvider: The view data whose tracking is sent
     * @param value : Optional value sent as var3
     */
    fun trackTapEvent(trackingDataProvider: ZTipPillViewData, value: String?) {
        val dataMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()

        // A null value leaves the map empty instead of sending an empty var3.
        value?.let { dataMap["var3"] = it }

        val host = AtomicContextHolder.getLogger()

        // Tracking is dispatched only when a logger is registered; otherwise the tap is dropped
        // silently.
        val trackingDispatcher: AtomicInitConfig? = if (host != null) AtomicInitConfig.instance else null

        trackingDispatcher?.trackEvent(
            trackingDataProvider,
            "tap",
            dataMap
        )
    }


    /**
     * Sends the tap tracking of [buttonData], like [trackTapEvent] but with no extra value; the
     * tap is dropped when no logger is registered.
     */
    fun trackButtonTap(buttonData: ButtonData) {
        if (AtomicContextHolder.getLogger() == null) return
        AtomicInitConfig.instance.trackEvent(buttonData, "tap", LinkedHashMap<String, String>())
    }

    /**
     * Writes current latitude to var8, longitude to var9 and the screen name to var15, replacing
     * any existing values.
     */
    fun addLocationInfo(
        screenName: String,
        var5TrackingHashmap: LinkedHashMap<String, String>
    ) {

        var5TrackingHashmap.put(
            "var8",
            ZomatoLocationManager.getInstance().locationProvider.latitude.toString()
        )

        var5TrackingHashmap.put(
            "var9",
            ZomatoLocationManager.getInstance().locationProvider.longitude.toString()
        )


        // Add screen location name
        var5TrackingHashmap.put("var15", screenName)
    }
    /**
     * Sends the first-typing event of the amount input (see [TypingStartTracker]); the final
     * amount is not known yet, so the event carries an empty var7.
     */
    fun trackAmountTypingStarted(
        inputAmount: String,
        finalAmount: String,
        sdkVersion: String,
        cartResponse: ZomatoPayV3CartPageResponse?
    ) {
        executeAsync(TypingStartTracker(inputAmount, sdkVersion, cartResponse))
    }

    /**
     * The cart page's load event (see [CartPageTracker]), for the caller to run through
     * [executeAsync]: the search id goes out as var11 and the sdk version as the screen name.
     */
    fun logCartPageLoad(
        searchId: String,
        version: String,
        cartResponse: ZomatoPayV3CartPageResponse?,
        source: String?
    ): () -> Unit = CartPageTracker(source.orEmpty(), searchId, version, cartResponse)

    /** Cart load failure without a tracking provider (LoadCartBlock); no line gives its event, so it sends nothing. */
    fun logNcvImageFailures(version: String) {}

    /**
     * Sends the pay button's tap on its right button data (see [CartButtonTapTracker]):
     * payment category as var4, input amount as var6, final amount as var7.
     */
    fun trackPayButtonTap(
        paymentCategory: String,
        inputAmount: String,
        finalAmount: String,
        sdkVersion: String,
        trigger: String,
        rightButtonData: CartButtonRightButtonData?
    ) {
        executeAsync(CartButtonTapTracker(paymentCategory, inputAmount, finalAmount, sdkVersion, rightButtonData))
    }

    /**
     * Sends the payment attempt to Jumbo from the cart's tracking data (see [JumboTapTracker]),
     * with the same var4/var6/var7 values as the pay button tap.
     */
    fun trackPaymentAttempt(
        paymentCategory: String,
        tipAmount: String,
        inputAmount: String,
        finalAmount: String,
        sdkVersion: String,
        trackingDataList: List<TrackingData>?
    ) {
        executeAsync(JumboTapTracker(paymentCategory, inputAmount, finalAmount, sdkVersion, trackingDataList))
    }

    /**
     * Sends the payment SDK's refresh (the amount input lost focus) to Jumbo from the cart's
     * tracking data, with the input amount as var6 and the final amount as var7.
     */
    fun trackPaymentSdkRefresh(inputAmount: String, finalAmount: String, sdkVersion: String, trackingDataList: List<TrackingData>?) {
        trackPaymentSdkEvent("payment_sdk_refresh", inputAmount, finalAmount, sdkVersion, trackingDataList)
    }

    /** Sends the reset of the payment state to Jumbo from the cart's tracking data, as [trackPaymentSdkRefresh]. */
    fun trackPaymentStateReset(inputAmount: String, finalAmount: String, sdkVersion: String, trackingDataList: List<TrackingData>?) {
        trackPaymentSdkEvent("payment_state_reset", inputAmount, finalAmount, sdkVersion, trackingDataList)
    }

    private fun trackPaymentSdkEvent(
        event: String,
        inputAmount: String,
        finalAmount: String,
        sdkVersion: String,
        trackingDataList: List<TrackingData>?
    ) {
        executeAsync {
            val values = linkedMapOf("var5" to sdkVersion, "var6" to inputAmount, "var7" to finalAmount)
            trackEvents(trackingDataList, event, values, TrackingDestination.JUMBO)
        }
    }

    /**
     * For example, true becomes "1" and false becomes "0".
     */
    fun booleanToString(value: Boolean): String {
        return if (value) "1" else "0"
    }
}
