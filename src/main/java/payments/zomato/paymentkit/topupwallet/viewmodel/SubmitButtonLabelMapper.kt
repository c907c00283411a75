/*
 * Maps each submit button state to its localized label string from resources.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import android.content.res.Resources
import androidx.arch.core.util.Function
import ticketnew.android.ui.R

class SubmitButtonLabelMapper(private val resources: Resources) : Function<SubmitButtonState?, String?> {

    override fun apply(input: SubmitButtonState?): String? {
        // A null state throws here, and the when must cover every state, so a new state needs its
        // own label.
        return when (input!!) {
            SubmitButtonState.ADD_PAYMENT_METHOD -> resources.getString(R.string.renamedadd_payment_method)
            SubmitButtonState.CHANGE_PAYMENT_METHOD -> resources.getString(R.string.payments_change_payment_method)
            SubmitButtonState.PROCEED_TO_ADD_MONEY -> resources.getString(R.string.renamedpayment_proceed_to_add_money)
        }
    }
}
