/*
 * Opens the generic cart the way the booking page's action does, against an AnswerServer serving
 * the "generic-cart" answers, and checks what the cart draws and what it sends. open parses the
 * action JSON with the app's Gson, so the cart gets the same OpenGenericCartActionData as on a
 * device; the path passed in chooses which cart answer comes back. cartRequests keeps only calls
 * under /gw/cart/, so other traffic to the same host is not counted. The tests count those
 * requests to tell a first load from a refetch: one after opening, and two after checkout, retry
 * or a picked payment method.
 */
package com.zomato.cartkit.genericcartV2

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.OpenGenericCartActionData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.zomato.paymentkit.models.PaymentInstrument
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericCartActivityTest {

    /** The cart as the booking page's "open_generic_cart" action opens it. */
    private fun open(path: String): View {
        // Starts the androidx startup provider so that its initializers run before the cart
        // activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The action as the booking page's answer carries it; TrBookingFragment casts its data.
        val action = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk").fromJson(
            """{"type":"open_generic_cart","open_generic_cart":{"params":{"service_type":"dining","url":"https://api.service.example/$path"}}}""",
            ActionItemData::class.java
        ).actionData as? OpenGenericCartActionData
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericCartActivity::class.java)
            .putExtra("init_model", GenericCartInitModel("dining", hashMapOf("res_id" to "7"), null, null, action))
            .putExtra("KeyCommonsTag", "DiningSdk")
        // Returns the window's decor view, so text searches cover the whole page and not only the
        // fragment.
        return Robolectric.buildActivity(GenericCartActivity::class.java, intent).setup().get().window.decorView
    }

    /** The requests to the cart's own address (the app's event sync posts to the same host). */
    private fun cartRequests(server: AnswerServer) = server.requests().filter { it.pathAndQuery.startsWith("/gw/cart/") }

    /**
     * Depth-first in child order: returns the first TextView with exactly this text and its own
     * visibility flag set to VISIBLE; a parent's visibility is not checked.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theCartShowsItsRowsAndItsCheckoutPlacesTheOrder() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("generic-cart")).use { server ->
            val page = open("gw/cart/get")
            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Table for 2", "Bill total 400")) })

            find(page, "Confirm booking")!!.performClick()
            // Two cart requests are the first load plus the checkout call.
            assertTrue(AppHost.idleUntil { cartRequests(server).size == 2 })
            // The checkout request is the second one, and its body must carry the cart id "c1".
            assertTrue(cartRequests(server)[1].body.contains("\"cart_id\":\"c1\""))
        }
    }

    @Test
    fun theCartsRowsAndCheckoutButtonStandWholeOnThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("generic-cart")).use {
            val page = open("gw/cart/get")
            // Each of them drawn at its full size inside the window (a view off the page or 0 px wide has no visible rect).
            val whole = { text: String -> find(page, text)?.let { val r = Rect(); it.width > 0 && it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height } == true }
            // Checked again until all three stand whole, since the page may take several layout
            // passes to settle.
            assertTrue(AppHost.idleUntil { listOf("Table for 2", "Bill total 400", "Confirm booking").all(whole) })
        }
    }

    @Test
    fun theCartShowsItsHeadersTitleAndSubtitle() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("generic-cart")).use {
            val page = open("gw/cart/header")
            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Review your booking", "Bistro Nine", "Table for 2")) })
        }
    }

    @Test
    fun aCartThatFailsToLoadIsFetchedAgainFromItsRetry() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("generic-cart")).use { server ->
            val page = open("gw/cart/missing")
            assertTrue(AppHost.idleUntil { find(page, "Try again") != null })

            find(page, "Try again")!!.performClick()
            // Two cart requests are the failed load plus the one the retry sends.
            assertTrue(AppHost.idleUntil { cartRequests(server).size == 2 })
        }
    }

    /** A cart that failed to load shows its retry and no empty checkout button (it was an empty red bar). */
    @Test
    fun aCartThatFailsToLoadShowsNoEmptyCheckoutButton() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("generic-cart")).use {
            val page = open("gw/cart/missing")
            assertTrue(AppHost.idleUntil { find(page, "Try again") != null })
            // isShown is false if the button or any of its ancestors is not visible.
            assertFalse(page.findViewById<View>(ticketnew.android.ui.R.id.checkout_button).isShown)
        }
    }

    /** A payment method picked on the cart fetches the cart again, so its prices follow the method. */
    @Test
    fun aPaymentMethodPickedOnTheCartFetchesTheCartAgain() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("generic-cart")).use { server ->
            val page = open("gw/cart/get")
            // Waiting for exactly one cart request first means the later count of two comes from
            // the payment pick alone.
            assertTrue(AppHost.idleUntil { find(page, "Confirm booking") != null && cartRequests(server).size == 1 })
            // findFragment walks up from the button's view to the GenericCartFragment that holds
            // it.
            val cart = FragmentManager.findFragment<GenericCartFragment>(find(page, "Confirm booking")!!)
            (cart.viewModel.paymentHelper as GenericCartPaymentHelperImpl)
                .selectPaymentInstrument(PaymentInstrument("UPI", null, "upi", "u1", null, null, null, null, null, null))
            assertTrue(AppHost.idleUntil { cartRequests(server).size == 2 })
        }
    }
}
