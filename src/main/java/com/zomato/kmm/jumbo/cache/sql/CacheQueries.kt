/*
 * Groups the proto cache and textual cache query objects under one type.
 */
package com.zomato.kmm.jumbo.cache.sql

interface CacheQueries {
    val protoCacheQueries: ProtoCacheQueries
    val textualCacheQueries: TextualCacheQueries
}
