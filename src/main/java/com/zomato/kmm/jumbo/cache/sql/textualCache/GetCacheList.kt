/*
 * Holds one textual_cache row: id, priority, cache data and sync fields.
 */
package com.zomato.kmm.jumbo.cache.sql.textualCache

data class GetCacheList(
    val id: String,
    val priority: Long,
    val cacheData: String,
    val syncTime: Long,
    val syncStatus: Long,
)
