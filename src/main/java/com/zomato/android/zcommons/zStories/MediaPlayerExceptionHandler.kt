/*
 * Reports an uncaught coroutine failure to AtomicContextHolder, wrapped in
 * MediaPlayerANRException, instead of the default handling.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.media.MediaPlayerANRException
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key must be CoroutineExceptionHandler.Key, so the coroutine machinery finds this element as
 * the context's handler.
 */
class MediaPlayerExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(MediaPlayerANRException(exception))
    }
}
