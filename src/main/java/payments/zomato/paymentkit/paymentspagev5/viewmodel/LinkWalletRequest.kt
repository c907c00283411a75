/*
 * Sends the link-wallet form body and passes a successful, non-null body to
 * handleLinkWalletResponse. Any other response shows errorMessage as a toast.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import okhttp3.FormBody

internal suspend fun PaymentsOptionsViewModelImpl.linkWalletRequest(
    formBody: FormBody,
    errorMessage: String
) {
    val response = fetcher.linkWallet(formBody)
    // Runs before the status check, so it also runs for failed responses.
    onResponseReceived()
    val body = response.body()
    if (response.isSuccessful && body != null) {
        handleLinkWalletResponse(
            body,
            errorMessage
        )
    } else {
        showToast(errorMessage)
    }
}
