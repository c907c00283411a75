package com.zomato.chatsdk.viewmodels

/**
 * Suspending wrapper so getPubSubConfig can be launched as a start-up step.
 */
internal suspend fun ChatSDKMainActivityVM.getPubSubConfigJob() = getPubSubConfig()
