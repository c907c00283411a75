package payments.zomato.paymentkit.paymentspagev5.ui

import com.application.zomato.gooutandroid.host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.PayKit
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class PaymentOptionsFragmentTest {

    private fun open(job: String, shown: String): List<String> {
        val kit = PayKit.start()
        return AnswerServer.start(AppHost.answers(job)).use { server ->
            val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            AppHost.idleUntil { shown in AppHost.texts(page.window.decorView) }
            AppHost.texts(page.window.decorView)
        }
    }

    @Test
    fun aLoadedPageShowsItsOptionsAndNoRetry() {
        val texts = open("paymentoptions", "HDFC Visa 4242")
        assertTrue(texts.toString(), "HDFC Visa 4242" in texts)
        assertFalse(texts.toString(), "Try again" in texts)
    }

    @Test
    fun aFailedLoadShowsTheErrorWithItsRetry() {
        val texts = open("paymentoptions-none", "Try again")
        assertTrue(texts.toString(), "Try again" in texts)
    }
}
