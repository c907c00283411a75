/*
 * Coroutine exception handler for the stories view model that logs failures other than
 * cancellations and posts a retry overlay whose action refetches the stories.
 */
package com.jalmevel.dining.stories.viewModel

import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler(key: CoroutineExceptionHandler.Key, private val model: EdStoriesViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is CancellationException)
            AtomicContextHolder.logException(exception)
        // This runs for every exception, cancellations included, so the overlay appears even when
        // nothing was logged.
        model.errorData.postValue(ViewUtilsKt2.createRetryOverlay(PageReloadAction(model)))
    }

}
