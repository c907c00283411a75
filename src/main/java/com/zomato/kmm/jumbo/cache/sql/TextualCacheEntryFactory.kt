package com.zomato.kmm.jumbo.cache.sql

import com.zomato.kmm.jumbo.cache.sql.textualCache.TextualCacheEvent
import kotlin.jvm.functions.Function5

/**
 * Builds a TextualCacheEvent from the same five columns in the same order.
 */
class TextualCacheEntryFactory : Function5<String, Long, String, Long, Long, TextualCacheEvent> {
    override fun invoke(id: String, priority: Long, cacheData: String, syncTime: Long, syncStatus: Long): TextualCacheEvent = TextualCacheEvent(id, priority, cacheData, syncTime, syncStatus)
}
