/*
 * Room implements these suspend declarations as queries on failed_messages, run off the calling
 * thread.
 */
package com.zomato.chatsdk.repositories.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zomato.chatsdk.repositories.data.FailedMessageEntity

/** Stored messages that failed to send. */
@Dao
interface MessagesDao {
    /**
     * REPLACE makes saving an already stored messageId overwrite that row rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFailedMessage(message: FailedMessageEntity)

    /**
     * Returns oldest first; an unknown conversation gives an empty list.
     */
    @Query("SELECT * FROM failed_messages WHERE conversationId = :conversationId ORDER BY timestamp")
    suspend fun getFailedMessages(conversationId: String): List<FailedMessageEntity>

    @Query("DELETE FROM failed_messages")
    suspend fun deleteAllFailedMessages()

    /**
     * Deletes strictly older rows; a row saved at exactly timestamp is kept.
     */
    @Query("DELETE FROM failed_messages WHERE timestamp < :timestamp")
    suspend fun deleteFailedMessagesBefore(timestamp: Long)

    @Query("DELETE FROM failed_messages WHERE messageId = :messageId")
    suspend fun deleteFailedMessage(messageId: String)
}
