package com.zomato.chatsdk.viewmodels

/**
 * Suspending wrapper so getConversationConfig can be launched as a start-up step.
 */
internal suspend fun ChatSDKMainActivityVM.getConversationConfigJob() = getConversationConfig()
