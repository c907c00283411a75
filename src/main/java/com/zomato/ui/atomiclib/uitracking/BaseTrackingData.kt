package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base of every server UI model that carries tracking lists for the analytics sinks.
 */
open class BaseTrackingData : UiTrackingEvent, Serializable {

    @Expose
    @SerializedName("tracking_data")
    override var trackingDataList: List<TrackingData>? = null

    @Expose
    @SerializedName("apps_flyer_tracking_data")
    var appsFlyerTrackingDataList: List<TrackingData>? = null

    @Expose
    @SerializedName("clever_tap_tracking_data")
    var cleverTapTrackingDataList: List<TrackingData>? = null

    @Expose
    @SerializedName("firebase_tracking_data")
    var firebaseTrackingList: List<TrackingData>? = null

    @Expose
    @SerializedName("firestore_tracking_data")
    var firestoreTrackingList: List<TrackingData>? = null

    @Expose
    @SerializedName("app_events_metadata")
    var appsEventMetaDataList: List<TrackingData>? = null

    @Expose
    @SerializedName("disable_click_tracking")
    var disableClickTrackingFlag: Boolean? = null

    @Expose
    @SerializedName("disable_impression_tracking")
    var disableImpressionTrackingFlag: Boolean? = null

    /** Set once the impression has been sent, so it is sent once per object. */
    var isTracked: Boolean = false

    /** Highest visible-area percentage already reported for this object (0: none yet). */
    var areaImpressionTracked: Int = 0

    override fun disableClickTracking(): Boolean = disableClickTrackingFlag == true

    override fun disableImpressionTracking(): Boolean = disableImpressionTrackingFlag == true

    /** Copies every tracking list of other into this object; a null other leaves it unchanged. */
    fun extractAndSaveBaseTrackingData(other: BaseTrackingData?) {
        other ?: return
        trackingDataList = other.trackingDataList
        appsFlyerTrackingDataList = other.appsFlyerTrackingDataList
        cleverTapTrackingDataList = other.cleverTapTrackingDataList
        firebaseTrackingList = other.firebaseTrackingList
        firestoreTrackingList = other.firestoreTrackingList
        appsEventMetaDataList = other.appsEventMetaDataList
        disableClickTrackingFlag = other.disableClickTrackingFlag
        disableImpressionTrackingFlag = other.disableImpressionTrackingFlag
    }

    companion object {
        /** Wraps a list of records in a BaseTrackingData. */
        @JvmStatic
        fun from(list: List<TrackingData>?): BaseTrackingData =
            BaseTrackingData().apply { trackingDataList = list }

        /* from, under the names other callers use. */
        @JvmStatic
        fun getBaseTrackingDataObject(list: List<TrackingData>?): BaseTrackingData = from(list)

        @JvmStatic
        fun fromTrackingDataList(list: List<TrackingData>?): BaseTrackingData = from(list)

        @JvmStatic
        fun createFromList(list: List<TrackingData>?): BaseTrackingData = from(list)

        @JvmStatic
        fun getTrackingList(list: List<TrackingData>?): BaseTrackingData = from(list)
    }
}
