/*
 * A coroutine exception handler that logs any uncaught exception. It then posts a retry overlay
 * whose action, ResetStateAction, calls refreshCartCall(null) on the same view model.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaymentSdkExceptionHandler(
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    
        // Unlike CartExceptionHandler, retrying here refreshes the cart instead of going through
        // ViewModelDefaults.
        viewModel.overlayEvent.postValue(
            ViewUtilsKt2.createRetryOverlay(ResetStateAction(viewModel))
        )
    }
}
