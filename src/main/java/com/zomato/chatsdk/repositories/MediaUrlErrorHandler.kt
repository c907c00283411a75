/*
 * Coroutine exception handler for a media URL request: it reports the failure to the repo's
 * mediaUrlLiveData, keyed by requestId, and then tracks the exception against the media getUrl
 * path.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key given should be CoroutineExceptionHandler.Key so the coroutine context finds this
 * element as its handler.
 */
class MediaUrlErrorHandler(key: CoroutineExceptionHandler.Key, private val repo: ChatSDKMainActivityRepo, private val requestId: String) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The pair's error carries only exception.toString().
        repo.mediaUrlLiveData.value = requestId to ChatCoreBaseResponse.nonBackendError(exception.toString())

        // The path is prefixed unless there is no prefix or the prefix is "builder"
        val urlPrefix = ServiceUrls.urlPrefix
        // With prefix "x" the tracked path is "x/user/media/getUrl".
        trackCoroutineExceptionWithDefaults(if (urlPrefix != "" && urlPrefix != "builder") "$urlPrefix/user/media/getUrl" else "user/media/getUrl", ex = exception)
    }
}
