package payments.zomato.paymentkit.ui.dialogs

import android.content.Context

/** A message with a single button; tapping it asks [Builder.clickListener] to dismiss the dialog. */
object PaymentsAlertDialog {

    class Builder(private val context: Context) {
        @JvmField var message: String? = null
        @JvmField var positiveButtonText: String? = null
        @JvmField var clickListener: ConfirmDialog.PaymentsDialogListener? = null

        fun show(): ConfirmDialog {
            val listener = clickListener
            return ConfirmDialog(context, null, message, positiveButtonText, null, listener) { dialog ->
                listener?.onDismissRequest(dialog) ?: dialog.dismiss()
            }.also { it.show() }
        }
    }
}
