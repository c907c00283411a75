/*
 * Drives NativeOTPActivity as the native_otp step of a payment opens it. NativeOTPHandlerImpl
 * builds the step, PaymentsActivity starts the OTP page, and confirm types an OTP, taps confirm
 * and idles until a condition given by the caller holds, with AnswerServer answering from the
 * named job. The accepted and refused answers are each checked in the result intent. A page opened
 * without a track id should ask to cancel when back is pressed.
 */
package payments.zomato.paymentkit.nativeotp.view

import android.app.Activity
import android.os.Bundle
import com.application.zomato.gooutandroid.host.AppHost
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.flowfactory.implementations.NativeOTPHandlerImpl
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class NativeOTPActivityTest {

    /** The OTP page as make_payment's native_otp step opens it, after typing and confirming [otp]. */
    private fun confirm(job: String, done: (NativeOTPActivity) -> Boolean): NativeOTPActivity {
        val kit = PayKit.start()
        val transaction = Gson().fromJson("""{"track_id":"TRK-9","flow_type":"native_otp"}""", MakePaymentTransaction::class.java)
        val step = NativeOTPHandlerImpl().createProcessPaymentIntent(kit.context, transaction,
            PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", orderId = "ORD1", amount = "199"))
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, step).setup().get()
        // use returns the block's last value, so the page comes back after the server has closed,
        // already in the finished state it was waited into.
        return AnswerServer.start(AppHost.answers(job)).use {
            val otp = Robolectric.buildActivity(NativeOTPActivity::class.java, shadowOf(payments).nextStartedActivity).setup().get()
            val texts = AppHost.texts(otp.window.decorView)
            assertTrue(texts.toString(), otp.getString(R.string.renamednative_otp_authenticate_payment) in texts)
            otp.otpInputField!!.editText!!.setText("123456")
            // The button label is the confirm string followed by the request's amount, 199.
            PayKit.tap(otp.window.decorView, otp.getString(R.string.renamednative_otp_confirm) + " 199")
            // This is checked straight after the tap and before any idling, while the server's
            // answer is still pending.
            assertTrue("the confirm button shows its loader while the answer is awaited", otp.confirmButton!!.isLoading)
            // done chooses when the wait ends: the page finishing for an accepted OTP, or a result
            // being set for a refused one.
            assertTrue(AppHost.idleUntil { done(otp) })
            otp
        }
    }

    @Test
    fun aConfirmedOtpReturnsTheTrackIdAsPaid() {
        val otp = confirm("nativeotp") { it.isFinishing }
        val result: Bundle = shadowOf(otp).resultIntent.extras!!
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        assertEquals("TRK-9", result.getString("track_id"))
        // Status 0 is what this test treats as paid; a refused OTP returns 1.
        assertEquals(0, result.getInt("payment_status"))
    }

    @Test
    fun aRefusedOtpShowsTheServersMessageAndReturnsItAsFailed() {
        // A refusal may leave the page open, so the wait ends as soon as a result intent exists.
        val otp = confirm("nativeotp-failed") { shadowOf(it).resultIntent != null }
        assertTrue("Wrong OTP" in AppHost.texts(otp.window.decorView))
        // The default here is 0, the paid status, so a missing extra cannot pass by accident.
        assertEquals(1, shadowOf(otp).resultIntent.getIntExtra("payment_status", 0))
        assertEquals("Wrong OTP", shadowOf(otp).resultIntent.getStringExtra("message"))
    }

    @Test
    fun backWithoutATrackIdAsksToCancelThePayment() {
        val kit = PayKit.start()
        val transaction = Gson().fromJson("""{"flow_type":"native_otp"}""", MakePaymentTransaction::class.java)
        val step = NativeOTPHandlerImpl().createProcessPaymentIntent(kit.context, transaction,
            PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", orderId = "ORD1", amount = "199"))
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, step).setup().get()
        val otp = Robolectric.buildActivity(NativeOTPActivity::class.java, shadowOf(payments).nextStartedActivity).setup().get()
        // onBackPressed is called directly, and the dialog it opens is read through ShadowDialog's
        // latest dialog.
        otp.onBackPressed()
        val texts = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), otp.getString(R.string.renamedpayment_cancel_transaction) in texts)
    }
}
