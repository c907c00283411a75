package payments.zomato.paymentkit.webview

import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog

/**
 * Listener of the cancel-transaction dialog in the payment web view: confirming cancels the
 * transaction on the server, declining only closes the dialog.
 */
class WebviewDialogListener(private val activity: PaymentWebviewActivity) : ConfirmDialog.PaymentsDialogListener {
    override fun onBackConfirmed(zCustomDialog: ConfirmDialog) {
        activity.cancelTransaction(zCustomDialog)
    }

    override fun onBackDeclined(zCustomDialog: ConfirmDialog) {
        zCustomDialog.dismiss()
    }
}
