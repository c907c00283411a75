package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room database of the locations saved per Wi-Fi ssid (one table, [SSIDLocationEntity]).
 */
@Database(entities = [SSIDLocationEntity::class], version = 1, exportSchema = false)
@TypeConverters(SSIDLocationTypeConverter::class)
abstract class SSIDLocationDatabase : RoomDatabase() {

    abstract fun ssidDao(): SSIDLocationDao

    /** Deletes every saved ssid location in one transaction. */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { db.execSQL("DELETE FROM `SSIDLocationTable`") }
    }
}
