/*
 * Handles the two answers to the back-press dialog on the native OTP screen. Declining only closes
 * the dialog. Confirming sends a cancellation request for the order, and a status observer tied to
 * the activity's lifecycle handles the result.
 */
package payments.zomato.paymentkit.nativeotp.view

import com.zomato.lifecycle.observeWithOwner
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog.PaymentsDialogListener

class NativeOtpDialogListener(private val activity: NativeOTPActivity, private val orderId: String) : PaymentsDialogListener {
    override fun onBackDeclined(zCustomDialog: ConfirmDialog) { zCustomDialog.dismiss() }

    override fun onBackConfirmed(zCustomDialog: ConfirmDialog) {
        // The order is cancelled with the fixed reason user_cancellation.
        val request = CancellationRequest(orderId, "user_cancellation")
        val handler = CancellationHandler(request, PaymentSdk.paymentMethodsApi)
        handler.resultLiveData.observeWithOwner(activity, ResourceStatusObserver(zCustomDialog, activity))
        // The call runs only after the observer is attached to the handler's result LiveData.
        handler.execute()
    }
}
