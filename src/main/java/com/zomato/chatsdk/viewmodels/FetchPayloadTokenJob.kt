/*
 * Suspending extension that delegates directly to the view model's fetchPayloadToken and returns
 * its result.
 */
package com.zomato.chatsdk.viewmodels

internal suspend fun ChatSDKMainActivityVM.fetchPayloadTokenJob() = this.fetchPayloadToken()
