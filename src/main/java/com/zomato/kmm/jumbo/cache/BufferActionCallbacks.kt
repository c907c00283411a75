package com.zomato.kmm.jumbo.cache

/** Told the key an inserted event got. */
interface BufferActionCallbacks {
    fun onIdAvailable(eventName: String, id: String)
}
