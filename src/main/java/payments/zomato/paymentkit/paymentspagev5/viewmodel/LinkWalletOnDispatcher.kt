/*
 * Runs linkWalletRequest on the IO dispatcher and suspends the caller until it finishes.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody

internal suspend fun PaymentsOptionsViewModelImpl.linkWalletOnDispatcher(
    formBody: FormBody,
    errorMessage: String
) {
    withContext(Dispatchers.IO) {
        linkWalletRequest(formBody, errorMessage)
    }
}
