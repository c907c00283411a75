/*
 * Converts a generic response Resource into a success flag for the top-up view model, updating its
 * loader state and error message along the way. Only a SUCCESS whose payload status is "success"
 * yields true.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import android.content.res.Resources
import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import ticketnew.android.ui.R

internal class TopUpGenericResponseMapper(
    private val viewModel: TopUpWalletViewModel,
    private val resources: Resources
    ) : Function<Resource<GSONGenericResponseObject>, Boolean> {

    override fun apply(input: Resource<GSONGenericResponseObject>?): Boolean {
        var isSuccess = true

        when (input!!.status) {

            Resource.Status.SUCCESS -> {
                viewModel.loaderState.value = 3

                val genericResponseObject: GSONGenericResponseObject? = input.data

                // A null payload also fails this check. For example, a payload with status
                // "failed" and message "Card declined" shows that message and returns false, while
                // a null message shows the generic error text instead.
                if (genericResponseObject?.status != "success") {
                    val message = genericResponseObject?.message

                    if (message != null) {
                        viewModel.mutableErrorMessage.value = message
                    }
                    else {
                        viewModel.mutableErrorMessage.value = resources.getString(R.string.payments_generic_error_message)
                    }

                    isSuccess = false
                }
            }

            Resource.Status.ERROR -> {
                viewModel.loaderState.value = 3
                viewModel.mutableErrorMessage.value = resources.getString(R.string.payments_generic_error_message)
                isSuccess = false
            }

            // Loading only sets the loader state and reports false, leaving the error message
            // untouched.
            Resource.Status.LOADING -> {
                viewModel.loaderState.value = 1
                isSuccess = false
            }
        }

        return isSuccess
    }
}
