/*
 * Wraps a ChatbotDataCallback as a LiveData Observer that passes each changed value to the
 * callback, with equality and hashing taken from the wrapped callback.
 */
package com.zomato.dining.resPageV2

import androidx.lifecycle.Observer
import com.application.edition.commons.chatbot.ChatbotDataCallback
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver constructor(private val function: ChatbotDataCallback) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers around the same callback are equal, as is any other Observer that is a
     * FunctionAdapter with that delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
