package com.zomato.ui.atomiclib.uitracking

/**
 * Data that carries tracking records and can be handed to a TrackingProvider.
 */
interface UiTrackingEvent {

    /** The records sent for this object. */
    val trackingDataList: List<TrackingData>?

    fun disableClickTracking(): Boolean = false

    fun disableImpressionTracking(): Boolean = false
}
