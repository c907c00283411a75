/*
 * Holds deeplink screen state: a LiveData for the next action and a StateFlow for a nullable
 * string, which starts as null. The exception handler logs failures from coroutines that carry it
 * and clears the pending action.
 */
package com.application.zomato.gooutandroid.deeplink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeeplinkViewModel(val repository: DeeplinkRepository) : ViewModel() {

    private val exceptionHandler = DeeplinkExceptionHandler()
    val mutableAction = MutableLiveData<ActionItemData?>()
    val action = mutableAction
    val mutableState = MutableStateFlow<String?>(null)
    /**
     * Read-only view of mutableState for observers.
     */
    val state = mutableState.asStateFlow()

    // Logs failures other than cancellation and clears the pending action.
    inner class DeeplinkExceptionHandler:
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler
    {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is normal coroutine shutdown, so it is neither logged nor allowed to
            // clear the action.
            if (exception !is CancellationException) {
                CrashLogger.logException(exception)
                // LiveData.setValue must run on the main thread, so this works only for coroutines
                // running on the main dispatcher.
                mutableAction.value = null
            }
        }

    }
}
