package com.zomato.android.zcommons.init

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler

/**
 * The per-consumer registry of CommonsRegistry.kt, for callers that reach it through the class name. The
 * consumer's tag (its network and Gson key) is what getTag, resolveTag, getGsonKey and getBaseUrl return.
 */
object CommonsRegistry {

    @JvmStatic
    fun registerConfig(tag: String, commonsConfig: CommonsConfig) =
        com.zomato.android.zcommons.init.registerConfig(tag, commonsConfig)

    @JvmStatic
    fun getClickActionHandler(tag: String?): BaseCommonsClickActionHandler? =
        com.zomato.android.zcommons.init.getClickActionHandler(tag)

    @JvmStatic
    fun getTag(tag: String): String = com.zomato.android.zcommons.init.getTag(tag)

    @JvmStatic
    fun resolveTag(tag: String): String = getTag(tag)

    @JvmStatic
    fun getGsonKey(tag: String): String = getTag(tag)

    /** The network config key of the consumer, which the retrofit services are created with. */
    @JvmStatic
    fun getBaseUrl(tag: String): String = getTag(tag)
}

/** The registry under the file-class name its Java-style callers write. */
typealias CommonsRegistryKt = CommonsRegistry
