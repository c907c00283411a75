package com.zomato.commons.network

import android.content.Context

/** Registers a network config under a tag; the same as [NetworkContextHolder.initialize]. */
object ConfigAccessor {
    @JvmStatic
    fun init(context: Context, config: NetworkConfig, tag: String) {
        NetworkContextHolder.initialize(context, config, tag)
    }
}
