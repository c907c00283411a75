package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.flowfactory.interfaces.TransactionIntentFactory
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * The "bank_transfer" step of a pending payment: PaymentsActivity opens its bank transfer polling
 * page, which starts BankTransferVerificationActivity for the transaction's track id.
 */
class BankTransferPollingHandlerImpl : TransactionIntentFactory {

    override fun createTransactionIntent(context: Context, makePaymentTransaction: MakePaymentTransaction): Intent {
        // The transfer's account, bank image and expiry come with the transaction, under its own
        // track id.
        val initModel = makePaymentTransaction.bankTransferData
            ?: throw RuntimeException("[CRASH] no bank transfer data")
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_bank_transfer_polling")
            putExtra("page_data", initModel)
        }
    }
}
