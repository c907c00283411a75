/*
 * Defines the cache database as a SQLDelight transacter whose proto and textual query objects
 * share its driver, plus the schema at version 3. A new database gets both tables from create. An
 * older one goes through migrate, which splits the version range at each matching callback, runs
 * migrateRange on each slice and then runs that callback's block.
 */
package com.zomato.kmm.jumbo.cache.sql.jumbocore

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.zomato.kmm.jumbo.cache.sql.CacheQueries
import com.zomato.kmm.jumbo.cache.sql.ProtoCacheQueries
import com.zomato.kmm.jumbo.cache.sql.TextualCacheQueries

internal class JumboDBImpl(driver: SqlDriver) : TransacterImpl(driver), CacheQueries {
    override val protoCacheQueries: ProtoCacheQueries = ProtoCacheQueries(driver)

    override val textualCacheQueries: TextualCacheQueries = TextualCacheQueries(driver)

    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        public override val version: Long
            get() = 3

        // Creates both tables in their version-3 shape, with sync_time and sync_status, so a new
        // database needs no migration steps.
        public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                null,
                """
                |CREATE TABLE proto_cache (
                |    id TEXT PRIMARY KEY NOT NULL,
                |    proto_data BLOB NOT NULL,
                |    sync_time INTEGER NOT NULL,
                |    priority INTEGER NOT NULL,
                |    sync_status INTEGER NOT NULL
                |)
                """.trimMargin(),
                0
            )
            driver.execute(
                null,
                """
                |CREATE TABLE textual_cache (
                |    id TEXT PRIMARY KEY NOT NULL,
                |    cache_data TEXT NOT NULL,
                |    sync_time INTEGER NOT NULL,
                |    priority INTEGER NOT NULL,
                |    sync_status INTEGER NOT NULL
                |)
                """.trimMargin(),
                0,
                null
            )
            return QueryResult.Unit
        }

        // Example: migrating from 1 to 3 with one callback after version 1 runs migrateRange(1,
        // 2), then the callback, then sets oldVersion to 2, and the final check runs
        // migrateRange(2, 3).
        public override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> {
            var oldVersion = oldVersion
            // Keeps only callbacks whose afterVersion lies in [oldVersion, newVersion), in
            // ascending order, so each slice starts where the last one ended; a callback after
            // version 3 is dropped when migrating to 3.
            val callbackSchemas: List<AfterVersion> =
                callbacks.filter {
                    it.afterVersion >= oldVersion && it.afterVersion < newVersion
                }.sortedBy {
                    it.afterVersion
                }
            callbackSchemas.forEach { callbackSchema ->
                migrateRange(driver, oldVersion, callbackSchema.afterVersion + 1L)
                callbackSchema.block(driver)
                // Moves the start past the callback's version, so the next slice does not rerun
                // steps that were already applied.
                oldVersion = callbackSchema.afterVersion + 1L
            }
            // no more callbacks
            if (oldVersion<newVersion){
                // Runs the steps left after the last callback, or the whole range when no callback
                // matched.
                this.migrateRange(driver, oldVersion, newVersion)
            }
            return QueryResult.Unit
        }

        // A step for boundary N runs when oldVersion <= N < newVersion, so migrateRange(2, 3) runs
        // only the sync_status step and migrateRange(1, 3) runs both.
        private fun migrateRange(driver: SqlDriver, oldVersion: Long, newVersion: Long) {
            // IF NOT EXISTS lets this step pass on a database where the tables already exist.
            if (oldVersion <= 1L && newVersion > 1L) {
                driver.execute(
                    null,
                    """
                    |CREATE TABLE IF NOT EXISTS textual_cache (
                    |    id TEXT PRIMARY KEY NOT NULL,
                    |    cache_data TEXT NOT NULL,
                    |    sync_after INTEGER NOT NULL,
                    |    priority INTEGER NOT NULL
                    |)
                    """.trimMargin(),
                    0
                )
                driver.execute(
                    null,
                    """
                    |CREATE TABLE IF NOT EXISTS proto_cache (
                    |    id TEXT PRIMARY KEY NOT NULL,
                    |    proto_data BLOB NOT NULL,
                    |    sync_after INTEGER NOT NULL,
                    |    priority INTEGER NOT NULL
                    |)
                    """.trimMargin(),
                    0,
                    null
                )
            }
            // Adds sync_status; the columns are NOT NULL with a default of 0, and the following
            // UPDATEs set every existing row to 0.
            if (oldVersion <= 2L && newVersion > 2L) {
                driver.execute(null, "ALTER TABLE textual_cache ADD COLUMN sync_status INTEGER NOT NULL DEFAULT 0", 0)
                driver.execute(null, "ALTER TABLE proto_cache ADD COLUMN sync_status INTEGER NOT NULL DEFAULT 0", 0, null)

                driver.execute(null, "UPDATE textual_cache SET sync_status = 0", 0, null)
                driver.execute(null, "UPDATE proto_cache SET sync_status = 0", 0, null)
            }
        }


    }
}
