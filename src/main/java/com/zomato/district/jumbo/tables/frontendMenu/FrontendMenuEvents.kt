/*
 * Builds a frontend menu event from a name, a type and a source, flattens it into a string map by
 * serializing it with Gson and reading the JSON back, and hands that map to Jumbo's dispatcher.
 */
package com.zomato.district.jumbo.tables.frontendMenu

import androidx.camera.video.P
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.zomato.district.jumbo.tables.MetadataMapTypeToken

class FrontendMenuEvents private constructor(
    @SerializedName("event_name")
    @Expose
    private val eventName: String?,
    @SerializedName("event_type")
    @Expose
    private val eventType: EventType?,
    @SerializedName("source")
    @Expose
    private val source: String?
) {
    fun send() {
        // Round-trips this event through Gson to get a flat string map
        val gson = Gson()
        // With a default Gson, null fields are left out of the JSON, so a field never set is
        // absent from the map rather than mapped to null.
        val metadataMap = gson.fromJson<Map<String, String>>(
            gson.toJson(this),
            MetadataMapTypeToken().type
        )
        Jumbo.dispatcher.dispatch(P(b = metadataMap, a = 4))
    }

    companion object {
        class Builder {
            // Plain fields, so the chaining setters below are the only ones Java sees.
            @JvmField
            var eventName: String? = null
            /**
             * Private, so it is set only through eventType or setEventType, which both reject
             * null; build passes null if neither was called.
             */
            private var eventType: EventType? = null
            @JvmField
            var source: String? = null

            fun setEventName(name: String?): Builder = apply { eventName = name }

            fun eventName(name: String?): Builder = setEventName(name)

            fun eventType(eventType: EventType): Builder = setEventType(eventType)

            fun source(source: String?): Builder = apply { this.source = source }

            fun build(): FrontendMenuEvents {
                return FrontendMenuEvents(eventName, eventType, source)
            }

            fun setEventType(eventType: EventType): Builder = apply {
                this.eventType = eventType
            }
        }
    }
}
