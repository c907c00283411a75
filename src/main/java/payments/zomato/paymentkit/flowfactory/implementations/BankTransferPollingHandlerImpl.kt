package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.flowfactory.interfaces.TransactionIntentFactory
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.data.BankVerificationIM

/**
 * The "bank_transfer" step of a pending payment: PaymentsActivity opens its bank transfer polling
 * page, which starts BankTransferVerificationActivity for the transaction's track id.
 */
class BankTransferPollingHandlerImpl : TransactionIntentFactory {

    override fun createTransactionIntent(context: Context, makePaymentTransaction: MakePaymentTransaction): Intent {
        val initModel = BankVerificationIM(makePaymentTransaction.trackId, null, false, null, null, "bank_transfer")
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_bank_transfer_polling")
            putExtra("page_data", initModel)
        }
    }
}
