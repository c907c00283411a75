/*
 * Converts objects to JSON with a Gson instance that writes only fields marked with @Expose.
 */
package com.zomato.loginkit.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException

object JsonSerializer {
    val gson: Gson = GsonBuilder().apply {
        excludeFieldsWithoutExposeAnnotation()
    }.create()

    fun toJson(any: Any?): String? {
        var json: String? = null
        try {
            json = gson.toJson(any)
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        // Null when Gson throws JsonIOException; other exceptions propagate.
        return json
    }
}
