package com.zomato.android.zcommons.search

object MapCopyUtils {
    @JvmStatic
    fun copyNonEmptyEntries(
        to: HashMap<String, Any?>?,
        from: Map<String, *>?
    ) {
        if (from != null) {
            for (key in from.keys) {
                // Empty keys are skipped, and nothing is copied when the target map is null.
                if (key.isNotEmpty() && to != null) {
                    to[key] = from[key]
                }
            }
        }
    }
}
