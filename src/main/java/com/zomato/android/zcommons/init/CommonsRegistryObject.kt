package com.zomato.android.zcommons.init

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler

/**
 * The per-consumer registry of CommonsRegistry.kt, for callers that reach it through the class name. The
 * consumer's tag (its network and Gson key) is what getTag returns.
 */
object CommonsRegistry {

    @JvmStatic
    fun registerConfig(tag: String, commonsConfig: CommonsConfig) =
        com.zomato.android.zcommons.init.registerConfig(tag, commonsConfig)

    @JvmStatic
    fun getClickActionHandler(tag: String?): BaseCommonsClickActionHandler? =
        com.zomato.android.zcommons.init.getClickActionHandler(tag)

    /** The consumer's tag: its network config key (the retrofit services are created with it) and its Gson key. */
    @JvmStatic
    fun getTag(tag: String): String = com.zomato.android.zcommons.init.getTag(tag)
}

/** The registry under the file-class name its Java-style callers write. */
typealias CommonsRegistryKt = CommonsRegistry
