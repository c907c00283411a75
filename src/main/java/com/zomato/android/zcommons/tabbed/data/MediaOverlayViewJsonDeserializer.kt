/*
 * Builds a MediaOverlay from a JSON object by hand instead of by reflection. The fixed nested
 * blocks, the buttons and the tracking list are parsed with one app-level Gson. The main payload
 * is found under the key named by the object's own type field and is parsed with a separate
 * edition Gson from the logger. Tracking data is attached with a setter once the overlay exists.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.CommunicatorHolder
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.home.data.CollapsedData
import com.library.zomato.ordering.home.data.ExpandedData
import com.library.zomato.ordering.home.data.MediaOverlay
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media

import java.lang.reflect.Type

class MediaOverlayViewJsonDeserializer : JsonDeserializer<Any> {
    /**
     * A null json still yields a MediaOverlay, with every field null, because each read goes
     * through safe calls and Gson returns null for a null element. A json that is not an object
     * throws from asJsonObject.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        val obj = json?.asJsonObject
        // Reading the communicator fails fast when it has not been initialised yet
        CommunicatorHolder.communicator
        // This Gson handles the nested blocks and the tracking list, while Media is parsed with a
        // different Gson further down.
        val gson: Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
        val id = obj?.get("id")
        val type = obj?.get("type")
        // If a key is absent, get returns null and Gson returns null for it, so the matching field
        // stays null.
        val expandedData = gson.fromJson<ExpandedData>(obj?.get("expanded_data"), ExpandedData::class.java)
        val collapsedData =
            gson.fromJson<CollapsedData>(obj?.get("collapsed_data"), CollapsedData::class.java)
        val expandButton = gson.fromJson<ButtonData>(obj?.get("expand_button"), ButtonData::class.java)
        val muteButton = gson.fromJson<ButtonData>(obj?.get("mute_button"), ButtonData::class.java)
        val dismissButton = gson.fromJson<ButtonData>(obj?.get("dismiss_button"), ButtonData::class.java)
        // The TypeToken makes the list elements BaseTrackingData instances. The safe cast leaves
        // null when tracking_data is absent.
        @Suppress("UNCHECKED_CAST")
        val trackingDataList =
            gson.fromJson<Any?>(
                obj?.get("tracking_data"),
                object : TypeToken<java.util.ArrayList<BaseTrackingData>>() {}.type
            ) as? List<BaseTrackingData>
        val idString = id?.asString
        val typeString = type?.asString
        val dataObj = json?.asJsonObject
        val dataKey = type?.asString
        var media: Media? = null
        // With type set to "media" and a media member present, that member is parsed into Media.
        // Any other type value, or no type at all, leaves media null.
        if (dataKey != null) {
            val dataElement = dataObj?.get(dataKey)
            val dataClass = if (dataKey == "media") Media::class.java else null
            if (dataClass != null) {
                // If the logger or its edition Gson is missing, media stays null and the overlay
                // is still built.
                media = AtomicContextHolder.logger?.getEditionGson()?.fromJson(dataElement, dataClass)
            }
        }
        val result = MediaOverlay(
            id = idString,
            type = typeString,
            data = media,
            collapsedData = collapsedData,
            expandedData = expandedData,
            expandButton = expandButton,
            dismissButton = dismissButton,
            muteButton = muteButton
        )
        // Tracking data is not a constructor argument, so it is set here. When tracking_data is
        // absent, null is passed.
        result.setTrackingDataList(trackingDataList)
        return result
    }
}
