/*
 * A coroutine exception handler bound to one cart view model. Any uncaught exception is first
 * logged. Then a retry overlay is posted, and its action is a CartClearAction on the same view
 * model.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CartExceptionHandler(
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
        viewModel.overlayEvent.postValue(
            ViewUtilsKt2.createRetryOverlay(
                CartClearAction(
                    viewModel
                )
            )
        )
    }
}
