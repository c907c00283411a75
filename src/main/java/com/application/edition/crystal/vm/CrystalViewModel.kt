package com.application.edition.crystal.vm

import com.quavaren.snippetregistrykt.protos.PollingData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CrystalViewModel {

    suspend fun postPollingRequest(pollingData: PollingData?) {
        // A null polling payload or an interval of zero means no follow-up load is scheduled.
        pollingData?.let { it ->
            if (it.`interval` != 0L) {
                delay(it.`interval`)
                // Polling data is passed as null here, so each call waits at most once.
                loadMoreData(pollingData = null)
            }
        }

    }


    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Every exception reaching this handler is swallowed, so a failing coroutine leaves no
         * trace.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored.
        }
    }

}
