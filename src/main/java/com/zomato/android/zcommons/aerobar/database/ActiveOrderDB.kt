package com.zomato.android.zcommons.aerobar.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database of the aerobar's active orders (one table, [ActiveOrderTable]); the open helper,
 * schema check and invalidation tracker come from [ActiveOrderDB_Impl].
 */
@Database(entities = [ActiveOrderTable::class], version = 1, exportSchema = false)
abstract class ActiveOrderDB : RoomDatabase() {

    /** Deletes every stored order in one transaction. */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { db.execSQL("DELETE FROM `ACTIVE_ORDER`") }
    }
}
