package com.zomato.ui.atomiclib.uitracking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One tracking record sent by the server with a UI component: the event's table and payload.
 */
open class TrackingData(
    @Expose
    @SerializedName("table")
    var tableName: String? = null,

    @Expose
    @SerializedName("payload")
    var payload: String? = null,

    @Expose
    @SerializedName("event_names")
    var eventNames: EventNames? = null
) : Serializable {

    /** The payload sent with every event of this record (the server's "payload"). */
    var commonPayload: String?
        get() = payload
        set(value) {
            payload = value
        }

    /**
     * The event payloads by trigger: tap, impression and served have their own keys; any other
     * trigger (page_loaded, long_press, ...) is looked up in others, filled from the remaining keys.
     */
    @JsonAdapter(EventNames.Deserializer::class)
    open class EventNames(
        tap: String? = null,
        impression: String? = null,
        served: String? = null,
        var others: Map<String, String>? = null,
    ) : Serializable {
        @Expose
        @SerializedName("tap")
        var tapPayload: String? = tap

        @Expose
        @SerializedName("impression")
        var impressionPayload: String? = impression

        @Expose
        @SerializedName("served")
        var servePayload: String? = served

        fun getPayload(trigger: String?): String? = when (trigger) {
            "tap" -> tapPayload
            "impression" -> impressionPayload
            "served" -> servePayload
            else -> others?.get(trigger)
        }

        class Deserializer : JsonDeserializer<EventNames> {
            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventNames {
                val map = json.asJsonObject.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
                return EventNames(map["tap"], map["impression"], map["served"], map - listOf("tap", "impression", "served"))
            }
        }
    }
}
