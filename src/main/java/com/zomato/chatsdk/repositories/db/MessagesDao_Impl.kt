/*
 * Stores, lists and deletes rows of the failed_messages table through Room. The insertion adapter
 * and the three delete statements are built once for each DAO and reused on every call. Each
 * delete acquires its shared statement, binds its argument, runs it inside a transaction and
 * releases it in a finally block. The read takes a pooled RoomSQLiteQuery, maps every cursor row
 * to a FailedMessageEntity, and closes the cursor and releases the query in a finally block. The
 * last four columns may hold null: null values are bound as SQL NULL and read back as null.
 */
package com.zomato.chatsdk.repositories.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.zomato.chatsdk.repositories.data.FailedMessageEntity
import java.util.concurrent.Callable

/**
 * Room DAO of the failed_messages table, as [MessagesDB_Impl] hands it out. Each call runs on
 * Room's query or transaction dispatcher.
 */
class MessagesDao_Impl(private val database: RoomDatabase) : MessagesDao {

    /** A message saved again under the same id replaces the stored row. */
    private val insertionAdapterOfFailedMessageEntity = object : EntityInsertionAdapter<FailedMessageEntity>(database) {
        // Placeholder positions 1 to 12 follow this column list, and bind below must use the same
        // order, so adding or moving a column means changing both together.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `failed_messages` (`message`,`clientId`,`conversationId`,`version`,`message_type`,`messageId`,`userId`,`timestamp`,`replyMessage`,`sendingMessageClientInfo`,`clientImage`,`clientName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: FailedMessageEntity) {
            statement.bindString(1, entity.message)
            // clientId and version are Ints widened to Long because SQLite statements bind whole
            // numbers only as long values; getInt reads them back.
            statement.bindLong(2, entity.clientId.toLong())
            statement.bindString(3, entity.conversationId)
            statement.bindLong(4, entity.version.toLong())
            statement.bindString(5, entity.message_type)
            statement.bindString(6, entity.messageId)
            statement.bindString(7, entity.userId)
            statement.bindLong(8, entity.timestamp)
            // Columns 9 to 12 are the only nullable ones, and bindString cannot take null, so
            // bindNullable binds SQL NULL for them instead.
            bindNullable(statement, 9, entity.replyMessage)
            bindNullable(statement, 10, entity.sendingMessageClientInfo)
            bindNullable(statement, 11, entity.clientImage)
            bindNullable(statement, 12, entity.clientName)
        }
    }

    /**
     * A SharedSQLiteStatement compiles its query once and hands the same statement out again, so
     * every acquire must be paired with a release, which each delete method does in finally.
     */
    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM failed_messages"
    }

    private val deleteBeforeStatement = object : SharedSQLiteStatement(database) {
        // Only strictly older rows go: with a cutoff of 1000, a row stamped 999 is deleted and one
        // stamped 1000 stays.
        override fun createQuery(): String = "DELETE FROM failed_messages WHERE timestamp < ?"
    }

    private val deleteOneStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM failed_messages WHERE messageId = ?"
    }

    /**
     * Used only for the four nullable String columns.
     */
    private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    override suspend fun insertFailedMessage(message: FailedMessageEntity) {
        // true marks a write, so Room runs it on its transaction executor; runInTransaction makes
        // the insert commit or roll back as one unit.
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Runnable { insertionAdapterOfFailedMessageEntity.insert(message) })
        })
    }

    override suspend fun getFailedMessages(conversationId: String): List<FailedMessageEntity> {
        // Rows come back oldest first by timestamp, and rows with equal timestamps keep whatever
        // order SQLite gives. The 1 is the number of bind arguments.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM failed_messages WHERE conversationId = ? ORDER BY timestamp", 1)
        query.bindString(1, conversationId)
        // false marks a read, which runs on the query executor without a transaction.
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = database.query(query, null)
            try {
                // Each column index is looked up once before the loop; a column the table lacks
                // throws IllegalArgumentException rather than reading the wrong index.
                val messageIndex = cursor.getColumnIndexOrThrow("message")
                val clientIdIndex = cursor.getColumnIndexOrThrow("clientId")
                val conversationIdIndex = cursor.getColumnIndexOrThrow("conversationId")
                val versionIndex = cursor.getColumnIndexOrThrow("version")
                val messageTypeIndex = cursor.getColumnIndexOrThrow("message_type")
                val messageIdIndex = cursor.getColumnIndexOrThrow("messageId")
                val userIdIndex = cursor.getColumnIndexOrThrow("userId")
                val timestampIndex = cursor.getColumnIndexOrThrow("timestamp")
                val replyMessageIndex = cursor.getColumnIndexOrThrow("replyMessage")
                val clientInfoIndex = cursor.getColumnIndexOrThrow("sendingMessageClientInfo")
                val clientImageIndex = cursor.getColumnIndexOrThrow("clientImage")
                val clientNameIndex = cursor.getColumnIndexOrThrow("clientName")
                // Sized from the row count; an unknown conversationId gives an empty list, not
                // null.
                val result = ArrayList<FailedMessageEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        FailedMessageEntity(
                            message = cursor.getString(messageIndex),
                            clientId = cursor.getInt(clientIdIndex),
                            conversationId = cursor.getString(conversationIdIndex),
                            version = cursor.getInt(versionIndex),
                            message_type = cursor.getString(messageTypeIndex),
                            messageId = cursor.getString(messageIdIndex),
                            userId = cursor.getString(userIdIndex),
                            timestamp = cursor.getLong(timestampIndex),
                            replyMessage = if (cursor.isNull(replyMessageIndex)) null else cursor.getString(replyMessageIndex),
                            sendingMessageClientInfo = if (cursor.isNull(clientInfoIndex)) null else cursor.getString(clientInfoIndex),
                            clientImage = if (cursor.isNull(clientImageIndex)) null else cursor.getString(clientImageIndex),
                            clientName = if (cursor.isNull(clientNameIndex)) null else cursor.getString(clientNameIndex)
                        )
                    )
                }
                result
            } finally {
                // Both steps run even when mapping a row throws; after release the query goes back
                // to Room's pool and must not be used again.
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun deleteAllFailedMessages() {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                database.runInTransaction(Runnable { statement.executeUpdateDelete() })
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    override suspend fun deleteFailedMessagesBefore(timestamp: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteBeforeStatement.acquire()
            // The cutoff is bound after acquire; the next call gets the same statement object and
            // binds its own value.
            statement.bindLong(1, timestamp)
            try {
                database.runInTransaction(Runnable { statement.executeUpdateDelete() })
            } finally {
                deleteBeforeStatement.release(statement)
            }
        })
    }

    override suspend fun deleteFailedMessage(messageId: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteOneStatement.acquire()
            // Only messageId is matched; an id with no row deletes nothing and raises no error.
            statement.bindString(1, messageId)
            try {
                database.runInTransaction(Runnable { statement.executeUpdateDelete() })
            } finally {
                deleteOneStatement.release(statement)
            }
        })
    }
}
