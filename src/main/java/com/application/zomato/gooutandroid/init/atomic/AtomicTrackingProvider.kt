package com.application.zomato.gooutandroid.init.atomic

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The app's tracking provider for UI data. Every call names a trigger ("impression" for views,
 * "tap" for clicks unless the caller names another) and hands each tracking list of the data to
 * UIKitDataTrackerProviderImpl, which sends it to its sink: the plain list to Jumbo, the others
 * to CleverTap, AppsFlyer, Firestore and Firebase. Data that carries no tracking lists is ignored.
 * The many entry points are the forms the callers use; they all end in [track].
 */
open class AtomicTrackingProvider : TrackingProvider {

    override fun trackEvent(
        data: UiTrackingEvent?,
        props: Map<String, Any>?,
        componentProps: Map<String, Any>?,
        interactionProps: Map<String, Any>?
    ) = track(data, TAP, props)

    override fun trackEventWithName(
        data: UiTrackingEvent,
        eventName: String,
        props: Map<String, String>,
        componentProps: Map<String, String>,
        interactionProps: Map<String, String>
    ) = track(data, eventName, props)

    override fun trackView(
        data: UiTrackingEvent?,
        props: Map<String, Any>?,
        componentProps: Map<String, Any>?,
        interactionProps: Map<String, Any>?
    ) = track(data, IMPRESSION, props)

    fun trackView(data: Any?, customExtraMetaData: Map<String, *>? = null) = track(data, IMPRESSION, customExtraMetaData)

    fun trackEvent(baseTrackingData: Any?, type: String = TAP, customParams: Map<String, *>? = null) =
        track(baseTrackingData, type, customParams)

    override fun trackEvent(trackingData: UiTrackingEvent?, type: String, data: Map<String, *>?) = track(trackingData, type, data)

    fun trackEventWithName(data: Any?, customExtraMetaData: Map<String, *>? = null) = track(data, TAP, customExtraMetaData)

    @JvmName("trackEventWithPayload")
    fun trackEventWithName(trackingData: Any?, trackingPayload: Map<String, String>?) = track(trackingData, TAP, trackingPayload)

    fun trackClick(data: Any?, params: Map<String, *>? = null) = track(data, TAP, params)

    fun trackClickEvent(data: Any?) = track(data, TAP, null)

    fun trackButtonClick(data: Any?) = track(data, TAP, null)

    fun trackActionClick(data: Any?) = track(data, TAP, null)

    fun trackButtonEvent(data: Any?, type: String) = track(data, type, null)

    fun trackEventOnView(data: Any?, type: String) = track(data, type, null)

    fun trackTapEventOnView(data: Any?) = track(data, TAP, null)

    fun trackEvents(data: Any?) = track(data, TAP, null)

    /** Sends one plain tracking list (the general one, to Jumbo) for [eventName], off the caller's thread. */
    fun trackEvents(trackingDataList: List<TrackingData>?, eventName: String) {
        if (trackingDataList.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val none = HashMap<String, Any>()
                UIKitDataTrackerProviderImpl().execute(trackingDataList, eventName, false, false, false, false, none, none, none)
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
            }
        }
    }

    fun send(data: Any?) = track(data, TAP, null)

    fun trackBatchAnalytics(data: Any?) = track(data, TAP, null)

    fun trackAction(data: Any?, type: String, params: Map<String, *>?) = track(data, type, params)

    fun trackSnippet(data: Any?, type: String, params: Map<String, *>?) = track(data, type, params)

    fun trackPageEvent(data: Any?, type: String, params: Map<String, *>?) = track(data, type, params)

    fun trackVideoEvent(data: Any?, type: String, params: Map<String, *>?) = track(data, type, params)

    fun trackImpression(data: Any?, params: Map<String, *>? = null) = track(data, IMPRESSION, params)

    /** An event on a tag (the location tag's impression): [customData] is added to every payload. */
    fun trackTagEvent(tagData: Any?, eventName: String, customData: Map<String, *>?) = track(tagData, eventName, customData)

    fun trackTagEvent(tagData: Any?, eventName: String, customData: List<Pair<String, String?>>) =
        track(tagData, eventName, customData.toMap())

    fun trackImpressionAndSDK(data: Any?) = track(data, IMPRESSION, null)

    fun trackButtonImpression(data: Any?) = track(data, IMPRESSION, null)

    fun trackBottomSheetImpression(data: Any?) = track(data, IMPRESSION, null)

    /**
     * Sends the lists of [data] for [type]; [params] are added to every payload, null values
     * left out. Impressions respect disable_impression_tracking and taps disable_click_tracking.
     * The sending runs off the caller's thread; a failure is logged, not thrown.
     */
    fun track(data: Any?, type: String = TAP, params: Map<String, *>? = null) {
        val tracking = data as? BaseTrackingData ?: return
        if (type == IMPRESSION && tracking.disableImpressionTracking()) return
        if (type == TAP && tracking.disableClickTracking()) return
        val appSide = HashMap<String, Any>()
        params?.forEach { (key, value) -> if (value != null) appSide[key] = value }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val tracker = UIKitDataTrackerProviderImpl()
                suspend fun send(list: List<TrackingData>?, ct: Boolean, af: Boolean, fs: Boolean, fb: Boolean) {
                    if (!list.isNullOrEmpty()) tracker.execute(list, type, ct, af, fs, fb, appSide, appSide, appSide)
                }
                send(tracking.trackingDataList, false, false, false, false)
                send(tracking.cleverTapTrackingDataList, true, false, false, false)
                send(tracking.appsFlyerTrackingDataList, false, true, false, false)
                send(tracking.firestoreTrackingList, false, false, true, false)
                send(tracking.firebaseTrackingList, false, false, false, true)
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
            }
        }
    }

    /** Java callers hand the provider in first; a provider of another kind falls back to this one. */
    companion object : AtomicTrackingProvider() {
        const val TAP = "tap"
        const val IMPRESSION = "impression"

        fun trackClick(provider: Any?, data: Any?, extras: Map<String, *>?, flags: Int) =
            (provider as? AtomicTrackingProvider ?: this).trackClick(data, extras)
    }
}
