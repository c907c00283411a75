/*
 * Turns a floating view JSON object into a TabFloatingViewData. It reads id and type, and parses
 * the config object into Config with the app Gson. It then uses type to choose a payload class and
 * parses the object stored under the key named by that type. When the type is missing or unknown,
 * the payload is null, but id, type and config are still returned.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.c_2
import com.library.zomato.ordering.home.data.MediaOverlay
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.io.Serializable
import java.lang.reflect.Type

class TabFloatingViewJsonDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // Gson's asJsonObject throws if json is present but is not an object, while a null json
        // makes every lookup below null.
        val jObj = json?.asJsonObject
        val id = jObj?.get("id")
        val type = jObj?.get("type")
        var data: Serializable? = null
        // Fails when the communicator has not been initialised yet
        c_2.a
        val config = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").fromJson(jObj?.get("config"), Config::class.java)


        data = if(type?.asString != null){
            // The payload key matches the type, so for "image" the payload is read from
            // jObj["image"] as ImageData.
            val mType: Class<out Serializable?>? = when (type.asString) {
                "button" -> {
                    ButtonData::class.java
                }
                "image" -> {
                    ImageData::class.java
                }
                "pip" -> {
                    MediaOverlay::class.java
                }
                "toggle" -> {
                    ToggleData::class.java
                }
                "floating_view_type_1" -> {
                    FloatingViewType1Data::class.java
                }
                else -> {
                    null
                }
            }

            if(mType != null) {
                // The payload is parsed with the logger's edition Gson, so it is null when no
                // logger is set.
                AtomicContextHolder.logger?.getEditionGson()?.fromJson(jObj?.get(type.asString), mType)
            } else {
                null
            }
        } else {
            null
        }

        // Arguments are positional: id, type, payload, then config.
        return TabFloatingViewData(
            id?.asString,
            type?.asString,
            data,
            config
        )
    }
}
