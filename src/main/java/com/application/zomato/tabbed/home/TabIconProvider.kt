/*
 * Reads the tab icon map that is cached as JSON under the icons_cache preference and parses it
 * into a ConcurrentHashMap of string arrays. The Gson instance and the map type are each built
 * once, lazily, and then reused. Every call still re-reads the preference and parses it again.
 */
package com.application.zomato.tabbed.home

import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zomato.commons.helpers.BasePreferencesManager
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class TabIconProvider {
    companion object {
        private val gsonHolder = lazy { GsonBuilder().create() }
        private val typeHolder = lazy { getType() }

        init {
            lazy {
                getSerializedIconData()
            }
        }

        private fun getType(): Type {
            // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson
            // builds a ConcurrentHashMap with Array<String> values.
            return object : TypeToken<ConcurrentHashMap<String, Array<String>>>() {}.type
        }

        internal fun getSerializedIconData(): ConcurrentHashMap<String, Array<String>> {
            val cacheValue = BasePreferencesManager.getString(
                "icons_cache",
                null)
            // A missing preference, the JSON literal null, or malformed JSON (logged only when
            // h_2.b is non-null) all yield an empty map, so callers never receive null.
            return cacheValue?.run {
                try {
                    gsonHolder.value.fromJson<ConcurrentHashMap<String, Array<String>>>(cacheValue, typeHolder.value)
                }catch (ex: JsonSyntaxException) {
                    if (h_2.b != null) CrashLogger.logException(ex)
                    null
                }
            } ?: ConcurrentHashMap()
        }
    }
}
