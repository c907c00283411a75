package com.zomato.kmm.jumbo.cache

import app.cash.sqldelight.db.SqlDriver

/** Opens the SQL driver of the event database named [name] (one per client db name). */
interface DriverFactory {
    fun createDriver(name: String): SqlDriver
}
