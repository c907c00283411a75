package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventBus2

/** Event bus channel of the payment screens; any event on it makes them load their page again. */
object PaymentsEventKey : EventBus2 {
    override fun getKey(): String = PaymentsEventKey::class.java.canonicalName
}
