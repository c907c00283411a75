/*
 * Opens the card recache flow when a Unit event fires. It builds a bundle from the card and the
 * request's transaction amount and passes it to PaymentsFragmentContainerActivity. The activity is
 * started for result with code 100.
 */
package payments.zomato.paymentkit.adcbtouchpoints.view

import android.content.Intent
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories

class PaymentLaunchHandler(private val card: ZCard, private val request: PaymentRequest, private val activity: ADCBTouchPointsActivity) : Function1<Unit, Unit> {
    override fun invoke(dummy: Unit) {
        val bundle = PaymentFactories.paymentMethodFactory.getCardRecacheBundle(card, request.transactionAmount)

        val intent = Intent(activity, PaymentsFragmentContainerActivity::class.java)
        intent.putExtras(bundle)

        // The touch-points activity handles code 100 in onActivityResult, refreshing the slider on
        // success and finishing otherwise.
        activity.startActivityForResult(intent, 100)

    }
}
