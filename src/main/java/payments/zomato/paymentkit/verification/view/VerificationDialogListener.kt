/*
 * Handles the two answers of the back-press confirm dialog on the polling screen. Declining logs
 * an event and closes the dialog. Confirming logs an event and starts a user cancellation for the
 * activity's track id, whose result goes to a PaymentVerificationObserver that holds the dialog
 * and the activity.
 */
package payments.zomato.paymentkit.verification.view

import com.zomato.lifecycle.observeWithOwner
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog

class VerificationDialogListener(private val activity: PaymentVerificationActivity) : ConfirmDialog.PaymentsDialogListener {
    override fun onBackDeclined(zCustomDialog: ConfirmDialog) {
        activity.trackEvent("SDKPollingPageBackDeclined")
        zCustomDialog.dismiss()
    }

    override fun onBackConfirmed(zCustomDialog: ConfirmDialog) {
        activity.trackEvent("SDKPollingPageBackConfirmed")
        // A new request and handler are built on every confirm, so confirming twice starts two
        // separate cancellations.
        val request = CancellationRequest(activity.trackId, "user_cancellation")
        val handler = CancellationHandler(request,PaymentSdk.paymentMethodsApi)
        handler.cancellationResult.observeWithOwner(activity, PaymentVerificationObserver(zCustomDialog, activity))
        handler.requestCancellation()
    }
}
