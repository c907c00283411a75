/*
 * Suspending extension that delegates directly to the view model's fetchAccessAndPayloadTokensApi.
 */
package com.zomato.chatsdk.viewmodels

internal suspend fun ChatSDKMainActivityVM.fetchAccessAndPayloadTokensApiJob() = this.fetchAccessAndPayloadTokensApi()
