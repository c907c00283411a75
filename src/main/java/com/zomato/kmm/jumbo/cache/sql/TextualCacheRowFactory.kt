package com.zomato.kmm.jumbo.cache.sql

import com.zomato.kmm.jumbo.cache.sql.textualCache.CacheListRow
import kotlin.jvm.functions.Function5

/**
 * Builds a CacheListRow from the five selected columns, kept in column order.
 */
class TextualCacheRowFactory : Function5<String, Long, String, Long, Long, CacheListRow> {
    override fun invoke(id: String, priority: Long, cacheData: String, syncTime: Long, syncStatus: Long): CacheListRow = CacheListRow(id, priority, cacheData, syncTime, syncStatus)
}
