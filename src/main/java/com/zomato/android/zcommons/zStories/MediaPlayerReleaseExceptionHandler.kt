/*
 * Reports an uncaught coroutine failure to AtomicContextHolder, wrapped in
 * MediaPlayerANRException; the fragment's releaseMediaPlayer coroutine installs it.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.media.MediaPlayerANRException
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Registered under CoroutineExceptionHandler.Key, so a failure in the background release coroutine
 * is logged rather than left unhandled.
 */
class MediaPlayerReleaseExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(MediaPlayerANRException(exception))
    }

}
