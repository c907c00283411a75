/*
 * Adapts a plain function to a LiveData Observer. Equality and hash come from the wrapped
 * function, so wrappers around the same function count as one observer.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PaymentOptionsBottomSheetFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
