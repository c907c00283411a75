/*
 * Follows an OTP wallet-linking step from the payment flow to the request it sends.
 * OTPVerificationHandlerImpl turns a transaction parsed from JSON, with track id TRK-3 and flow
 * type otp_verification, into an intent for PaymentsActivity, which starts LinkWalletActivity. The
 * test enters an OTP in its CreateWalletFragment, taps proceed and checks the link_wallet body.
 */
package payments.zomato.paymentkit.wallets

import com.application.zomato.gooutandroid.host.AppHost
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.flowfactory.implementations.OTPVerificationHandlerImpl
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class CreateWalletFragmentTest {

    @Test
    fun aPaymentsWalletOtpIsSentWithThePaymentsTrackId() {
        val kit = PayKit.start()
        val transaction = Gson().fromJson("""{"track_id":"TRK-3","flow_type":"otp_verification"}""", MakePaymentTransaction::class.java)
        val step = OTPVerificationHandlerImpl().createPaymentInformationIntent(kit.context, transaction,
            PaymentRequest(serviceType = "TN_MOVIES", countryId = "1"))
        AnswerServer.start(AppHost.answers("walletotp")).use { server ->
            val payments = Robolectric.buildActivity(PaymentsActivity::class.java, step).setup().get()
            // The intent PaymentsActivity started is replayed to build the linking screen, since
            // Robolectric records started activities without launching them.
            val page = Robolectric.buildActivity(LinkWalletActivity::class.java, shadowOf(payments).nextStartedActivity).setup().get()
            // single() fails if the page holds no CreateWalletFragment or more than one.
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<CreateWalletFragment>().single()
            fragment.otpInput.editText.setText("123456")
            PayKit.tap(page.window.decorView, page.getString(R.string.payments_proceed))
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/v2/sdk/link_wallet" } })
            // Both the typed code and the transaction's track id must reach the form body, in this
            // key order.
            assertEquals("auth_code=123456&track_id=TRK-3", server.requests().first { it.pathAndQuery == "/v2/sdk/link_wallet" }.body)
        }
    }
}
