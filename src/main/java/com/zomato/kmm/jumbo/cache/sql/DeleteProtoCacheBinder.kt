/*
 * Binds the proto cache delete statement: syncTime at index 0, then each id at indices 1 through
 * ids.size, in list order.
 */
package com.zomato.kmm.jumbo.cache.sql

import app.cash.sqldelight.db.SqlPreparedStatement

class DeleteProtoCacheBinder(
  private val syncTime: Long,
  private val ids: List<String>,
): (SqlPreparedStatement) -> kotlin.Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(0, syncTime)
    ids.forEachIndexed { index, id ->
      statement.bindString(index + 1, id)
    }
  }
}
