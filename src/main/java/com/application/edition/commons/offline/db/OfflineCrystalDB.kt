/*
 * Declares the Room database that stores OfflineCrystalResponse rows at schema version 1, with no
 * auto-migrations, and exposes a single DAO for reading and writing those rows.
 */
package com.application.edition.commons.offline.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@TypeConverters(CrystalResponseTypeConvertors::class)
@Database(
    entities = [OfflineCrystalResponse::class],
    version = 1,
    exportSchema = true,
    autoMigrations = []
)
abstract class OfflineCrystalDB : RoomDatabase() {
    abstract fun getOfflineCrystalDao(): OfflineCrystalDao
}
