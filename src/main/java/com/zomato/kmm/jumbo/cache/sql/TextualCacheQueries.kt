/*
 * Reads and writes the textual_cache table through a SQLDelight driver. Three query classes
 * register listeners on textual_cache: a priority-ordered page of rows, one row by id, and a row
 * count. getCacheList, getEvent and getCacheSize wrap them with mappers that turn cursor columns
 * into GetCacheList, GetEvent or Long values. The write methods insert, updateSyncStatus,
 * deleteEvents and deleteAll run their statement first and then notify textual_cache listeners
 * through TextualCacheCallbacks(0), so active queries re-run against the changed table.
 */
package com.zomato.kmm.jumbo.cache.sql

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.zomato.kmm.jumbo.cache.sql.textualCache.GetCacheList
import com.zomato.kmm.jumbo.cache.sql.textualCache.GetEvent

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
         * Selects rows with sync_time at or before syncTime and a matching syncStatus, lowest
         * priority first, capped at limit rows. For example, limit 2 over priorities 5, 1 and 3
         * returns the rows with priority 1 and 3.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1216255138, """SELECT id, priority, cache_data AS cacheData, sync_time AS syncTime, sync_status AS syncStatus FROM textual_cache
      |WHERE sync_time <= ?
      |AND sync_status = ?
      |ORDER BY priority ASC
      |LIMIT ?""".trimMargin(), mapper, 3) {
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
         * LIMIT 1 yields at most one row for the id, and an id with no match yields an empty
         * result.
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

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1216046399, """SELECT COUNT(*) FROM textual_cache
      |WHERE sync_time <= ?
      |AND sync_status = ?""".trimMargin(), mapper, 2) {
                bindLong(0, syncTime)
                bindLong(1, syncStatus)
            }

        override fun toString(): String = "TextualCache.sq:getCacheSize"
    }

    /**
     * Each column is read with a non-null assertion, so a NULL in any selected column throws while
     * that row is mapped.
     */
    fun getCacheList(syncTime: Long, syncStatus: Long, limit: Long): Query<GetCacheList> =
        CacheListQuery(syncTime, syncStatus, limit) { cursor ->
            TextualCacheRowFactory()(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!, cursor.getLong(4)!!)
        }

    fun getEvent(eventKey: String): Query<GetEvent> =
        EventQuery(eventKey) { cursor ->
            TextualCacheEntryFactory()(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!, cursor.getLong(4)!!)
        }

    /**
     * COUNT(*) always produces one row, so the assertion on column 0 cannot fail.
     */
    fun getCacheSize(syncTime: Long, syncStatus: Long): Query<Long> =
        TextualCacheSizeQuery(syncTime, syncStatus) { cursor -> cursor.getLong(0)!! }

    /**
     * The values bind in column-list order, with cache_data before priority. OR REPLACE replaces a
     * row that clashes on a uniqueness constraint instead of failing.
     */
    fun insert(id: String, priority: Long, cacheData: String, syncTime: Long, syncStatus: Long) {
        driver.execute(
            -1216255139,
            "INSERT OR REPLACE INTO textual_cache(id, cache_data, priority, sync_time, sync_status) VALUES (?, ?, ?, ?, ?)",
            5,
            TextualCacheInsertBinder(id, priority, cacheData, syncTime, syncStatus),
        )
        // The notification comes after the write, so re-run queries see the inserted row.
        notifyQueries(-1216255139) { emit -> TextualCacheCallbacks(0)(emit) }
    }

    fun updateSyncStatus(syncStatus: Long, ids: Collection<String>) {
        // The identifier is null because the placeholder list grows with ids.size. For ids a and
        // b, the status binds at 0, a at 1 and b at 2, three parameters in all.
        driver.execute(null, "UPDATE textual_cache SET sync_status = ? WHERE id IN ${createArguments(ids.size)}", 1 + ids.size) {
            bindLong(0, syncStatus)
            ids.forEachIndexed { index, id -> bindString(index + 1, id) }
        }
        notifyQueries(-1216255140) { emit -> TextualCacheCallbacks(0)(emit) }
    }

    fun deleteEvents(ids: Collection<String>) {
        // Unlike updateSyncStatus, no value comes before the ids, so they bind from index 0 and
        // the parameter count is just ids.size.
        driver.execute(null, "DELETE FROM textual_cache WHERE id IN ${createArguments(ids.size)}", ids.size) {
            ids.forEachIndexed { index, id -> bindString(index, id) }
        }
        notifyQueries(-1216255141) { emit -> TextualCacheCallbacks(0)(emit) }
    }

    fun deleteAll() {
        // The fixed SQL text lets this statement carry an identifier, unlike the variable-length
        // IN statements above.
        driver.execute(-1216255142, "DELETE FROM textual_cache", 0)
        notifyQueries(-1216255142) { emit -> TextualCacheCallbacks(0)(emit) }
    }
}
