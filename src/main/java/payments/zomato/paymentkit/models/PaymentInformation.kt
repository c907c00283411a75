package payments.zomato.paymentkit.models

import android.content.Intent

/**
 * What a promo-based payment method lookup found: an instrument that can be used at once, or a
 * screen the host has to open first.
 */
sealed class PaymentInformation {
    class Selected(val instrument: PaymentInstrument) : PaymentInformation()

    /** The host opens [intent] and waits for its result. */
    class Launch(val intent: Intent) : PaymentInformation()

    /** The same as [Launch], under the name the promo helpers use. */
    class IntentRequired(val intent: Intent) : PaymentInformation()
}
