/*
 * Gson deserializer that reads the source and priority fields of a JSON object into
 * NotificationPermissionBridgeParams, mapping priority by enum constant name.
 */
package com.quavaren.webkit.bridges.notificationPermission

import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class NotificationPermissionBridgeDeserializer : JsonDeserializer<NotificationPermissionBridgeParams> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NotificationPermissionBridgeParams {
        val source = json?.asJsonObject?.get("source")?.asString
        // A missing priority becomes an empty name, so valueOf throws IllegalArgumentException, as
        // it does for any name that is not a Priority constant; a missing source stays null.
        val priority = json?.asJsonObject?.get("priority")?.asString ?: ""
        return NotificationPermissionBridgeParams(source, ShowNotificationBlocker.Priority.valueOf(priority))
    }
}
