/*
 * Maps consumer tags to CommonsConfig and routes lookups to the matching one; a tag must be
 * registered before its lookups succeed.
 */
package com.zomato.android.zcommons.init

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler

// Configs registered per consumer tag.
val configs = HashMap<String, CommonsConfig>()

fun getTabSnippets(
    tag: String?,
    list: List<*>?,
    transformer: Function1<*, *>?,
    areVisible: Boolean = true,
): List<*>? {
    val config = configs[tag ?: return null]
    // Only list, transformer and visibility pass through; the other inputs are fixed.
    return config?.createTabSnippets(
        list = list,
        tagged = false,
        function = transformer,
        activeTabSnippetVR = null,
        selectedItems = null,
        areVisible = areVisible,
        uniqueIdToVisible = null
    )
}

/**
 * Returns null for a null tag or one that was never registered.
 */
fun getClickActionHandler(tag: String?): BaseCommonsClickActionHandler? {
    return configs[tag ?: return null]?.getClickActionHandler()
}

/**
 * Throws for a null or unregistered tag instead of returning null.
 */
fun getTag(tag: String?) = configs[tag]?.getTag() ?: throw Exception("Tag not initialized")

fun registerConfig(tag: String, commonsConfig: CommonsConfig) {
    // Re-registering a tag replaces its config.
    configs[tag] = commonsConfig
}
