package com.zomato.kmm.jumbo.cache.sql

import com.zomato.kmm.jumbo.cache.sql.textualCache.GetCacheList
import kotlin.jvm.functions.Function5

/**
 * Builds a GetCacheList row from the five selected columns, kept in column order.
 */
class TextualCacheRowFactory : Function5<String, Long, String, Long, Long, GetCacheList> {
    override fun invoke(id: String, priority: Long, cacheData: String, syncTime: Long, syncStatus: Long): GetCacheList = GetCacheList(id, priority, cacheData, syncTime, syncStatus)
}
