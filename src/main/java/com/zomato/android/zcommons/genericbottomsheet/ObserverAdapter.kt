/*
 * Wraps a LoginUiCallback as a LiveData Observer and forwards each emitted value to it unchanged.
 * Equality and hash code come from the wrapped callback, so two adapters around the same callback
 * compare equal and hash alike.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.Observer
import com.application.edition.login.ui.activity.LoginUiCallback
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: LoginUiCallback) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
