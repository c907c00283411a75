package payments.zomato.paymentkit.models

import android.content.Intent

/** The outcome of a promo payment lookup: a screen to open, or the instrument the promo applies to. */
sealed class PromoPaymentInformation {
    class IntentRequired(val intent: Intent) : PromoPaymentInformation()

    class InstrumentSelected(val paymentInstrument: PaymentInstrument) : PromoPaymentInformation()
}
