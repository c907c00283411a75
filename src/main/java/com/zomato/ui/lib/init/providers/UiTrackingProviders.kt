package com.zomato.ui.lib.init.providers

import com.zomato.ui.atomiclib.uitracking.TrackingData
import org.json.JSONObject

/** Where a tracking event is sent. */
enum class TrackingDestination {
    JUMBO,
    CLEVERTAP,
    APPSFLYER,
    FIREBASE
}

/**
 * Tracking helpers of the UI library. Snippet tracking data carries its payloads as JSON object
 * strings; these helpers flatten such a payload into an event's key-value map, later writes
 * overwriting earlier ones.
 */
interface UiTrackingProviders {

    companion object {

        /** Puts every key of the JSON object [payload] into [map]; a blank or malformed payload adds nothing. */
        @JvmStatic
        fun populatePayload(payload: String?, map: MutableMap<String, in Any>) {
            if (payload.isNullOrBlank()) return
            val json = runCatching { JSONObject(payload) }.getOrNull() ?: return
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.opt(key)
                if (value != null && value != JSONObject.NULL) map[key] = value
            }
        }

        @JvmStatic
        fun populateNullablePayload(payload: String?, map: MutableMap<String, in Any>) = populatePayload(payload, map)

        @JvmStatic
        fun parsePayloadInto(payload: String?, map: MutableMap<String, in Any>) = populatePayload(payload, map)

        @JvmStatic
        fun addPayloadValues(payload: String?, map: MutableMap<String, in Any>) = populatePayload(payload, map)

        @JvmStatic
        fun addTrackingPayload(payload: String?, map: MutableMap<String, in Any>) = populatePayload(payload, map)

        /** Copies the non-null entries of [params] into [map]. */
        @JvmStatic
        fun mergeParams(map: MutableMap<String, in Any>, params: Map<String, *>?) {
            params?.forEach { (key, value) -> if (value != null) map[key] = value }
        }

        @JvmStatic
        fun mergeInto(map: MutableMap<String, in Any>, params: Map<String, *>?) = mergeParams(map, params)

        @JvmStatic
        fun addExtraValues(map: MutableMap<String, in Any>, params: Map<String, *>?) = mergeParams(map, params)

        /**
         * Puts [values] into the common payload (a JSON object string) of every record of this list
         * and returns the list; a malformed payload is left as it is.
         */
        @JvmStatic
        fun List<TrackingData>.updateTrackingDataCommonPayloadForUI(values: Map<String, String?>): List<TrackingData> {
            forEach { trackingData ->
                val payload = trackingData.commonPayload
                val json = if (payload.isNullOrBlank()) JSONObject() else runCatching { JSONObject(payload) }.getOrNull() ?: return@forEach
                values.forEach { (key, value) -> json.put(key, value) }
                trackingData.commonPayload = json.toString()
            }
            return this
        }
    }
}
