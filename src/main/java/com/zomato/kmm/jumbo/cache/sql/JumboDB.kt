package com.zomato.kmm.jumbo.cache.sql

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.zomato.kmm.jumbo.cache.sql.jumbocore.JumboDBImpl

/** The event database: the textual and proto caches over one driver. */
interface JumboDB : CacheQueries {
    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = JumboDBImpl.Schema

        operator fun invoke(driver: SqlDriver): JumboDB =
            object : JumboDB, CacheQueries by JumboDBImpl(driver) {}
    }
}
