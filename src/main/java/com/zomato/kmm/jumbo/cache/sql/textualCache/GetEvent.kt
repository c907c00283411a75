/*
 * Holds one textual_cache row with the same five columns as GetCacheList.
 */
package com.zomato.kmm.jumbo.cache.sql.textualCache

data class GetEvent(
    val id: String,
    val priority: Long,
    val cacheData: String,
    val syncTime: Long,
    val syncStatus: Long,
)
