package payments.zomato.paymentkit.common

import com.zomato.lifecycle.TypedObserver

/**
 * Hands each event's content to the handler only once; what the handler returns is ignored (the
 * shared dispatchers are functions returning Any?).
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Any?) : TypedObserver<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
