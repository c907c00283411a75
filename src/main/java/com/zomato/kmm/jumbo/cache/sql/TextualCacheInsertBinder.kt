/*
 * Binds insert parameters in the SQL column order (id, cache_data, priority, sync_time,
 * sync_status), not the constructor order, so cacheData goes at index 1 and priority at 2.
 */
package com.zomato.kmm.jumbo.cache.sql

import app.cash.sqldelight.db.SqlPreparedStatement

class TextualCacheInsertBinder(
  private val id: String,
  private val priority: Long,
  private val cacheData: String,
  private val syncTime: Long,
  private val syncStatus: Long,
): (SqlPreparedStatement) -> kotlin.Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0, id)
    statement.bindString(1, cacheData)
    statement.bindLong(2, priority)
    statement.bindLong(3, syncTime)
    statement.bindLong(4, syncStatus)
  }
}
