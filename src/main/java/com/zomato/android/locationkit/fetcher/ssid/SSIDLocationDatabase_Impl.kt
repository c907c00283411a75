/*
 * Room database for a single table, SSIDLocationTable, which holds one row per ssid key with an
 * optional location stored as text. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates that table at schema version 1, then hands the callback to the
 * configured SQLite helper factory. Registered RoomDatabase callbacks are notified in list order
 * on create, open and destructive migration. ssidDao lazily builds one SSIDLocationDaoImpl that
 * all callers share, and no auto-migrations are declared.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class SSIDLocationDatabase_Impl : SSIDLocationDatabase() {
    @Volatile
    private var _ssidLocationDao: SSIDLocationDaoImpl? = null
    /**
     * Tracks only SSIDLocationTable, with no shadow tables or views, so Room can notify observers
     * when that table changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SSIDLocationTable")
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // ssid is a non-null primary key, so the table holds at most one row per ssid.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `SSIDLocationTable` (`ssid` TEXT NOT NULL, `ZomatoLocation` TEXT, PRIMARY KEY(`ssid`))"
                    )
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    )
                    // The identity hash stored here must match the first hash passed to
                    // RoomOpenHelper below, because Room compares the two on open to detect schema
                    // changes.
                    db.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30cbbe6f8c88fa0269ece145e99fe94a')"
                    )
                }

                // Runs on destructive migration: the table is dropped before the callbacks hear of
                // it, and Room then calls createAllTables.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `SSIDLocationTable`")
                    // A null callback list means none were registered, so nothing is notified.
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        run {
                            var _i = 0
                            val _size = _callbacks.size
                            while (_i < _size) {
                                _callbacks[_i].onDestructiveMigration(db)
                                _i++
                            }
                        }
                    }
                }

                // Called after the tables are first created; it only forwards the event to the
                // callbacks.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        run {
                            var _i = 0
                            val _size = _callbacks.size
                            while (_i < _size) {
                                _callbacks[_i].onCreate(db)
                                _i++
                            }
                        }
                    }
                }

                override fun onOpen(_db: SupportSQLiteDatabase) {
                    // mDatabase is set and the invalidation tracker is initialized before the
                    // callbacks run, so each callback sees an open, tracked database.
                    mDatabase = _db
                    internalInitInvalidationTracker(_db)
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        run {
                            var _i = 0
                            val _size = _callbacks.size
                            while (_i < _size) {
                                _callbacks[_i].onOpen(_db)
                                _i++
                            }
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {}
                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    // Clears Room's full-text-search sync triggers after a migration, even though
                    // this schema declares no FTS tables.
                    dropFtsSyncTriggers(db)
                }

                // Builds the expected table description and compares it with what SQLite reports.
                // Any difference in columns, keys or indices fails the open with an
                // expected-versus-found message.
                override fun onValidateSchema(db: SupportSQLiteDatabase):
                    RoomOpenHelper.ValidationResult {
                    val _columnsSSIDLocationTable = HashMap<String, TableInfo.Column>(2)
                    _columnsSSIDLocationTable["ssid"] =
                        TableInfo.Column("ssid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsSSIDLocationTable["ZomatoLocation"] =
                        TableInfo.Column("ZomatoLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    val _foreignKeysSSIDLocationTable = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesSSIDLocationTable = HashSet<TableInfo.Index>(0)
                    val _infoSSIDLocationTable =
                        TableInfo(
                            "SSIDLocationTable",
                            _columnsSSIDLocationTable,
                            _foreignKeysSSIDLocationTable,
                            _indicesSSIDLocationTable
                        )
                    val _existingSSIDLocationTable = TableInfo.read(
                        db, "SSIDLocationTable"
                    )
                    if (!_infoSSIDLocationTable.equals(_existingSSIDLocationTable)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "SSIDLocationTable(com.zomato.android.locationkit.fetcher.ssid.SSIDLocationEntity).\n"
                                + " Expected:\n" + _infoSSIDLocationTable + "\n"
                                + " Found:\n" + _existingSSIDLocationTable
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "30cbbe6f8c88fa0269ece145e99fe94a",
            "95a507b5b032552e9ea1c5002a73519c"
        )
        // The file name comes from the config, and the callback built above drives create, upgrade
        // and open.
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
        List<Migration> {
        return ArrayList<Migration>()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO class maps to an empty list, so it needs no type converters.
        _typeConvertersMap[SSIDLocationDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    override fun ssidDao(): SSIDLocationDao {
        // Double-checked locking: later calls take the unlocked read of the @Volatile field, and
        // the second check inside synchronized ensures only one SSIDLocationDaoImpl is built for
        // this database.
        return if (_ssidLocationDao != null) {
            _ssidLocationDao!!
        } else {
            synchronized(this) {
                if (_ssidLocationDao == null) {
                    _ssidLocationDao = SSIDLocationDaoImpl(this)
                }
                _ssidLocationDao!!
            }
        }
    }
}
