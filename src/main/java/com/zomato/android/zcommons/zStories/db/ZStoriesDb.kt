package com.zomato.android.zcommons.zStories.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Room database of the stories' stored state (one table, [StoryEntity]); the open helper and
 * schema check come from [ZStoriesDb_Impl]. One instance is shared by the whole app.
 */
@Database(entities = [StoryEntity::class], version = 1, exportSchema = false)
abstract class ZStoriesDb : RoomDatabase() {

    abstract fun dao(): StoryDao

    /** Deletes every stored story in one transaction. */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction { db.execSQL("DELETE FROM `stories`") }
    }

    companion object {
        private const val DB_NAME = "z_stories_db"

        @Volatile
        private var instance: ZStoriesDb? = null

        /** The database is opened on first use from the application context. */
        fun getInstance(context: Context): ZStoriesDb {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ZStoriesDb::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
