package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventBus2

/** Event bus channels the payment options page listens on. */
object PaymentsEvents {
    /** Any event here makes the options page load again: the reload-payment-screen channel. */
    val OPTIONS_EVENT: EventBus2
        get() = ReloadPaymentScreenEvents
}
