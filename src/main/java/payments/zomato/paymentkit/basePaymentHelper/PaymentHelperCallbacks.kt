package payments.zomato.paymentkit.basePaymentHelper

import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import payments.zomato.paymentkit.models.NoCvvDetailsData

/**
 * The results of a payment flow that a host's payment helper hands back: the payment events its
 * view model hands on (see [PaymentHelperInteraction]) and the end of status polling. The
 * contracts of the cart, wallet and gift card helpers extend it with the events each of them
 * publishes.
 */
interface PaymentHelperCallbacks : PaymentHelperInteraction {
    /** The card of the no-CVV flow to open. */
    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData?>

    /** Closes the no-CVV flow; carries no value. */
    override val closeCardNoCvvFlow: SingleLiveEvent<Void?>

    val pollingFinishedLD: LiveData<*>
}
