/*
 * Deletes all stored failed messages, or does nothing when failedMessageDao is null.
 */
package com.zomato.chatsdk.repositories

suspend fun ChatSDKMainActivityRepo.deleteAllFailedMessage() {
    failedMessageDao?.deleteAllFailedMessages()
}
