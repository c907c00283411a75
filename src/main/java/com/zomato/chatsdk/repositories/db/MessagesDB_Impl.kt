/*
 * Supplies the Room internals behind MessagesDB: an open helper whose delegate creates, drops and
 * checks the single failed_messages table, an invalidation tracker that watches that table, and
 * one lazily built MessagesDao_Impl. Room drives the delegate. On a new file it calls
 * createAllTables and then onCreate. A destructive migration goes through onPreMigrate and
 * dropAllTables. onValidateSchema compares the file with the entity. onOpen comes last: it records
 * the database and starts tracking before any registered callback runs.
 */
package com.zomato.chatsdk.repositories.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

/**
 * Room.databaseBuilder in MessagesDB.getInstance finds this class by the database class's name
 * plus an _Impl suffix, so it must keep that name and package.
 */
class MessagesDB_Impl : MessagesDB() {

    /**
     * The DAO is built on first use and the same instance is returned afterwards.
     */
    private val _messagesDao: Lazy<MessagesDao> = lazy {
        MessagesDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Only failed_messages is watched; the empty maps mean there are no FTS shadow tables and
        // no views.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "failed_messages")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's 1 matches version = 1 in MessagesDB's @Database annotation. The first
        // hash string is the one createAllTables writes into room_master_table, and Room compares
        // the stored hash with it on open, so the two copies must change together.
        val _openCallback = RoomOpenHelper(
            config, object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Columns here must match the ones checked in onValidateSchema.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `failed_messages` (`message` TEXT NOT NULL, `clientId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `version` INTEGER NOT NULL, `message_type` TEXT NOT NULL, `messageId` TEXT NOT NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `replyMessage` TEXT, `sendingMessageClientInfo` TEXT, `clientImage` TEXT, `clientName` TEXT, PRIMARY KEY(`messageId`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE keeps a single bookkeeping row even if table creation runs
                    // again.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5fc7ebcedc5285a226002fdb5bf7fa4')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // Runs on a destructive migration, which getInstance allows through
                    // fallbackToDestructiveMigration. A schema change therefore discards every
                    // stored failed message, and callbacks are told only after the drop.
                    db.execSQL("DROP TABLE IF EXISTS `failed_messages`")
                    val _callbacks = this@MessagesDB_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onDestructiveMigration(db)
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks = this@MessagesDB_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onCreate(db)
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // mDatabase is set first, so the invalidation tracker and the callbacks that
                    // follow work against the database just opened.
                    this@MessagesDB_Impl.mDatabase = db
                    this@MessagesDB_Impl.internalInitInvalidationTracker(db)
                    val _callbacks = this@MessagesDB_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onOpen(db)
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Room's full-text-search sync triggers are dropped before any migration step
                    // runs.
                    dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Expected schema: messageId is the text primary key; the last four columns may be null.
                    val _columns = HashMap<String, TableInfo.Column>(12)
                    // TableInfo.Column takes the name, SQL type, NOT NULL flag, position in the
                    // primary key (0 when outside it), default value (none here) and where the
                    // description came from.
                    _columns["message"] = TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["clientId"] = TableInfo.Column("clientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["conversationId"] =
                        TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["version"] = TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["message_type"] =
                        TableInfo.Column("message_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["messageId"] = TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["userId"] = TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    // The entity's Long timestamp is stored as INTEGER; MessagesDao sorts and
                    // deletes by this column.
                    _columns["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["replyMessage"] =
                        TableInfo.Column("replyMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["sendingMessageClientInfo"] =
                        TableInfo.Column("sendingMessageClientInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["clientImage"] =
                        TableInfo.Column("clientImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columns["clientName"] =
                        TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    val _foreignKeys = HashSet<TableInfo.ForeignKey>(0)
                    val _indices = HashSet<TableInfo.Index>(0)
                    val _info = TableInfo("failed_messages", _columns, _foreignKeys, _indices)
                    val _existing = TableInfo.read(db, "failed_messages")
                    // TableInfo equality compares columns, foreign keys and indices. Any change in
                    // a column's type, nullability or key position fails validation, and the
                    // message carries both descriptions for the error Room raises.
                    if (_info != _existing) {
                        return RoomOpenHelper.ValidationResult(
                            false, "failed_messages(com.zomato.chatsdk.repositories.data.FailedMessageEntity).\n"
                                    + " Expected:\n" + _info + "\n"
                                    + " Found:\n" + _existing
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "d5fc7ebcedc5285a226002fdb5bf7fa4", "9f4ddc410f6a24f8f0785484f7544bd5"
        )
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _sqliteConfig.name(config.name)
        _sqliteConfig.callback(_openCallback)
        // The helper gets the configured file name (chat_sdk_messages_db, from getInstance) and
        // the callback above, so open and migration events reach the delegate.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // There are no auto-migrations; a version change falls back to dropping and recreating the
        // table, as getInstance configures.
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // MessagesDao needs no type converters, since every entity column is a String, Int or
        // Long.
        _typeConvertersMap[MessagesDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    /**
     * Returns the same DAO object on every call.
     */
    override fun messagesDao(): MessagesDao = _messagesDao.value
}
