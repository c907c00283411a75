package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventBus2

/** Event bus channel of "reload_payment_screen" actions; they carry the screen's reload data. */
object ReloadPaymentScreenEvents : EventBus2 {
    override fun getKey(): String = ReloadPaymentScreenEvents::class.java.canonicalName
}
