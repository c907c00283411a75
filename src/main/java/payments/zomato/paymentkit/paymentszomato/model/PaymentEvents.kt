package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventBus2

/**
 * Event bus channel of the payment sheets. A "refresh_payment_generic_bottom_sheet" action
 * publishes on it, and the generic payment sheet listens on it as [SHEET_REFRESH].
 */
object PaymentEvents : EventBus2 {
    override fun getKey(): String = PaymentEvents::class.java.canonicalName

    /** The channel a sheet subscribes to for refresh requests: this one. */
    val SHEET_REFRESH: EventBus2
        get() = this
}
