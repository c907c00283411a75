package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.flowfactory.interfaces.PromoIntentFactory
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * The "wallet_app_invoke" step of a pending payment: PaymentsActivity opens its wallet invoke
 * page, which launches the wallet app the transaction's flow data names.
 */
class WalletInvokeHandlerImpl : PromoIntentFactory {

    override fun createPromoIntent(context: Context, makePaymentTransaction: MakePaymentTransaction): Intent {
        // The flow data carries the transaction's track id, so the result is polled for this
        // transaction.
        val flowData = makePaymentTransaction.walletInvokeFlowData
            ?: throw RuntimeException("[CRASH] no wallet invoke flow data")
        flowData.trackId = makePaymentTransaction.trackId
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_wallet_invoke")
            putExtra("page_data", flowData)
        }
    }
}
