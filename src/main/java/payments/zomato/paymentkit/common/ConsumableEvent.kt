package payments.zomato.paymentkit.common

/** The name some hosts use for [Event]: a value to act on once. */
typealias ConsumableEvent<T> = Event<T>
