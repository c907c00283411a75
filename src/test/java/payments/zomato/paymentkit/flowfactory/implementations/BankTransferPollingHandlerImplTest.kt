/*
 * Passes BankTransferPollingHandlerImpl a bank transfer transaction parsed by Gson, then follows
 * the intent it returns. PaymentsActivity starts with it and records a start of
 * BankTransferVerificationActivity, which the test builds from that intent. The first test checks
 * that the account name, account number and amount text from bank_transfer_data are shown. The
 * second recreates the page and checks that each of its two fragments is present exactly once.
 */
package payments.zomato.paymentkit.flowfactory.implementations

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
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class BankTransferPollingHandlerImplTest {

    @Test
    fun theTransfersAccountComesWithTheTransactionAndIsShown() {
        val kit = PayKit.start()
        // track_id appears both at the top level and inside bank_transfer_data, and the transfer
        // details are read from the nested object.
        val transaction = Gson().fromJson("""{"track_id":"TRK-7","flow_type":"bank_transfer","bank_transfer_data":{
            "track_id":"TRK-7","account_name":"Movies Pvt Ltd","account_number":"1234567890","transfer_amount_text":"Transfer 199",
            "account_expiry_text":"Valid for","account_expiry_time":600,"bank_image_url":"https://cdn.example/b.png"}}""",
            MakePaymentTransaction::class.java)
        AnswerServer.start(AppHost.answers("banktransfer")).use {
            // The handler returns an intent, so the test starts PaymentsActivity with it directly.
            val step = BankTransferPollingHandlerImpl().createTransactionIntent(kit.context, transaction)
            val payments = Robolectric.buildActivity(PaymentsActivity::class.java, step).setup().get()
            // PaymentsActivity starts the verification page while it is being set up, and
            // Robolectric records that start instead of performing it.
            val started = shadowOf(payments).nextStartedActivity
            val page = Robolectric.buildActivity(BankTransferVerificationActivity::class.java, started).setup().get()
            val texts = AppHost.texts(page.window.decorView)
            // Passing the texts as the failure message means a miss shows what was actually on
            // screen.
            assertTrue(texts.toString(), texts.containsAll(listOf("Movies Pvt Ltd", "1234567890", "Transfer 199")))
        }
    }

    // A turn of the phone keeps one copy of the account details and of the instructions.
    @Test
    fun afterARotationEachPartOfThePageIsShownOnce() {
        val kit = PayKit.start()
        val transaction = Gson().fromJson("""{"track_id":"TRK-7","flow_type":"bank_transfer","bank_transfer_data":{
            "track_id":"TRK-7","account_name":"Movies Pvt Ltd","account_number":"1234567890","transfer_amount_text":"Transfer 199",
            "account_expiry_text":"Valid for","account_expiry_time":600,"bank_image_url":"https://cdn.example/b.png"}}""",
            MakePaymentTransaction::class.java)
        AnswerServer.start(AppHost.answers("banktransfer")).use {
            val step = BankTransferPollingHandlerImpl().createTransactionIntent(kit.context, transaction)
            val payments = Robolectric.buildActivity(PaymentsActivity::class.java, step).setup().get()
            val page = Robolectric.buildActivity(BankTransferVerificationActivity::class.java, shadowOf(payments).nextStartedActivity).setup()
            // recreate() destroys and rebuilds the activity as a rotation would, and the fragment
            // manager restores its fragments from saved state.
            page.recreate()
            // The tags are listed in the order the fragments were added, so exactly one of each
            // shows that recreation added nothing a second time.
            assertEquals(listOf("BankTransferVerificationFrag", "GenericWebViewFragment"), page.get().supportFragmentManager.fragments.map { it.tag })
        }
    }
}
