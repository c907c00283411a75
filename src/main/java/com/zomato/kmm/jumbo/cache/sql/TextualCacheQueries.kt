package com.zomato.kmm.jumbo.cache.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * All three queries watch textual_cache, so any write to it notifies their listeners.
 */
class TextualCacheQueries(driver: SqlDriver) : TransacterImpl(driver) {
    inner class CacheListQuery<out T : kotlin.Any>(
        val syncTime: Long,
        val syncStatus: Long,
        val limit: Long,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("textual_cache", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("textual_cache", listener = listener)
        }

        /**
         * Returns at most limit rows synced at or before syncTime with syncStatus, lowest priority
         * first.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1216255138, """SELECT id, priority, cache_data AS cacheData, sync_time AS syncTime, sync_status AS syncStatus FROM textual_cache
      |WHERE sync_time <= ?
      |AND sync_status = ?
      |ORDER BY priority ASC
      |LIMIT ?""".trimMargin(), mapper, 3) {
                // Binding order must follow the placeholders: syncTime, then syncStatus, then
                // limit.
                bindLong(0, syncTime)
                bindLong(1, syncStatus)
                bindLong(2, limit)
            }

        override fun toString(): String = "TextualCache.sq:getCacheList"
    }

    inner class EventQuery<out T : kotlin.Any>(
        val eventKey: String, mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("textual_cache", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("textual_cache", listener = listener)
        }

        /**
         * Looks up one row by id; LIMIT 1 gives an empty result when no row matches and at most
         * one row otherwise.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(963598776, """SELECT id, priority, cache_data AS cacheData, sync_time AS syncTime, sync_status AS syncStatus FROM textual_cache
      |WHERE id = ?
      |LIMIT 1""".trimMargin(), mapper, 1) {
                bindString(0, eventKey)
            }

        override fun toString(): String = "TextualCache.sq:getEvent"
    }

    inner class TextualCacheSizeQuery<out T : kotlin.Any>(
        val syncTime: Long,
        val syncStatus: Long,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("textual_cache", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("textual_cache", listener = listener)
        }

        /**
         * Applies the same filter as CacheListQuery but with no limit, so the count can exceed a
         * page's size.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1216046399, """SELECT COUNT(*) FROM textual_cache
      |WHERE sync_time <= ?
      |AND sync_status = ?""".trimMargin(), mapper, 2) {
                bindLong(0, syncTime)
                bindLong(1, syncStatus)
            }

        /**
         * This label matches the one on the proto cache count query, so the two cannot be told
         * apart by toString alone.
         */
        override fun toString(): String = "TextualCache.sq:getCacheSize"
    }
}
