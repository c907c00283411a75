package com.zomato.android.zcommons.aerobar.database

import androidx.room.RoomDatabase
import androidx.room.g_2
import androidx.room.m_2
import androidx.room.p
import androidx.room.util.b_2
import androidx.room.util.c_2
import androidx.sqlite.db.e_2
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.util.Collections

class ActiveOrderDB_Impl : ActiveOrderDB() {

    override fun d(): m_2 {
        val implicitTableNames = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return m_2(this, implicitTableNames, viewTables, "ACTIVE_ORDER")
    }

    override fun e(configuration: g_2): e_2 {
        val _openCallback = p(
            configuration, object : p.b_2(1) {
                override fun a(_db: FrameworkSQLiteDatabase) {
                    // Columns here must match the ones checked in g; a mismatch makes the
                    // open-time validation report the table as invalid.
                    _db.B("CREATE TABLE IF NOT EXISTS `ACTIVE_ORDER` (`Title` TEXT, `ImageURL` TEXT, `OrderId` TEXT NOT NULL, `Timestamp` INTEGER NOT NULL, `Data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
                    _db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The hash written here must equal the identity hash passed below, or an
                    // existing file is treated as a different schema.
                    _db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a45f420b63d545690333dba6bccd08d')")
                }

                override fun b(_db: FrameworkSQLiteDatabase) {
                    // Dropping the table loses every stored order; registered callbacks are told
                    // after the drop.
                    _db.B("DROP TABLE IF EXISTS `ACTIVE_ORDER`")
                    val _callbacks = this@ActiveOrderDB_Impl.g
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onDestructiveMigration(_db)
                }

                override fun c(_db: FrameworkSQLiteDatabase) {
                    val _callbacks = this@ActiveOrderDB_Impl.g
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            RoomDatabase.Callback.a(_db)
                }

                override fun d(_db: FrameworkSQLiteDatabase) {
                    // The open database is stored before l runs and before callbacks fire, so they
                    // see it already set.
                    this@ActiveOrderDB_Impl.a = _db
                    this@ActiveOrderDB_Impl.l(_db)
                    val _callbacks = this@ActiveOrderDB_Impl.g
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.b(_db)
                }

                override fun e(_db: FrameworkSQLiteDatabase) {

                }

                override fun f(_db: FrameworkSQLiteDatabase) {
                    b_2.a(_db)
                }

                override fun g(_db: FrameworkSQLiteDatabase): p.c_2 {
                    // Expected schema: OrderId and Timestamp are not null and id is the only
                    // primary key column, matching the CREATE statement.
                    val _columnsActiveOrder = HashMap<String, c_2.a_2>(6)
                    _columnsActiveOrder["Title"] = c_2.a_2("Title", "TEXT", false, 0, null, 1)
                    _columnsActiveOrder["ImageURL"] = c_2.a_2("ImageURL", "TEXT", false, 0, null, 1)
                    _columnsActiveOrder["OrderId"] = c_2.a_2("OrderId", "TEXT", true, 0, null, 1)
                    _columnsActiveOrder["Timestamp"] =
                        c_2.a_2("Timestamp", "INTEGER", true, 0, null, 1)
                    _columnsActiveOrder["Data"] = c_2.a_2("Data", "TEXT", false, 0, null, 1)
                    _columnsActiveOrder["id"] = c_2.a_2("id", "INTEGER", false, 1, null, 1)
                    val _foreignKeysActiveOrder = HashSet<c_2.c_3>(0)
                    val _indicesActiveOrder = HashSet<c_2.e_2>(0)
                    val _infoActiveOrder =
                        c_2("ACTIVE_ORDER", _columnsActiveOrder, _foreignKeysActiveOrder, _indicesActiveOrder)
                    val _existingActiveOrder = c_2.a(_db, "ACTIVE_ORDER")
                    // Any difference between expected and actual table info returns a failed
                    // result carrying both descriptions.
                    if (_infoActiveOrder != _existingActiveOrder) {
                        return p.c_2(
                            false, "ACTIVE_ORDER(com.zomato.android.zcommons.aerobar.database.ActiveOrderTable).\n"
                                    + " Expected:\n" + _infoActiveOrder + "\n"
                                    + " Found:\n" + _existingActiveOrder
                        )
                    }
                    return p.c_2(true, null)
                }
            }, "1a45f420b63d545690333dba6bccd08d", "5329b051820d71451b6df4dd2330cbcf"
        )
        // Builds the open helper from the configuration's context and name, with this callback
        // doing creation and validation.
        val _sqliteConfig = e_2.b_2.b_3.a(configuration.a)
        _sqliteConfig.b = configuration.b
        _sqliteConfig.c = _openCallback
        return configuration.c.a(_sqliteConfig.a())
    }

    /**
     * No auto migrations, auto migration specs or type converters are declared for this database.
     */
    override fun g(autoMigrationSpecs: LinkedHashMap<Class<*>, Any?>): List<Any?> {
        return ArrayList()
    }

    override fun i(): Set<Class<Any>> {
        return HashSet()
    }

    override fun j(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters, so it maps to an empty list.
        _typeConvertersMap[ActiveOrderDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }
}
