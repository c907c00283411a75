package payments.zomato.paymentkit.common

import com.zomato.lifecycle.TypedObserver

/**
 * Hands each event's content to the handler only once.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : TypedObserver<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
