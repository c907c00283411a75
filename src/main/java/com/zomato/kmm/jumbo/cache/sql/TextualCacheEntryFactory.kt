package com.zomato.kmm.jumbo.cache.sql

import com.zomato.kmm.jumbo.cache.sql.textualCache.GetEvent
import kotlin.jvm.functions.Function5

/**
 * Builds a GetEvent row from the same five columns in the same order.
 */
class TextualCacheEntryFactory : Function5<String, Long, String, Long, Long, GetEvent> {
    override fun invoke(id: String, priority: Long, cacheData: String, syncTime: Long, syncStatus: Long): GetEvent = GetEvent(id, priority, cacheData, syncTime, syncStatus)
}
