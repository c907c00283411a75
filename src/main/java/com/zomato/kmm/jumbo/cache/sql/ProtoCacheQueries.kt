/*
 * Runs SQL against the proto_cache table through a SQLDelight driver: a live count of rows at or
 * before a sync time with a given status, a delete of listed rows, and a full delete. The count
 * query registers its listeners on proto_cache. Each write runs its statement first and then
 * notifies proto_cache listeners, so an active count re-runs against the changed table.
 */
package com.zomato.kmm.jumbo.cache.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class ProtoCacheQueries(driver: SqlDriver): TransacterImpl(driver) {
    /**
     * An implementation of ProtoCache.sq:getCacheSize as a [Query].
     */
    inner class GetCacheSizeQuery<out T : kotlin.Any>(
        public val syncTime: Long,
        public val syncStatus: Long,
        mapper: (SqlCursor) -> T,
    ) : 
            Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("proto_cache", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("proto_cache", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(836697292, """
      |SELECT COUNT(*) FROM proto_cache
      |WHERE sync_time <= ?
      |AND sync_status = ?
      """.trimMargin(), mapper, 2) {
            bindLong(0, syncTime)
            bindLong(1, syncStatus)
        }

        override fun toString(): String = "ProtoCache.sq:getCacheSize"
    }

    /**
     * COUNT(*) always returns exactly one row, so the non-null assertion on column 0 holds.
     */
    fun getCacheSize(syncTime: Long, syncStatus: Long): Query<Long> =
        GetCacheSizeQuery(syncTime, syncStatus) { cursor -> cursor.getLong(0)!! }

    /** Deletes the listed rows whose sync time is not after [syncTime]. */
    fun deleteEvents(syncTime: Long, ids: Collection<String>) {
        // The identifier is null because the SQL text changes with ids.size. Two ids give "IN (?,
        // ?)" with three parameters: syncTime, then both ids.
        driver.execute(null, "DELETE FROM proto_cache WHERE sync_time <= ? AND id IN ${createArguments(ids.size)}", 1 + ids.size,
            DeleteProtoCacheBinder(syncTime, ids.toList()))
        notifyQueries(836697293) { emit -> emit("proto_cache") }
    }

    fun deleteAll() {
        driver.execute(836697294, "DELETE FROM proto_cache", 0)
        notifyQueries(836697294) { emit -> emit("proto_cache") }
    }
}
