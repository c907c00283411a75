/*
 * Turns API TrackingData into the atomic library's tracking lists, stores them on a
 * BaseTrackingData and sends served, page-loaded, page-dismiss and click events through
 * AtomicInitConfig.instance. Every send uses the same guard, so nothing is tracked while
 * AtomicContextHolder.logger is null. The click helpers install View click listeners, and
 * setTrackingClickListener adds tracking through ClickListenerWrapper. Top-level functions after
 * the object forward to it, so callers can skip the TrackingHelper prefix.
 */
package com.application.zomato.eduikit.utils

import android.text.TextUtils
import android.view.View
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.TrackingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

object TrackingHelper {
    /**
     * Overwrites all four lists from the matching API fields. A null apiCommonData or a null field
     * sets that list to null rather than keeping the old one. firestoreTrackingList and
     * appsEventMetaDataList are not touched.
     */
    fun applyTrackingData(trackingData: BaseTrackingData, apiCommonData: TrackingData?) {
        trackingData.trackingDataList = apiCommonData?.tracking_data?.toTrackingDataList()
        trackingData.appsFlyerTrackingDataList = apiCommonData?.apps_flyer_tracking?.toTrackingDataList()
        trackingData.cleverTapTrackingDataList = apiCommonData?.clever_tap_tracking?.toTrackingDataList()
        trackingData.firebaseTrackingList = apiCommonData?.firebase_tracking?.toTrackingDataList()
    }

    /** [applyTrackingData] under the name its callers use. */
    fun setTrackingData(trackingData: BaseTrackingData, apiCommonData: TrackingData?) =
        applyTrackingData(trackingData, apiCommonData)

    /**
     * Assigns six lists from oldTrackingData, two more than applyTrackingData sets; a null
     * oldTrackingData sets all six to null.
     */
    fun copyTrackingData(v2TrackingData: BaseTrackingData, oldTrackingData: BaseTrackingData?) {
        v2TrackingData.trackingDataList = oldTrackingData?.trackingDataList
        v2TrackingData.appsFlyerTrackingDataList = oldTrackingData?.appsFlyerTrackingDataList
        v2TrackingData.cleverTapTrackingDataList = oldTrackingData?.cleverTapTrackingDataList
        v2TrackingData.firebaseTrackingList = oldTrackingData?.firebaseTrackingList
        v2TrackingData.firestoreTrackingList = oldTrackingData?.firestoreTrackingList
        v2TrackingData.appsEventMetaDataList = oldTrackingData?.appsEventMetaDataList
    }

    /**
     * Fills trackingData first, so the event carries the lists just built; only trackingDataList
     * is sent, under the name "served".
     */
    fun trackServed(trackingData: BaseTrackingData, apiCommonData: TrackingData?) {
        applyTrackingData(trackingData, apiCommonData)
        val trackingDataList = trackingData.trackingDataList
        (if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null)
            ?.trackEvents(trackingDataList, "served")
    }
    /**
     * Maps each API data object, in order, to one library TrackingData; an empty list gives an
     * empty ArrayList, and a missing event_names gives null eventNames.
     */
    fun List<TrackingData.DataObject>.toTrackingDataList(): ArrayList<com.zomato.ui.atomiclib.uitracking.TrackingData> {
        val result = ArrayList<com.zomato.ui.atomiclib.uitracking.TrackingData>()
        for (dataObject in this) {
            result.add(
                com.zomato.ui.atomiclib.uitracking.TrackingData(
                    tableName = dataObject.table_name,
                    payload = dataObject.payload,
                    eventNames = dataObject.event_names?.let { eventNames ->
                        com.zomato.ui.atomiclib.uitracking.TrackingData.EventNames(
                            tap = eventNames.tap,
                            impression = eventNames.impression,
                            served = eventNames.served,
                            others = mutableMapOf<String, String>().apply {
                                // Optional names go into others only when non-empty, so a blank
                                // name is never stored under its key.
                                eventNames.page_loaded?.takeUnless { TextUtils.isEmpty(it) }
                                    ?.let { put("page_loaded", it) }
                                eventNames.page_dismiss?.takeUnless { TextUtils.isEmpty(it) }
                                    ?.let { put("page_dismiss", it) }
                                eventNames.long_press?.takeUnless { TextUtils.isEmpty(it) }
                                    ?.let { put("long_press", it) }
                                // A visible-area entry needs a non-empty payload, which becomes
                                // the value under a key built from its percentage.
                                eventNames.visible_area_impression?.takeUnless { TextUtils.isEmpty(it.payload) }
                                    ?.let {
                                        // The clamp keeps the key within visible_area_impression_0
                                        // to _100, the names AreaImpressionTrackerHelper sends;
                                        // 150 is stored as visible_area_impression_100.
                                        it.visible_area_percentage.coerceIn(0, 100)
                                            .let { areaPercentage ->
                                                put(
                                                    "visible_area_impression_$areaPercentage",
                                                    it.payload
                                                )
                                            }
                                    }

                            }
                        )
                    }
                )
            )
        }
        return result
    }

    @JvmStatic
    fun setTrackingClickListener(
        view: View?,
        trackingData: () -> UiTrackingEvent?,
        listener: View.OnClickListener?
    ) {
        // A null view does nothing. Otherwise any earlier click listener is replaced by a
        // ClickListenerWrapper built from the tracking supplier, the given listener and the view
        // itself.
        view?.setOnClickListener(ClickListenerWrapper(trackingData, 0, listener, view))
    }

    /** [setTrackingClickListener] for callers that hand a plain lambda as the click. */
    @JvmStatic
    fun setClickListenerWithTracking(view: View?, trackingData: () -> UiTrackingEvent?, onClick: () -> Unit) =
        setTrackingClickListener(view, trackingData) { onClick() }

    /** Calls [onClick] with the action [action] gives at click time, so a rebound view reports its current one. */
    @JvmStatic
    fun setClickListener(view: View?, action: () -> ActionItemData?, onClick: (ActionItemData?) -> Unit) {
        view?.setOnClickListener { onClick(action()) }
    }

    /**
     * Makes [view] a toggle: each tap flips its selected state and runs [onExpand] when it becomes
     * selected, [onCollapse] when it is cleared.
     */
    @JvmStatic
    fun setupClickListeners(view: View?, onExpand: () -> Unit, onCollapse: () -> Unit) {
        view?.setOnClickListener {
            // The state flips before the check, so the branch sees the new state: a view that
            // starts unselected runs onExpand on its first tap and onCollapse on its second.
            it.isSelected = !it.isSelected
            if (it.isSelected) onExpand() else onCollapse()
        }
    }

    /**
     * Tracks a tap on a whole cell before its action runs: the tap event of [action], with the
     * cell's [identity] id as the "id" param; nothing is tracked while no logger is set.
     */
    @JvmStatic
    fun trackClick(action: ActionItemData?, identity: EdIdentificationData?) {
        (if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null)
            ?.trackClick(action, identity?.id?.let { mapOf("id" to it) })
    }

    /** [applyTrackingData] under the name some mappers use. */
    @JvmStatic
    fun attachTrackingData(trackingData: BaseTrackingData, apiCommonData: TrackingData?) =
        applyTrackingData(trackingData, apiCommonData)

    /**
     * Each call starts from a new EdBaseTrackingData, so no lists from an earlier page carry over;
     * only the page's tracking_data fills it before "page_dismiss" is sent.
     */
    fun trackPageDismiss(atomicLibData : ApiCommonData){
        val baseTrackingData = EdBaseTrackingData()
        TrackingHelper.applyTrackingData(baseTrackingData,atomicLibData.tracking_data)

        (if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null)
            ?.trackEvent(baseTrackingData, "page_dismiss", null)


    }

    /** [trackPageLoaded] for callers whose page data may still be missing; null tracks nothing. */
    fun trackPageLoad(page: ApiCommonData?) {
        page?.let { trackPageLoaded(it) }
    }

    /**
     * Same steps as trackPageDismiss, but the event name is "page_loaded".
     */
    fun trackPageLoaded(atomicLibData : ApiCommonData){

        val baseTrackingData = EdBaseTrackingData()
        TrackingHelper.applyTrackingData(baseTrackingData,atomicLibData.tracking_data)

        (if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null)
            ?.trackEvent(baseTrackingData, "page_loaded", null)


    }
}

/** [TrackingHelper.setTrackingClickListener] on the receiver. */
fun View?.setTrackingClickListener(trackingData: () -> UiTrackingEvent?, listener: View.OnClickListener?) =
    TrackingHelper.setTrackingClickListener(this, trackingData, listener)

/**
 * This and the three functions below call the TrackingHelper function of the same name with the
 * same arguments.
 */
fun trackServed(trackingData: BaseTrackingData, apiCommonData: TrackingData?) =
    TrackingHelper.trackServed(trackingData, apiCommonData)

fun applyTrackingData(trackingData: BaseTrackingData, apiCommonData: TrackingData?) =
    TrackingHelper.applyTrackingData(trackingData, apiCommonData)

fun copyTrackingData(v2TrackingData: BaseTrackingData, oldTrackingData: BaseTrackingData?) =
    TrackingHelper.copyTrackingData(v2TrackingData, oldTrackingData)

fun trackPageDismiss(atomicLibData: ApiCommonData) = TrackingHelper.trackPageDismiss(atomicLibData)
