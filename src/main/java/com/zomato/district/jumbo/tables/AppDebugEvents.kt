/*
 * Collects a debug event name and string metadata in a builder, turns the built event into JSON
 * with the shared Gson parser and sends it directly to Jumbo's app_debug_events table. Sending
 * never throws to the caller.
 */
package com.zomato.district.jumbo.tables

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import org.json.JSONObject

class AppDebugEvents private constructor(eventName: String?, metadata: Map<String, String>) {
    @SerializedName("event_name")
    @Expose
    private val eventName: String? = eventName
    @SerializedName("metadata")
    @Expose
    private val metadata: Map<String, String> = metadata

    private fun toJSON(): JSONObject {
        val json = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").toJson(this)
        return JSONObject(json)
    }

    fun track() = send()

    /**
     * A failure in the send call is reported to Jumbo; a failure while building the JSON is logged
     * to the crash logger only when Jumbo's device info is set, and is otherwise dropped.
     */
    fun send() {
        try {
            val json = toJSON()
            try {
                Jumbo.sendEventDirectly("app_debug_events", json, "", false)
            } catch (e: Exception) {
                Jumbo.reportCrash(e)
            }
        } catch (e: Exception) {
            // swallowing jumbo integration exceptions
            if (Jumbo.deviceInfo != null) {
                CrashLogger.logException(e)
            }
        }
    }

    companion object {
        class Builder {
            // A plain field, so the chaining setEventName below is the only setter Java sees.
            @JvmField
            var eventName: String? = null
            /**
             * Keys are unique, so putting the same key twice keeps the last value. build hands
             * this same map to the event without copying, so puts after build also change events
             * already built.
             */
            private val metadata: MutableMap<String, String> = HashMap<String, String>()

            fun setEventName(name: String?): Builder = apply { eventName = name }

            fun eventName(name: String?): Builder = setEventName(name)

            fun addEventName(name: String?): Builder = setEventName(name)

            fun putMetadata(key: String, value: String): Builder = apply {
                metadata[key] = value
            }

            /**
             * Alias of putMetadata, as are addMetaData and addParam.
             */
            fun addProperty(key: String, value: String): Builder = putMetadata(key, value)

            fun addMetaData(key: String, value: String): Builder = putMetadata(key, value)

            fun addParam(key: String, value: String): Builder = putMetadata(key, value)

            fun build(): AppDebugEvents {
                return AppDebugEvents(eventName, metadata)
            }
        }
    }
}
