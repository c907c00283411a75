/*
 * Turns UI tracking data into analytics events. For each TrackingData it picks the payload that
 * matches the event type and builds one HashMap from the common payload, that payload and, for
 * some sinks, app-side maps. The map goes to a single sink, chosen by the first true flag in this
 * order: CleverTap, AppsFlyer, Firestore, Firebase, and otherwise a Jumbo table. For the four flag
 * sinks, the event name is read from the "ename" key and removed before sending, and an item
 * without a string ename is dropped. A null list does nothing.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.init.tracking.AnalyticsTracker
import com.application.zomato.gooutandroid.init.tracking.ReviewRequestFactory
import com.jalmevel.dining.reviews.data.QueryParams
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.common.AnalyticEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.init.providers.UiTrackingProviders
import kotlinx.coroutines.coroutineScope

/**
 * Holds no state; every input arrives through execute's arguments.
 */
class UIKitDataTrackerProviderImpl {

    /**
     * The flags are not exclusive, but the else-if chain makes the earliest true flag win.
     * appSideHashMap is used only for the Jumbo sink, and the CleverTap and AppsFlyer maps only
     * for their own sinks.
     */
    suspend fun execute(
        trackingDatatList: List<TrackingData>?,
        type: String,
        isClevertap: Boolean,
        isAppsFlyer: Boolean,
        isFirestore: Boolean,
        isFirebase: Boolean,
        appSideHashMap: Map<String, Any>,
        appSideHashMapForCleverTap: Map<String, Any>,
        appSideHashMapForAppsFlyer: Map<String, Any>
    ) {
        coroutineScope {
            // "impression", "tap" and "served" map to fixed payload fields, and any other type
            // string is looked up through getPayload(type).
            trackingDatatList?.let { data ->
                data.forEach { trackingData ->

                    val specificPayload = when (type) {
                        "impression" -> trackingData.eventNames?.impressionPayload
                        "tap" -> trackingData.eventNames?.tapPayload
                        "served" -> trackingData.eventNames?.servePayload
                        else -> trackingData.eventNames?.getPayload(type)
                    }

                    // A null or empty payload skips the item for every sink, including the Jumbo
                    // fallback.
                    if (specificPayload?.isNotEmpty() == true) {
                        // the event name is carried inside the payload under "ename"
                        if (isClevertap) {
                            val commonPayload = trackingData.commonPayload ?: ""
                            val hashMapData = HashMap<String, Any>()
                            // The common payload is parsed first and the type-specific payload
                            // second, and the CleverTap app-side map is merged after both.
                            UiTrackingProviders.parsePayloadInto(commonPayload, hashMapData)
                            UiTrackingProviders.parsePayloadInto(specificPayload, hashMapData)
                            UiTrackingProviders.mergeInto(hashMapData, appSideHashMapForCleverTap)
                            val eventName = hashMapData["ename"] as? String
                            eventName?.let {
                                // The request comes from the factory for this event name, and its
                                // params map is created if missing so putAll always lands. ename
                                // is removed beforehand, so it is not sent as a parameter.
                                val request: QueryParams = ReviewRequestFactory.buildReviewRequest(eventName)
                                hashMapData.remove("ename")
                                if (request.params == null) {
                                    request.params = HashMap()
                                }
                                request.params?.putAll(hashMapData)
                                CleverTapHelper.pushEvent(request)
                            }
                        }
                        else if (isAppsFlyer) {
                            val commonPayload = trackingData.commonPayload ?: ""
                            val hashMapData = HashMap<String, Any>()
                            // device_id is read from the "app_id" preference, with "" as the
                            // default, and seeded before the payloads and the AppsFlyer app-side
                            // map are merged in.
                            val appsFlyerSideData = hashMapOf<String, Any>("device_id" to BasePreferencesManager.getString("app_id", ""))
                            UiTrackingProviders.mergeInto(hashMapData, appsFlyerSideData)
                            UiTrackingProviders.parsePayloadInto(commonPayload, hashMapData)
                            UiTrackingProviders.parsePayloadInto(specificPayload, hashMapData)
                            UiTrackingProviders.mergeInto(hashMapData, appSideHashMapForAppsFlyer)
                            val eventName = hashMapData["ename"] as? String
                            eventName?.let {
                                hashMapData.remove("ename")
                                val analyticsEvent = AnalyticEvent.builder().appsflyer().eventName(it).eventData(hashMapData).build()
                                AnalyticsTracker.trackEvent(analyticsEvent)
                            }
                        }
                        else if (isFirestore) {
                            // Firestore events get only the two payloads, with no app-side map
                            // merged.
                            val commonPayload = trackingData.commonPayload ?: ""
                            val hashMapData = HashMap<String, Any>()
                            UiTrackingProviders.parsePayloadInto(commonPayload, hashMapData)
                            UiTrackingProviders.parsePayloadInto(specificPayload, hashMapData)
                            val eventName = hashMapData["ename"] as? String
                            eventName?.let {
                                hashMapData.remove("ename")
                                val analyticsEvent = AnalyticEvent.builder().firestore().eventName(it).eventData(hashMapData).build()
                                AnalyticsTracker.trackEvent(analyticsEvent)
                            }
                        }
                        else if (isFirebase) {
                            val commonPayload = trackingData.commonPayload ?:""
                            val hashMapData = HashMap<String, Any>()
                            UiTrackingProviders.parsePayloadInto(commonPayload, hashMapData)
                            UiTrackingProviders.parsePayloadInto(specificPayload, hashMapData)
                            // Only this branch catches exceptions: they are logged through
                            // AtomicContextHolder and swallowed, so the event is lost but the loop
                            // goes on.
                            try {
                                val eventName = hashMapData["ename"] as? String
                                eventName?.let {
                                    hashMapData.remove("ename")
                                    // The user id is added as a string under district_user_id,
                                    // after ename has been removed.
                                    hashMapData.put("district_user_id", BasePreferencesManager.getUserId().toString())
                                    val analyticsEvent = AnalyticEvent.builder().firebase().eventName(it).eventData(hashMapData).build()
                                    AnalyticsTracker.trackEvent(analyticsEvent)
                                }
                            } catch (e: Exception) {
                                AtomicContextHolder.logException(e)
                            }
                        }
                        else {
                            // This fallback needs a non-empty tableName. "jevent" goes through
                            // trackEventRecord, and any other name is passed to trackMapEvent with
                            // the map and a null third argument.
                            val tableName = trackingData.tableName
                            if (tableName?.isNotEmpty() == true) {
                                val commonPayload = trackingData.commonPayload ?: ""
                                val hashMapData = HashMap<String, Any>()
                                UiTrackingProviders.parsePayloadInto(commonPayload, hashMapData)
                                UiTrackingProviders.parsePayloadInto(specificPayload, hashMapData)
                                UiTrackingProviders.mergeInto(hashMapData, appSideHashMap)
                                if (tableName == "jevent")
                                    Jumbo.trackEventRecord(hashMapData.toEventRecord())
                                else
                                    Jumbo.trackMapEvent(tableName, hashMapData, null)

                            }
                        }
                    }
                }
            }
        }
    }
}
