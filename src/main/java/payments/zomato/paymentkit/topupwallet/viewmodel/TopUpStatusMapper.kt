/*
 * Converts a recharge order Resource into a boolean for the top-up view model, toggling its submit
 * button and setting error text or messages as the status requires. Submit is disabled while
 * loading and enabled again on success or error.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import android.content.res.Resources
import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.topupwallet.model.RechargeOrderData
import ticketnew.android.ui.R

internal class TopUpStatusMapper(
    private val viewModel: TopUpWalletViewModel,
    private val resources: Resources
    ) : Function<Resource<RechargeOrderData>, Boolean> {

    override fun apply(input: Resource<RechargeOrderData>?): Boolean {
        var isSuccess = false

        when (input!!.status) {

            Resource.Status.SUCCESS -> {
                viewModel.mutableSubmitEnabled.value = true

                // A null payload has a status other than "success", so it reaches the message
                // branch and shows the generic error text.
                val rechargeOrderData: RechargeOrderData? = input.data

                // A "success" status with errorText shows that text, and without it shows nothing.
                // Any other status shows the message, or the generic error text when message is
                // null.
                if (rechargeOrderData?.status == "success" && rechargeOrderData.errorText != null) {
                    viewModel.mutableErrorText.value = rechargeOrderData.errorText
                }
                else if (rechargeOrderData?.status != "success") {
                    val message = rechargeOrderData?.message

                    if (message != null) {
                        viewModel.mutableErrorMessage.value = message
                    }
                    else {
                        viewModel.mutableErrorMessage.value = resources.getString(R.string.payments_generic_error_message)
                    }
                }
            }

            // Re-enables submit and shows the generic text regardless of any payload.
            Resource.Status.ERROR -> {
                viewModel.mutableSubmitEnabled.value = true
                viewModel.mutableErrorMessage.value = resources.getString(R.string.payments_generic_error_message)
            }

            Resource.Status.LOADING -> {
                viewModel.mutableSubmitEnabled.value = false
                isSuccess = true
            }
        }

        // True only for LOADING, the case that disabled submit, while SUCCESS and ERROR both
        // return false.
        return isSuccess
    }
}
