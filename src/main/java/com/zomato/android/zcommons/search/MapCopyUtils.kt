/*
 * Copies map entries into a HashMap, skipping empty keys and null values, and offers the same copy
 * as an extension on HashMap.
 */
package com.zomato.android.zcommons.search

object MapCopyUtils {
    @JvmStatic
    fun copyNonEmptyEntries(
        to: HashMap<String, Any>?,
        from: Map<String, *>?
    ) {
        if (from != null) {
            for (key in from.keys) {
                // A null target makes the call do nothing; keys already in to are overwritten by
                // values from from.
                if (key.isNotEmpty() && to != null) {
                    from[key]?.let { to[key] = it }
                }
            }
        }
    }
}

/** Extension form of [MapCopyUtils.copyNonEmptyEntries]: copies [from]'s entries into this map. */
fun HashMap<String, Any>.copyNonEmptyEntries(from: Map<String, *>?) = MapCopyUtils.copyNonEmptyEntries(this, from)
