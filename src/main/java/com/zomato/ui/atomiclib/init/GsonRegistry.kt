/*
 * Returns the Gson registered under a tag. If no provider is registered for the tag, or its
 * provider returns null, it falls back to the logger's edition Gson, and returns null when neither
 * supplies one.
 */
package com.zomato.ui.atomiclib.init

import com.google.gson.Gson

object GsonRegistry {

    @JvmField
    val gsonProviders = HashMap<String, AtomicProvider>()

    fun getGson(tag: String):Gson?{
        var gson = gsonProviders[tag]?.getGson()
        if(gson == null)
            gson = AtomicContextHolder.logger?.getEditionGson()

        return gson
    }
}
