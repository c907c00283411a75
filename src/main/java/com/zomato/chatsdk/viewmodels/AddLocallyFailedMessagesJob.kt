/*
 * Suspending extension that only delegates to the view model's addLocallyFailedMessages.
 */
package com.zomato.chatsdk.viewmodels

internal suspend fun ChatSDKMainActivityVM.addLocallyFailedMessagesJob() = addLocallyFailedMessages()
