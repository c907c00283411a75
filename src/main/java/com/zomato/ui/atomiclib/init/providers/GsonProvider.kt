package com.zomato.ui.atomiclib.init.providers

import com.google.gson.Gson

/**
 * Supplies the app's configured Gson to the UI kit's deserializers.
 */
interface GsonProvider {
    fun getEditionGson(): Gson
}
