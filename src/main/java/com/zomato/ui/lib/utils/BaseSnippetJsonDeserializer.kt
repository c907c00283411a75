package com.zomato.ui.lib.utils

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.GsonRegistry
import com.zomato.ui.init.SnippetTypeRegistry
import com.zomato.ui.init.UiContextHolder

abstract class BaseSnippetJsonDeserializer<T>(private val tag: String) : JsonDeserializer<T> {

    private val loggedKeys = mutableSetOf<String>()

    fun parseSnippetData(jsonObject: JsonObject?, typeKey: String?): Any? {

        // Resolve the type through the provider registered for this tag first
        var type = SnippetTypeRegistry.providers[tag]?.getType(typeKey)
        if (type == null && UiContextHolder.callback != null) {
            type = LayoutTypeResolver.getTypeForLayout(typeKey)
        }

        // If type is still null, no type was registered for this key.
        if (type == null) {
            // Unknown type keys yield null rather than an exception, so the caller can skip that
            // snippet.
            return null
        }

        // Set.add returns false for repeats, so each type key passes this block at most once per
        // deserializer instance.
        if (typeKey != null && loggedKeys.add(typeKey)) {
            try {
                if (AtomicContextHolder.logger != null) {
                    // A newly seen type key; nothing is reported for it
                }
            } catch (e: Throwable) {
                if (AtomicContextHolder.logger != null) {
                    CrashLogger.logException(e)
                }
            }
        }

        // Prefers the "data" member and falls back to a member named after the type key.
        val data = jsonObject?.get("data") ?: jsonObject?.get(typeKey)
        val gson = GsonRegistry.getGson(tag)
        // Without a Gson registered for this tag nothing is parsed and null is returned.
        return if (gson != null) gson.fromJson<Any?>(data, type) else null
    }
}
