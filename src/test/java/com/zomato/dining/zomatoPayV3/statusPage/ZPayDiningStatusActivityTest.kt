/*
 * Opens the payment status activity with an init model carrying order_id ZP123 and checks the
 * fragment it hosts. The first test serves the "pay-status" answers and waits for the bill,
 * transaction and success texts. It then checks that the fragment's bottom button holds only
 * "Done", taps it and waits until the activity is finishing. The second test serves the "none"
 * set, so the page lands on its error view, and checks that the fragment's toolbar icon is shown,
 * wider and taller than 20 px, and clickable.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Intent
import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ZPayDiningStatusActivityTest {

    // The status page shows its rows and headers, and its bottom button (the page's own "button", not the title
    // inside it) carries "Done", whose dismiss action closes the page.
    @Test
    fun theStatusPageShowsItsRowsAndDoneClosesIt() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("pay-status")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZPayDiningStatusActivity::class.java)
                .putExtra("init_model", ZPayDiningStatusInitModel(null, hashMapOf("order_id" to "ZP123"), false, null, "cart"))
            val page = Robolectric.buildActivity(ZPayDiningStatusActivity::class.java, intent).setup().get()
            // single() requires the activity to have added exactly one status fragment by the end
            // of setup.
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<ZPayDiningStatusFragment>().single()

            // All three texts must appear, so the answer's rows and headers have rendered.
            assertTrue(AppHost.idleUntil { AppHost.texts(page.window.decorView).containsAll(listOf("Bill amount 1,388", "Transaction ID ZP123", "Payment successful")) })
            // The button's texts must be exactly ["Done"], so any nested view showing other text
            // fails the check.
            assertTrue(AppHost.texts(fragment.button as View) == listOf("Done"))
            fragment.button!!.performClick()
            // isFinishing turns true once finish() is called, before the activity is destroyed.
            assertTrue(AppHost.idleUntil { page.isFinishing })
        }
    }

    // With no answer (the error page) the back glyph shows at a size a finger hits.
    @Test
    fun theBackIconShowsOnTheErrorPage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("none")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZPayDiningStatusActivity::class.java)
                .putExtra("init_model", ZPayDiningStatusInitModel(null, hashMapOf("order_id" to "ZP123"), false, null, "cart"))
            val page = Robolectric.buildActivity(ZPayDiningStatusActivity::class.java, intent).setup().get()
            // Waiting for "Try again" means the error view is laid out before the icon's size is
            // read.
            assertTrue(AppHost.idleUntil { "Try again" in AppHost.texts(page.window.decorView) })
            val back = page.supportFragmentManager.fragments.filterIsInstance<ZPayDiningStatusFragment>().single().toolbarIcon!!
            // Width and height are 0 until layout runs, so the 20 px bound also proves the icon
            // was measured.
            assertTrue(back.isShown && back.width > 20 && back.height > 20 && back.hasOnClickListeners())
        }
    }
}
