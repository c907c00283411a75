/*
 * Builds a NotificationAction from a JSON object. The title comes from "text", and both click
 * actions are parsed into whatever type NotificationsConfig registers for "click_action" and
 * "secondary_click_action". parseAction can also be called on its own and uses the app's Gson
 * instance from BaseGsonParser.
 */
package com.zomato.notifications.notification.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.init.NotificationsConfig
import com.zomato.notifications.notification.data.NotificationAction
import java.lang.reflect.Type

class NotificationActionJsonDeserializer : JsonDeserializer<NotificationAction> {

    companion object {
        @JvmStatic
        fun parseAction(jsonObject: JsonObject?, actionName: String): Any? {
            // Without an initialised NotificationKitHolder config there is no type to parse into,
            // so the result is null.
            val config: NotificationsConfig? = NotificationKitHolder.initConfig?.config
            val clazz = config?.getActionType(actionName)
            val action = jsonObject?.get(actionName)
            // An action name with no registered type returns null before any Gson work is done.
            clazz ?: return null

            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, NotificationKitHolder.getGsonKey())
            // If the key is missing from the JSON, Gson gets a null element and returns null, so a
            // missing action is not an error.
            return gson?.fromJson<Any>(action, clazz)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NotificationAction {
        // asJsonObject throws if the element is not a JSON object, and asString throws if "text"
        // is not a primitive; a null json yields an action with every field null.
        return NotificationAction(
            title = json?.asJsonObject?.get("text")?.asString,
            clickAction = parseAction(
                jsonObject = json?.asJsonObject,
                actionName = "click_action"
            ),
            secondaryClickAction = parseAction(
                jsonObject = json?.asJsonObject,
                actionName = "secondary_click_action"
            )
        )
    }
}
