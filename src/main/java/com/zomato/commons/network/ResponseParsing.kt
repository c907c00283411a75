package com.zomato.commons.network

import com.google.gson.Gson

/** Re-reads an untyped parsed response as [T]; null when it doesn't fit. */
inline fun <reified T> Any?.parseResponse(): T? {
    if (this == null) return null
    if (this is T) return this
    return try {
        val gson = Gson()
        gson.fromJson(gson.toJsonTree(this), T::class.java)
    } catch (e: Exception) {
        null
    }
}
