/*
 * Tests PaymentsOptionsActivityV5 under Robolectric with its requests answered by AnswerServer.
 * One test builds PaymentKit directly with no developer settings and checks which host the options
 * request goes to. The others start the page through PayKit and check the list's layout against
 * the toolbar, and that a tap on a row, or on its title, finishes the page with RESULT_OK. Each
 * waits with AppHost.idleUntil until the options have loaded before reading views.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.library.paymentskit.PaymentKit
import com.zomato.library.paymentskit.models.PaymentRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class PaymentsOptionsActivityV5Test {

    @Test
    fun withoutDeveloperSettingsTheOptionsPageLoadsFromTheKitsOwnHost() {
        DeviceRetrofitPlugin.deviceRetrofit()
        // Runs the androidx.startup initializers as the app's InitializationProvider would at
        // launch; the authority is the one that provider is registered under.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        AnswerServer.start(AppHost.answers("payoptions")).use { server ->
            // As the web checkout starts the kit (WebBasePaymentHelper.initPaymentSdk), with no developer settings stored.
            val kit = PaymentKit(app, PaymentRequestModel("TN_MOVIES", "1"), false)
            // The SDK holds no environment data here, so the host asserted at the end is the one
            // the kit uses without it.
            assertEquals(null, PaymentSdk.environmentData)
            val request = PaymentMethodRequest("199", null, null, null, null, "{\"cart\":\"1\"}", "₹199", null, null, null,
                null, null, null, null, "a@b.example", "9999999999", null, "0", listOf("f1"), "1", null, null, null, null)
            val activity = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java, kit.getPaymentMethodIntent(app, request)).setup().get()

            // The cast fails if no fragment has this tag.
            val fragment = activity.supportFragmentManager.findFragmentByTag("PaymentOptionsFragment") as PaymentOptionsFragment
            // Waits for exactly one row from the payoptions answers; a null list or any other
            // count keeps it waiting until idleUntil gives up.
            assertTrue(AppHost.idleUntil { fragment.viewModel?.rvItemsLD?.value?.size == 1 })
            assertTrue(server.requests().any { it.host == "payments.example" && it.pathAndQuery == "/v2/sdk/get_payment_methods_v5" })
        }
    }

    @Test
    fun theOptionsListFillsThePageWidthBelowItsToolbar() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("paymentoptions")).use {
            val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            assertTrue(AppHost.idleUntil { "HDFC Visa 4242" in AppHost.texts(page.window.decorView) })
            val fragment = page.supportFragmentManager.findFragmentByTag("PaymentOptionsFragment") as PaymentOptionsFragment
            // getLocationInWindow fills [x, y]; only y is compared below.
            val list = IntArray(2).also { fragment.recyclerView!!.getLocationInWindow(it) }
            val toolbar = IntArray(2).also { fragment.toolbar!!.getLocationInWindow(it) }
            assertEquals(page.window.decorView.width, fragment.recyclerView!!.width)
            assertEquals(page.window.decorView.width, fragment.toolbar!!.width)
            // The list must start at or under the toolbar's bottom edge: with the toolbar at y 0
            // and 56 px high, a list top of 56 passes and 40 fails.
            assertTrue("list at ${list[1]}, toolbar ends at ${toolbar[1] + fragment.toolbar!!.height}",
                list[1] >= toolbar[1] + fragment.toolbar!!.height)
        }
    }

    @Test
    fun onceTheOptionsLoadTheLoaderIsGoneAndAFingerOnARowPicksIt() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("paymentoptions")).use {
            val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            assertTrue(AppHost.idleUntil { "HDFC Visa 4242" in AppHost.texts(page.window.decorView) })
            val fragment = page.supportFragmentManager.findFragmentByTag("PaymentOptionsFragment") as PaymentOptionsFragment
            assertEquals(View.GONE, fragment.noContentView!!.visibility)
            val row = fragment.recyclerView!!.getChildAt(0)
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            val x = at[0] + row.width / 2f
            val y = at[1] + row.height / 2f
            // A down and an up at the row's centre, 50 ms apart, go through the activity's touch
            // dispatch, so hit testing and click detection run as for a finger; 50 ms is well
            // under the long-press timeout, so it reads as a tap.
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
            // idleUntil's result is not asserted; the result code check below is what fails if the
            // page never finishes.
            AppHost.idleUntil { page.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        }
    }

    @Test
    fun aFingerOnARowsTitlePicksTheRow() {
        val kit = PayKit.start()
        AnswerServer.start(AppHost.answers("paymentoptions")).use {
            val page = Robolectric.buildActivity(PaymentsOptionsActivityV5::class.java,
                kit.getPaymentMethodIntent(kit.context, PayKit.request)).setup().get()
            assertTrue(AppHost.idleUntil { "HDFC Visa 4242" in AppHost.texts(page.window.decorView) })
            val fragment = page.supportFragmentManager.findFragmentByTag("PaymentOptionsFragment") as PaymentOptionsFragment
            // The same tap, aimed at the row's title, must still select the row.
            val title = fragment.recyclerView!!.getChildAt(0).findViewById<View>(R.id.title)
            val at = IntArray(2).also { title.getLocationInWindow(it) }
            val x = at[0] + title.width / 2f
            val y = at[1] + title.height / 2f
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
            AppHost.idleUntil { page.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        }
    }
}
