/*
 * Turns a remindMe request's JSON into RemindMeBridgeParams. It reads the payload object under the
 * key equal to the "type" value, or under "data" if that key is absent. Missing strings become
 * empty and a missing priority becomes PRIORITY_TYPE_LOW, so the returned data is never null.
 */
package com.quavaren.webkit.bridges.remindme

import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RemindMeBridgeJsonDeserializer :
    com.google.gson.JsonDeserializer<RemindMeBridgeParams?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RemindMeBridgeParams {
        val type = json?.asJsonObject?.get(KEY_TYPE)?.asString
        // The payload sits under a key named after the type, falling back to "data"
        val reminderObjectData = json?.asJsonObject?.get(type) ?: json?.asJsonObject?.get(KEY_DATA)
        val url = reminderObjectData?.asJsonObject?.get(KEY_URL)?.asString ?: ""
        val source = reminderObjectData?.asJsonObject?.get(KEY_SOURCE)?.asString ?: ""
        val postbackParams = reminderObjectData?.asJsonObject?.get(KEY_POSTBACK_PARAMS)?.asString ?: ""
        // For example, {"type": "set_reminder", "set_reminder": {}} gives an empty url, source and
        // postback_params with PRIORITY_TYPE_LOW. A priority string that names no enum constant
        // makes valueOf throw IllegalArgumentException.
        val priority = reminderObjectData?.asJsonObject?.get(KEY_PRIORITY)?.asString ?: "PRIORITY_TYPE_LOW"

        return RemindMeBridgeParams(
            type = type,
            data = RemindMeBridgeData(url, postbackParams, source, ShowNotificationBlocker.Priority.valueOf(priority))
        )
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"
        private const val KEY_URL = "url"
        private const val KEY_SOURCE = "source"
        private const val KEY_POSTBACK_PARAMS = "postback_params"
        private const val KEY_PRIORITY = "priority"
    }
}
