package com.zomato.commons.network.certificatePinning

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Any exception handed here is discarded, with no logging and no rethrow.
     */
    override fun y0(exception: Throwable, context: CoroutineContext) {
        // exceptions are ignored
    }
}
