/*
 * Starts CreditLineWalletSignUpActivity with no extras after PayKit.start and waits until the
 * credit limit from the creditline answers appears on screen, formatted with a thousands
 * separator.
 */
package payments.zomato.paymentkit.creditlinewallet.view

import com.application.zomato.gooutandroid.host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.PayKit
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class CreditLineWalletSignUpActivityTest {

    @Test
    fun theSignUpPageShowsTheCreditLimitItIsOffered() {
        PayKit.start()
        AnswerServer.start(AppHost.answers("creditline")).use {
            val page = Robolectric.buildActivity(CreditLineWalletSignUpActivity::class.java).setup().get()
            assertTrue(AppHost.idleUntil { "5,000" in AppHost.texts(page.window.decorView) })
        }
    }
}
