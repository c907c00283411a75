/*
 * Suspending extension that delegates directly to the view model's getAppConfig and returns its
 * result.
 */
package com.zomato.chatsdk.viewmodels

internal suspend fun ChatSDKMainActivityVM.getAppConfigJob() = getAppConfig()
