package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.flowfactory.interfaces.ProcessPaymentIntentFactory
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * The "native_otp" step of a pending payment: PaymentsActivity opens its native OTP page, which
 * starts NativeOTPActivity with this bundle as its "init_bundle".
 */
class NativeOTPHandlerImpl : ProcessPaymentIntentFactory {

    override fun createProcessPaymentIntent(
        context: Context,
        makePaymentTransaction: MakePaymentTransaction,
        paymentRequest: PaymentRequest
    ): Intent {
        // The keys NativeOTPActivity reads from its init bundle.
        val pageData = Bundle().apply {
            putString("track_id", makePaymentTransaction.trackId)
            putString("checkout_url", makePaymentTransaction.checkoutUrl)
            putString("order_id", paymentRequest.orderId)
            putString("amount", paymentRequest.amount)
            putBoolean("is_no_cvv_flow", paymentRequest.isNoCvvFlow == true)
            putBoolean("is_premium_checkout", paymentRequest.isPremiumCheckout == true)
        }
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_native_otp")
            putExtra("page_data", pageData)
            putExtra("is_premium_checkout", paymentRequest.isPremiumCheckout == true)
        }
    }
}
