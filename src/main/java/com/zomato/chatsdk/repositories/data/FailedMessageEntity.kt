package com.zomato.chatsdk.repositories.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A message that could not be sent, stored so that it can be shown again and retried: the queued
 * payload as JSON ([message]), its kind ([message_type]), the sender and the time it was saved.
 */
@Entity(tableName = "failed_messages")
data class FailedMessageEntity(
    val message: String,
    val clientId: Int,
    val conversationId: String,
    val version: Int,
    val message_type: String,
    @PrimaryKey val messageId: String,
    val userId: String,
    val timestamp: Long,
    val replyMessage: String?,
    val sendingMessageClientInfo: String?,
    val clientImage: String?,
    val clientName: String?
) : Serializable
