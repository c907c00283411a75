package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.flowfactory.interfaces.ResultIntentFactory
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.upicollect.dto.model.PollingData
import payments.zomato.paymentkit.verification.data.InitModel

/**
 * The "direct_polling" step of a pending payment: PaymentsActivity opens its direct polling page,
 * which starts VPAVerificationActivity polling the transaction's status by its track id.
 */
class DirectPollingHandlerImpl : ResultIntentFactory {

    override fun createResultIntent(context: Context, makePaymentTransaction: MakePaymentTransaction): Intent {
        // The two extras the polling page copies onto VPAVerificationActivity's intent.
        val pageData = Bundle().apply {
            putSerializable("init_model", InitModel(makePaymentTransaction.trackId, null, false, null, null, null))
            putSerializable("polling_data", PollingData())
        }
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_direct_polling")
            putExtra("page_data", pageData)
        }
    }
}
