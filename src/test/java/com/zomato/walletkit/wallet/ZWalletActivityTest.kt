/*
 * Drives ZWalletActivity through its add-money and dashboard pages against canned AnswerServer
 * answer sets. The add-money tests open the page the way the kit does: openAddMoney on a plain
 * host activity, then ZWalletActivity is built from the intent the host started, so the extras
 * come from the kit itself. The tests check the proceed button's text, its action or its fallback
 * to the payment options, the dashboard request's host and body, its list snippet tiles, the back
 * arrow's touch target and where the error page sits.
 */
package com.zomato.walletkit.wallet

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import com.zomato.walletkit.models.OpenAddMoneyRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ZWalletActivityTest {

    /**
     * Runs before every test; each test then creates its own kit inside its server's use block.
     */
    @Before
    fun start() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
    }

    @Test
    fun addMoneyLoadsAnAnswerWithoutSnackbarAndItsProceedButtonRunsItsAction() {
        AnswerServer.start(AppHost.answers("wallet")).use {
            // This activity exists only so openAddMoney has something to start ZWalletActivity
            // from.
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // As the money page's "z_money_add" opens it.
            WalletKit(RuntimeEnvironment.getApplication(), "TN_MOVIES")
                .openAddMoney(host, OpenAddMoneyRequestData(OpenAddMoneyRequestData.FLOW_TYPE.ADD_MONEY, "500", "zmoney_page"))
            // nextStartedActivity takes the intent openAddMoney started, so the page is built from
            // the kit's own extras.
            val activity = Robolectric.buildActivity(ZWalletActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            // The requested amount of "500" has to reach the button's text for this to match.
            assertTrue(AppHost.idleUntil { "Proceed to add Rs 500" in AppHost.texts(root) })
            // The amount field has its edit text, holding the asked amount.
            assertEquals("500", activity.findViewById<ZWalletCartInputView>(ticketnew.android.ui.R.id.cart_input_view).inputLayout.editText?.text.toString())

            ArrayList<View>().also { root.findViewsWithText(it, "Proceed to add Rs 500", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
            // Waits for any toast, so the assertion below can report a different text instead of
            // timing out.
            AppHost.idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Proceeding with Rs 500", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun addMoneysButtonWithoutAnActionOpensThePaymentOptions() {
        // In this answer set the proceed button has no click action of its own, so tapping it
        // falls back to the payment options.
        AnswerServer.start(AppHost.answers("wallet-addmoney")).use {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            WalletKit(RuntimeEnvironment.getApplication(), "TN_MOVIES")
                .openAddMoney(host, OpenAddMoneyRequestData(OpenAddMoneyRequestData.FLOW_TYPE.ADD_MONEY, "500", "zmoney_page"))
            val activity = Robolectric.buildActivity(ZWalletActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            assertTrue(AppHost.idleUntil { "Proceed to add money" in AppHost.texts(activity.window.decorView) })

            ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Proceed to add money", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
            var started: Intent? = null
            // The lambda stores the intent as it polls, so the intent is kept for the check below
            // once idleUntil returns.
            assertTrue(AppHost.idleUntil { started = shadowOf(activity).nextStartedActivity; started != null })
            assertEquals(PaymentsOptionsActivityV5::class.java.name, started?.component?.className)
        }
    }

    @Test
    fun theDashboardAsksForItsPageAndShowsItsRows() {
        AnswerServer.start(AppHost.answers("wallet")).use { server ->
            val app = RuntimeEnvironment.getApplication()
            WalletKit(app, "TN_MOVIES")
            // DASHBOARD selects the dashboard page; the params map becomes the request body.
            val intent = ZWalletActivity.newIntent(app, hashMapOf("source" to "profile"), ZWalletPageType.DASHBOARD, WalletKit.buildTag("TN_MOVIES"))
            val activity = Robolectric.buildActivity(ZWalletActivity::class.java, intent).setup().get()
            assertTrue(AppHost.idleUntil { "Rs 1,250" in AppHost.texts(activity.window.decorView) })
            val request = server.requests().single { it.pathAndQuery == "/gw/payments/zomato_wallet/dashboard" }
            // Host and body are joined so that one assertion checks both. The dashboard goes to
            // the api host, not the payments host the gift card pages use.
            assertEquals("api.host.example {\"source\":\"profile\"}", "${request.host} ${request.body}")
        }
    }

    @Test
    fun theDashboardShowsTheTilesOfAListSnippet() {
        AnswerServer.start(AppHost.answers("wallet")).use {
            val app = RuntimeEnvironment.getApplication()
            WalletKit(app, "TN_MOVIES")
            val intent = ZWalletActivity.newIntent(app, hashMapOf("source" to "profile"), ZWalletPageType.DASHBOARD, WalletKit.buildTag("TN_MOVIES"))
            val activity = Robolectric.buildActivity(ZWalletActivity::class.java, intent).setup().get()
            // "Add money tile" comes from a tile inside a list snippet, so it shows only if the
            // list's tiles are rendered.
            assertTrue(AppHost.idleUntil { "Add money tile" in AppHost.texts(activity.window.decorView) })
        }
    }

    /** A finger on add money's back arrow (0x19, without its glyph, before) closes the page. */
    @Test
    fun aFingerOnAddMoneysBackArrowClosesThePage() {
        AnswerServer.start(AppHost.answers("wallet-addmoney")).use {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            WalletKit(RuntimeEnvironment.getApplication(), "TN_MOVIES")
                .openAddMoney(host, OpenAddMoneyRequestData(OpenAddMoneyRequestData.FLOW_TYPE.ADD_MONEY, "500", "zmoney_page"))
            val activity = Robolectric.buildActivity(ZWalletActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            assertTrue(AppHost.idleUntil { "Proceed to add money" in AppHost.texts(activity.window.decorView) })

            val back = activity.findViewById<View>(ticketnew.android.ui.R.id.toolbar_arrow_back)
            val at = IntArray(2).also { back.getLocationInWindow(it) }
            // DOWN then UP at the arrow's centre in window coordinates, sent through the decor
            // view, so the arrow must have a real size to be hit.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + back.width / 2f, at[1] + back.height / 2f, 0))
            assertTrue(AppHost.idleUntil { activity.isFinishing })
        }
    }

    /** After a 404 add money's error page lies below its header (it covered the header and back arrow, before). */
    @Test
    fun addMoneysErrorPageLiesBelowItsHeader() {
        // This answer set has no answer for the page, so add money loads its error page.
        AnswerServer.start(AppHost.answers("none")).use {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            WalletKit(RuntimeEnvironment.getApplication(), "TN_MOVIES")
                .openAddMoney(host, OpenAddMoneyRequestData(OpenAddMoneyRequestData.FLOW_TYPE.ADD_MONEY, "500", "zmoney_page"))
            val activity = Robolectric.buildActivity(ZWalletActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            assertTrue(AppHost.idleUntil { "Try again" in AppHost.texts(activity.window.decorView) })

            // The header stands at the top of page_container, which fills the root frame the overlay stands in.
            val header = activity.findViewById<View>(ticketnew.android.ui.R.id.header_container)
            // top and bottom are relative to each view's parent, so an overlay covering the header
            // would show a top above the header's bottom.
            assertTrue(activity.findViewById<View>(ticketnew.android.ui.R.id.overlay).top >= header.bottom)
        }
    }
}
