package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.flowfactory.interfaces.PaymentInformationIntentFactory
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * The "otp_verification" step of a pending payment: PaymentsActivity opens its OTP verification
 * page, which starts LinkWalletActivity straight on the OTP entry for the transaction.
 */
class OTPVerificationHandlerImpl : PaymentInformationIntentFactory {

    override fun createPaymentInformationIntent(
        context: Context,
        makePaymentTransaction: MakePaymentTransaction,
        paymentRequest: PaymentRequest
    ): Intent {
        // LinkWalletActivity skips its link form when "auth_type_otp" is true and verifies the
        // OTP against "track_id".
        val pageData = Bundle().apply {
            putBoolean("auth_type_otp", true)
            putString("track_id", makePaymentTransaction.trackId)
        }
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_otp_verification")
            putExtra("page_data", pageData)
            putExtra("is_premium_checkout", paymentRequest.isPremiumCheckout == true)
        }
    }
}
