package com.zomato.chatsdk.repositories.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zomato.chatsdk.repositories.data.FailedMessageEntity

/**
 * Room database of the chat's stored failed messages (one table, [FailedMessageEntity]); the open
 * helper and schema check come from [MessagesDB_Impl]. One instance is shared by the whole app.
 */
@Database(entities = [FailedMessageEntity::class], version = 1, exportSchema = false)
abstract class MessagesDB : RoomDatabase() {

    abstract fun messagesDao(): MessagesDao

    /** Deletes every stored message in one transaction. */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction(Runnable { db.execSQL("DELETE FROM `failed_messages`") })
    }

    companion object {
        private const val DB_NAME = "chat_sdk_messages_db"

        @Volatile
        private var instance: MessagesDB? = null

        /** The database is opened on first use from the application context. */
        fun getInstance(context: Context): MessagesDB {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, MessagesDB::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
