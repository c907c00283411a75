/*
 * Keeps CoreConfigs by string key in insertion order, alongside an optional shared communicator.
 */
package com.zomato.kits.zcommonscore.init

import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl

object CoreConfigsRegistry {
    val configs = LinkedHashMap<String, CoreConfigs>()

    var communicator: ZCommonsCommunicatorImpl? = null

    fun getConfigs(key: String?): CoreConfigs? {
        if (key == null) {
            // Null and unknown keys both get the last-inserted entry, and an empty map makes
            // last() throw.
            return configs.values.last()
        }
        return configs.getOrDefault(key, configs.values.last())
    }
}
