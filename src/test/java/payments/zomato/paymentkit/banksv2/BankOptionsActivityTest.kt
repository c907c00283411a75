/*
 * Opens BankOptionsActivity for net banking with the same extra the options page sends, and lets
 * AnswerServer supply the bank list from the netbanking answers. The test taps one bank by its
 * label, then checks that the page finishes with RESULT_OK and returns that bank as a ZBank under
 * saved_bank.
 */
package payments.zomato.paymentkit.banksv2

import android.app.Activity
import android.content.Intent
import com.application.zomato.gooutandroid.host.AppHost
import org.junit.Assert.assertEquals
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
class BankOptionsActivityTest {

    @Test
    fun aTappedBankIsHandedBackAsTheSavedBank() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("netbanking")).use {
            // as the options page's open_netbanking_page action opens it
            val intent = Intent(kit.context, BankOptionsActivity::class.java).putExtra("bank_type", BankTypes.NETBANKING)
            val page = Robolectric.buildActivity(BankOptionsActivity::class.java, intent).setup().get()
            AppHost.idleUntil { "ICICI Bank" in AppHost.texts(page.window.decorView) }
            // tap finds the TextView with this exact text and climbs to its nearest ancestor that
            // has a click listener, so the row gets the click rather than the label.
            PayKit.tap(page.window.decorView, "ICICI Bank")
            assertTrue(page.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            // The returned ZBank's name has to match the label that was tapped.
            assertEquals("ICICI Bank", (shadowOf(page).resultIntent.getSerializableExtra("saved_bank") as ZBank).name)
        }
    }
}
