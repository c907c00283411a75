package com.zomato.kmm.jumbo.cache

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zomato.kmm.jumbo.cache.sql.JumboDB

/** Opens each client's event database as an SQLite file of the app, named after the client db name. */
class AndroidDriverFactory(private val context: Context) : DriverFactory {
    override fun createDriver(name: String): SqlDriver =
        AndroidSqliteDriver(JumboDB.Schema, context, name)
}
