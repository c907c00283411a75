/*
 * Rewrites deeplink strings in two independent ways: appending map entries as query parameters, or
 * swapping bracketed placeholders for string values from an event map.
 */
package com.application.edition.commons.utils

import android.net.Uri
import android.text.TextUtils
import com.application.edition.commons.crashlogger.CrashLogger

object DeeplinkUtils {

    fun appendQueryParams(deeplink: String, params: Map<String, Any?>): String {
        var updatedDeeplink: String = deeplink
        return try {
            val uriBuilder: Uri.Builder = Uri.parse(deeplink).buildUpon()
            for ((key, value) in params) {
                value?.let {
                    uriBuilder.appendQueryParameter(key, it.toString())
                }
            }
            updatedDeeplink = uriBuilder.build().toString()
            updatedDeeplink
        } catch (e: Exception) {
            // If parsing or building fails, the input is returned unchanged, because
            // updatedDeeplink is reassigned only after a successful build.
            CrashLogger.logException(e)
            updatedDeeplink
        }
    }

    fun replacePlaceholders(deeplink: String, eventMap: LinkedHashMap<*, *>?): String {
        if (eventMap.isNullOrEmpty()) {
            return deeplink
        }
        var resultDeeplink = deeplink
        val updatedMap = HashMap<Any?, String>()
        // Only entries whose value is a String are copied; values of other types are dropped.
        eventMap?.map { map -> if (map.value != null && map.value is String) updatedMap[map.key] = map.value as String }
        updatedMap.forEach { map ->
            val key = map.key as String?
            val newValue = map.value
            if (!TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(key)) {
                val replaceText = "[$key]"
                resultDeeplink = resultDeeplink.replace(replaceText, newValue, false)
            }
        }
        return resultDeeplink
    }
}
