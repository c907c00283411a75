package com.zomato.chatsdk.viewmodels

/**
 * Suspending wrapper so getMessages can be launched as a start-up step.
 */
internal suspend fun ChatSDKMainActivityVM.getMessagesJob() = getMessages()
