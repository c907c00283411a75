package com.zomato.ui.atomiclib.init.providers

import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

/**
 * Tracking hook for UI components. The nullable event variants let callers pass data without a
 * null check first.
 */
interface TrackingProvider {
    fun trackEvent(
        data: UiTrackingEvent?,
        props: Map<String, Any>? = null,
        componentProps: Map<String, Any>? = null,
        interactionProps: Map<String, Any>? = null
    )

    /**
     * Needs a non-null event and string-only maps; the maps default to empty rather than null.
     */
    fun trackEventWithName(
        data: UiTrackingEvent,
        eventName: String,
        props: Map<String, String> = emptyMap(),
        componentProps: Map<String, String> = emptyMap(),
        interactionProps: Map<String, String> = emptyMap(),
    )

    fun trackView(
        data: UiTrackingEvent?,
        props: Map<String, Any>? = null,
        componentProps: Map<String, Any>? = null,
        interactionProps: Map<String, Any>? = null
    )
}
