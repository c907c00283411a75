package com.zomato.notifications.utils

import org.json.JSONObject

/** Turns a notification's string payload maps into the JSON text that tracking sends. */
object PayloadUtils {
    @JvmStatic
    fun toJsonString(map: Map<String, String>): String = JSONObject(map as Map<*, *>).toString()

    @JvmStatic
    fun getPayloadJson(map: Map<String, String>): String = toJsonString(map)
}
