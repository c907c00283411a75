/*
 * Room's concrete database for ZStoriesDb, which Room.databaseBuilder loads by its class name.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops, opens and validates the
 * single stories table at schema version 1. The delegate also writes the schema identity hash into
 * room_master_table. createInvalidationTracker watches that same table, and dao() hands out one
 * lazily built StoryDao_Impl.
 */
package com.zomato.android.zcommons.zStories.db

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
 * Extends ZStoriesDb, whose companion builds it with destructive fallback, so a failed schema
 * check leads to dropAllTables and a fresh create.
 */
class ZStoriesDb_Impl : ZStoriesDb() {

    /**
     * The DAO is built on first use and the same instance is returned afterwards.
     */
    private val _storyDao: Lazy<StoryDao> = lazy {
        // lazy is synchronized by default, so concurrent first calls still build only one DAO.
        StoryDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // There are no shadow or view tables, so only "stories" is tracked for invalidation.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "stories")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config, object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Columns here must match the ones checked in onValidateSchema.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `story_page_index` INTEGER NOT NULL, `is_seen` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // This hash is the same first string passed to RoomOpenHelper below, which
                    // compares the two when the database opens. Changing one without the other
                    // breaks the match.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '026b4d7ef63a33e16729d5cb5ee05163')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `stories`")
                    // Callbacks run after the drop, so they see the database without the table.
                    val _callbacks = this@ZStoriesDb_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onDestructiveMigration(db)
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks = this@ZStoriesDb_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onCreate(db)
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // mDatabase and the invalidation tracker are set before the callbacks run, so
                    // a callback can already query the database.
                    this@ZStoriesDb_Impl.mDatabase = db
                    this@ZStoriesDb_Impl.internalInitInvalidationTracker(db)
                    val _callbacks = this@ZStoriesDb_Impl.mCallbacks
                    if (_callbacks != null)
                        for (_callback in _callbacks)
                            _callback.onOpen(db)
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Expected schema: id is the text primary key, and both ints are not null.
                    val _columnsStories = HashMap<String, TableInfo.Column>(3)
                    // Argument 4 is the position in the primary key: 1 for id, and 0 for the two
                    // columns that are not part of the key.
                    _columnsStories["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsStories["story_page_index"] =
                        TableInfo.Column("story_page_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    _columnsStories["is_seen"] = TableInfo.Column("is_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    val _foreignKeysStories = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesStories = HashSet<TableInfo.Index>(0)
                    val _infoStories = TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories)
                    // Reads the table as it exists on disk and compares it with the expected
                    // TableInfo built above.
                    val _existingStories = TableInfo.read(db, "stories")
                    if (_infoStories != _existingStories) {
                        // The failure message prints the expected and found schemas one after the
                        // other to show the difference.
                        return RoomOpenHelper.ValidationResult(
                            false, "stories(com.zomato.android.zcommons.zStories.db.StoryEntity).\n"
                                    + " Expected:\n" + _infoStories + "\n"
                                    + " Found:\n" + _existingStories
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "026b4d7ef63a33e16729d5cb5ee05163", "155562fdca25e6a877e36ae8e487eff5"
        )
        // Takes the file name from the configuration, which is "z_stories_db" as set by
        // ZStoriesDb.getInstance.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _sqliteConfig.name(config.name)
        _sqliteConfig.callback(_openCallback)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // There are no auto-migrations, so any version change relies on the destructive fallback.
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Records that StoryDao needs no type converters.
        _typeConvertersMap[StoryDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    /**
     * Returns the same DAO on every call.
     */
    override fun dao(): StoryDao = _storyDao.value
}
