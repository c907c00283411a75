package com.zomato.ui.atomiclib.init

import com.google.gson.Gson

/**
 * What a module registers in GsonRegistry under its tag: its Gson, and a hook told about each
 * action type before its payload is parsed.
 */
interface AtomicProvider {
    fun getGson(): Gson?

    fun handleActionType(type: String, deserializerType: String?)
}
