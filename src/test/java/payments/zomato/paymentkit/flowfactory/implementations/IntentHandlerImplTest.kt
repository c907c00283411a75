/*
 * Follows a UPI transaction from IntentHandlerImpl's intent into PaymentsActivity, which opens the
 * UPI app for a result with ACTION_VIEW. The test feeds back a SUCCESS status, then checks that a
 * complete_payment request carrying the flow type and track id reaches AnswerServer.
 */
package payments.zomato.paymentkit.flowfactory.implementations

import android.app.Activity
import android.content.Intent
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
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class IntentHandlerImplTest {

    @Test
    fun theUpiAppsAnswerCompletesThePaymentOfThisTransaction() {
        val kit = PayKit.start()
        val transaction = Gson().fromJson("""{"track_id":"TRK-5","flow_type":"upi","checkout_url":"upi://pay?pa=m@upi&am=199"}""",
            MakePaymentTransaction::class.java)
        val step = IntentHandlerImpl().createPaymentRequestIntent(kit.context, transaction, PaymentRequest(serviceType = "TN_MOVIES", countryId = "1"))
        AnswerServer.start(AppHost.answers("upiapp")).use { server ->
            val payments = Robolectric.buildActivity(PaymentsActivity::class.java, step).setup().get()
            // Robolectric records the activity started for a result, so the test supplies the UPI
            // app's answer itself with receiveResult.
            val upiApp = shadowOf(payments).nextStartedActivityForResult
            assertEquals(Intent.ACTION_VIEW, upiApp.intent.action)
            // The reply mimics a UPI app that reports success through a Status extra.
            shadowOf(payments).receiveResult(upiApp.intent, Activity.RESULT_OK, Intent().putExtra("Status", "SUCCESS"))
            // The completion call goes out asynchronously, so the test idles until the server has
            // logged it before reading it.
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/v2/sdk/complete_payment" } })
            val complete = server.requests().first { it.pathAndQuery == "/v2/sdk/complete_payment" }
            // The body is checked by substring for key=value pairs, and it is also the failure
            // message.
            assertTrue(complete.body, complete.body.contains("flow_type=upi") && complete.body.contains("track_id=TRK-5"))
        }
    }
}
