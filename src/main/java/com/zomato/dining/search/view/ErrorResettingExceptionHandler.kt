/*
 * Logs each uncaught coroutine exception through the GoOutAtomicInitHandler held in h_2.b, when
 * present, then hides the fragment's nitroOverlay. The overlay is hidden whether or not logging
 * took place.
 */
package com.zomato.dining.search.view

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ErrorResettingExceptionHandler(key: CoroutineExceptionHandler.Key,
                                     private val fragment: DiningSearchV14Fragment) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.let {
            // When h_2.b is null the exception is not logged, but the overlay is still hidden
            // below.
            val initHandler: GoOutAtomicInitHandler? = h_2.b
            if (initHandler != null) {
                initHandler.logException(it)
            }
        }

        fragment.nitroOverlay?.visibility = View.GONE
    }
}
