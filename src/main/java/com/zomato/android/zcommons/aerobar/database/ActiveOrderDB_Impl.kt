/*
 * Room database implementation for one table at schema version 1. It creates the ACTIVE_ORDER
 * table and Room's master table, checks the table on disk against the expected columns, and
 * forwards lifecycle events to registered callbacks. createOpenHelper wraps these steps in a
 * RoomOpenHelper delegate and passes it to the configured SQLite open-helper factory. The
 * invalidation tracker watches only ACTIVE_ORDER, and the database needs no auto-migrations or
 * type converters.
 */
package com.zomato.android.zcommons.aerobar.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class ActiveOrderDB_Impl : ActiveOrderDB() {

    /**
     * Only ACTIVE_ORDER is tracked, with no shadow-table names or views, so queries that observe
     * it are invalidated when that table is written.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val implicitTableNames = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, implicitTableNames, viewTables, "ACTIVE_ORDER")
    }

    /**
     * Builds the SQLite open helper from the Room configuration; the RoomOpenHelper callback
     * decides whether to create, migrate or validate the schema.
     */
    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            configuration, object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(_db: SupportSQLiteDatabase) {
                    // Columns here must match the ones checked in onValidateSchema; a mismatch makes the
                    // open-time validation report the table as invalid.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `ACTIVE_ORDER` (`Title` TEXT, `ImageURL` TEXT, `OrderId` TEXT NOT NULL, `Timestamp` INTEGER NOT NULL, `Data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                    // Room's bookkeeping table: the row with id 42 holds the identity hash, which
                    // is checked on open against the first hash passed to RoomOpenHelper below.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a45f420b63d545690333dba6bccd08d')")
                }

                // Runs on a destructive migration: the table is dropped and each registered
                // callback is told, after which Room creates the tables again.
                override fun dropAllTables(_db: SupportSQLiteDatabase) {
                    _db.execSQL("DROP TABLE IF EXISTS `ACTIVE_ORDER`")
                    val _callbacks = this@ActiveOrderDB_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onDestructiveMigration(_db)
                }

                // Called when the database file is first created; it only forwards the event to
                // registered callbacks.
                override fun onCreate(_db: SupportSQLiteDatabase) {
                    val _callbacks = this@ActiveOrderDB_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onCreate(_db)
                }

                override fun onOpen(_db: SupportSQLiteDatabase) {
                    // The open database is stored before the tracker init runs and before callbacks fire, so they
                    // see it already set.
                    this@ActiveOrderDB_Impl.mDatabase = _db
                    this@ActiveOrderDB_Impl.internalInitInvalidationTracker(_db)
                    val _callbacks = this@ActiveOrderDB_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onOpen(_db)
                }

                override fun onPostMigrate(_db: SupportSQLiteDatabase) {

                }

                // Removes Room's FTS sync triggers before migration steps run.
                override fun onPreMigrate(_db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(_db)
                }

                // Compares the expected ACTIVE_ORDER layout with what TableInfo.read finds on
                // disk. Any difference, such as a missing Data column or a nullable OrderId,
                // returns an invalid result whose message lists both layouts.
                override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsActiveOrder = HashMap<String, TableInfo.Column>(6)
                    // Arguments are name, type affinity, not-null flag, primary-key position (0
                    // for none), default value and source of the definition.
                    _columnsActiveOrder["Title"] = TableInfo.Column("Title", "TEXT", false, 0, null, 1)
                    _columnsActiveOrder["ImageURL"] = TableInfo.Column("ImageURL", "TEXT", false, 0, null, 1)
                    _columnsActiveOrder["OrderId"] = TableInfo.Column("OrderId", "TEXT", true, 0, null, 1)
                    _columnsActiveOrder["Timestamp"] =
                        TableInfo.Column("Timestamp", "INTEGER", true, 0, null, 1)
                    _columnsActiveOrder["Data"] = TableInfo.Column("Data", "TEXT", false, 0, null, 1)
                    // id is the only key column, at position 1, and is not flagged not-null,
                    // matching the CREATE statement, which gives it no NOT NULL.
                    _columnsActiveOrder["id"] = TableInfo.Column("id", "INTEGER", false, 1, null, 1)
                    val _foreignKeysActiveOrder = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesActiveOrder = HashSet<TableInfo.Index>(0)
                    val _infoActiveOrder =
                        TableInfo("ACTIVE_ORDER", _columnsActiveOrder, _foreignKeysActiveOrder, _indicesActiveOrder)
                    val _existingActiveOrder = TableInfo.read(_db, "ACTIVE_ORDER")
                    if (_infoActiveOrder != _existingActiveOrder) {
                        return RoomOpenHelper.ValidationResult(
                            false, "ACTIVE_ORDER(com.zomato.android.zcommons.aerobar.database.ActiveOrderTable).\n"
                                    + " Expected:\n" + _infoActiveOrder + "\n"
                                    + " Found:\n" + _existingActiveOrder
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "1a45f420b63d545690333dba6bccd08d", "5329b051820d71451b6df4dd2330cbcf"
        )
        // The helper gets the configured file name and the callback above; the concrete SQLite
        // helper comes from the factory in the configuration.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        _sqliteConfig.name(configuration.name)
        _sqliteConfig.callback(_openCallback)
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    /**
     * No auto-migrations are defined, so no specs are required either.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * The DAO is registered with an empty list, meaning it needs no type converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap[ActiveOrderDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }
}
