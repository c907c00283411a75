/*
 * Runs the V5 payment options page end to end under Robolectric against canned server answers.
 * Each test starts the kit, serves a named answer set through AnswerServer, launches
 * PaymentsOptionsActivityV5 with the kit's payment method intent and reads the texts shown. The
 * cases are a loaded list, a failed load with its retry, and a netbanking bank picked on a child
 * screen and returned as the page's result.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.app.Activity
import android.content.Intent
import com.application.zomato.gooutandroid.host.AppHost
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.banks.ZBank
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class PaymentOptionsFragmentTest {

    /**
     * idleUntil's result is not checked here, so when shown never appears, the callers' assertions
     * fail with the texts printed; use closes the server afterwards.
     */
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
        // The retry text must be absent once options load.
        assertFalse(texts.toString(), "Try again" in texts)
    }

    @Test
    fun aFailedLoadShowsTheErrorWithItsRetry() {
        val texts = open("paymentoptions-none", "Try again")
        assertTrue(texts.toString(), "Try again" in texts)
    }

    @Test
    fun aBankPickedOnTheBankListIsHandedBackToTheCheckout() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("paymentoptions-netbanking")).use {
            val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            assertTrue(AppHost.idleUntil { "Netbanking" in AppHost.texts(page.window.decorView) })
            PayKit.tap(page.window.decorView, "Netbanking")
            // Tapping Netbanking starts the bank list for a result; answering its intent below
            // stands in for a bank chosen there.
            val bankList = shadowOf(page).nextStartedActivityForResult
            val bank = Gson().fromJson("""{"id":102,"type":"netbanking","name":"ICICI Bank"}""", ZBank::class.java)
            shadowOf(page).receiveResult(bankList.intent, Activity.RESULT_OK, Intent().putExtra("saved_bank", bank))
            assertTrue(page.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            assertEquals("ICICI Bank", (shadowOf(page).resultIntent.getSerializableExtra("saved_bank") as ZBank).name)
        }
    }
}
