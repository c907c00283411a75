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

    /** Records data under eventName (e.g. "impression", "tap"), props as text; a null event records nothing. */
    fun trackEvent(data: UiTrackingEvent?, eventName: String, props: Map<String, *>? = null) {
        data ?: return
        trackEventWithName(data, eventName, props?.mapValues { it.value?.toString().orEmpty() } ?: emptyMap())
    }

    fun trackView(
        data: UiTrackingEvent?,
        props: Map<String, Any>? = null,
        componentProps: Map<String, Any>? = null,
        interactionProps: Map<String, Any>? = null
    )

    /**
     * Static entry points that take the provider as their first argument; a provider that is
     * null or not a TrackingProvider records nothing. extras are passed on as the event props;
     * flags is not read.
     */
    object TrackingProviderDefaults {
        @JvmStatic
        @JvmOverloads
        fun trackEvent(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) {
            (provider as? TrackingProvider)?.trackEvent(data, extras)
        }

        @JvmStatic
        @JvmOverloads
        fun trackEventWithName(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            trackEvent(provider, data, extras, flags)

        @JvmStatic
        @JvmOverloads
        fun trackClick(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            trackEvent(provider, data, extras, flags)

        @JvmStatic
        @JvmOverloads
        fun trackView(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) {
            (provider as? TrackingProvider)?.trackView(data, extras)
        }

        @JvmStatic
        @JvmOverloads
        fun trackImpression(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            trackView(provider, data, extras, flags)
    }

    companion object {
        /** TrackingProviderDefaults under the shorter name some callers use. */
        @JvmField
        val Defaults: TrackingProviderDefaults = TrackingProviderDefaults

        fun trackEventWithName(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            TrackingProviderDefaults.trackEventWithName(provider, data, extras, flags)

        fun trackButtonClick(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            TrackingProviderDefaults.trackClick(provider, data, extras, flags)

        fun trackView(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            TrackingProviderDefaults.trackView(provider, data, extras, flags)

        fun trackEvent(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            TrackingProviderDefaults.trackEvent(provider, data, extras, flags)

        fun trackClick(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            TrackingProviderDefaults.trackClick(provider, data, extras, flags)

        /**
         * Records data under eventName on provider (when it is a TrackingProvider), with props and
         * componentProps as text; a null event records nothing.
         */
        fun trackEvent(
            provider: Any?,
            data: UiTrackingEvent?,
            eventName: String,
            props: Map<String, Any?>? = null,
            componentProps: Map<String, Any?>? = null,
        ) {
            data ?: return
            fun asText(map: Map<String, Any?>?) = map?.mapValues { it.value?.toString().orEmpty() } ?: emptyMap()
            (provider as? TrackingProvider)?.trackEventWithName(data, eventName, asText(props), asText(componentProps))
        }

        fun trackImpression(provider: Any?, data: UiTrackingEvent?, extras: Map<String, Any>? = null, flags: Int = 0) =
            TrackingProviderDefaults.trackImpression(provider, data, extras, flags)
    }
}

/** TrackingProvider.TrackingProviderDefaults under the top-level name some callers import. */
typealias TrackingProviderDefaults = TrackingProvider.TrackingProviderDefaults
