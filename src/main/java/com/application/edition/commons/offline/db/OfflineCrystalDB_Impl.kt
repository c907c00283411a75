/*
 * Implements the Room database for the single offline_crystal_response table. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, opens and validates that table, then
 * hands it to the configured SQLite open helper factory. The invalidation tracker, clearAllTables
 * and the DAO all work on the same table name, and the DAO is created lazily on first request.
 */
package com.application.edition.commons.offline.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

@Suppress("UNCHECKED_CAST")
public class OfflineCrystalDB_Impl : OfflineCrystalDB() {
  /**
   * Created on first access and then reused, so every getOfflineCrystalDao call returns the same
   * DAO bound to this database.
   */
  private val _offlineCrystalDao: Lazy<OfflineCrystalDao> = lazy {
    OfflineCrystalResponseDaoImpl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The version 1 given to the delegate must match the @Database version, and the first string
    // after the delegate must equal the identity hash written into room_master_table, since
    // RoomOpenHelper compares the two when an existing file is opened.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names and types here must agree with onValidateSchema; orderId and orderType form
        // a composite primary key, so each pair holds at most one row, and the two BLOB columns
        // may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offline_crystal_response` (`orderId` TEXT NOT NULL, `orderType` TEXT NOT NULL, `startTimestamp` INTEGER NOT NULL, `validityTimestamp` INTEGER NOT NULL, `crystalResponse` BLOB, `metaData` BLOB, PRIMARY KEY(`orderId`, `orderType`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the fixed row with id 42 that RoomOpenHelper reads back on later opens to confirm
        // the schema hash; INSERT OR REPLACE keeps exactly one such row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '062a13361057cbc90b229e2a06f86801')")
      }

      // Runs during destructive migration: the data table is dropped first, then each registered
      // callback receives onDestructiveMigration with the emptied database.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `offline_crystal_response`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned first so the database counts as open before the invalidation
        // tracker is set up on the same connection and before any callback sees onOpen.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes full-text-search sync triggers before any migration step runs.
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table description and compares it with the live one from
      // TableInfo.read. In each Column the boolean is the NOT NULL flag and the next number is the
      // primary-key position: orderId is 1 and orderType is 2, matching PRIMARY KEY(orderId,
      // orderType), while 0 marks a non-key column.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsOfflineCrystalResponse: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsOfflineCrystalResponse.put("orderId", TableInfo.Column("orderId", "TEXT", true, 1, null, 1))
        _columnsOfflineCrystalResponse.put("orderType", TableInfo.Column("orderType", "TEXT", true, 2, null,
            1))
        _columnsOfflineCrystalResponse.put("startTimestamp", TableInfo.Column("startTimestamp", "INTEGER",
            true, 0, null, 1))
        _columnsOfflineCrystalResponse.put("validityTimestamp", TableInfo.Column("validityTimestamp",
            "INTEGER", true, 0, null, 1))
        _columnsOfflineCrystalResponse.put("crystalResponse", TableInfo.Column("crystalResponse", "BLOB",
            false, 0, null, 1))
        _columnsOfflineCrystalResponse.put("metaData", TableInfo.Column("metaData", "BLOB", false, 0, null,
            1))
        val _foreignKeysOfflineCrystalResponse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOfflineCrystalResponse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOfflineCrystalResponse: TableInfo = TableInfo("offline_crystal_response",
            _columnsOfflineCrystalResponse, _foreignKeysOfflineCrystalResponse,
            _indicesOfflineCrystalResponse)
        val _existingOfflineCrystalResponse: TableInfo = TableInfo.read(db, "offline_crystal_response")
        // Any difference, such as a missing column or a BLOB column marked NOT NULL, returns a
        // failed result that carries both descriptions for RoomOpenHelper to report.
        if (!_infoOfflineCrystalResponse.equals(_existingOfflineCrystalResponse)) {
          return RoomOpenHelper.ValidationResult(false, """
              offline_crystal_response(com.application.edition.commons.offline.db.OfflineCrystalResponse).
               Expected:
              ${_infoOfflineCrystalResponse}
               Found:
              ${_existingOfflineCrystalResponse}
              """.trimIndent())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "062a13361057cbc90b229e2a06f86801", "cfb1650d20154a591b755484dbc8db0f")
    // config.name selects the database file, and the callback above drives table creation,
    // migration and validation when the factory-built helper opens it.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>()
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>()
    // Only offline_crystal_response is tracked, with no shadow or view tables, so observers are
    // notified about writes to that table alone.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_crystal_response")
  }

  public override fun clearAllTables() {
    // Rejects main-thread calls because the delete, checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `offline_crystal_response`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even if the delete throws; the WAL checkpoint then writes the deletion
      // into the main file, and VACUUM, which SQLite rejects inside a transaction, runs only when
      // no outer transaction is still open.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Records that the DAO depends on no type converters.
    _typeConvertersMap.put(OfflineCrystalDao::class.java,
        Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration hooks return empty collections, matching the empty autoMigrations list on
   * OfflineCrystalDB.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getOfflineCrystalDao(): OfflineCrystalDao = _offlineCrystalDao.value
}
