/*
 * Opens the offer wall activity the way the cart's action does, with a promo init model that
 * carries a cart id and the commons tag, against an AnswerServer serving the "offerwall" answers.
 * It checks in turn that the fragment's view model holds two items and that the list draws SAVE50.
 * It then checks that the search bar shows its hint, and that applying SAVE50 posts once to the
 * promo path on the expected host. Last, the activity must finish with the code in its result.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericOfferWallActivityTest {

    /**
     * Searches the tree depth-first in child order and returns the first EditText it finds, or
     * null if there is none, so the search works whether the id names the field itself or a view
     * that holds it.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theOfferWallListsTheOffersWithItsPlaceholderAndAppliesACodeAtTheHostsPromoAddress() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // use closes the server when the block ends, even when an assertion inside it fails.
        AnswerServer.start(AppHost.answers("offerwall")).use { server ->
            // As the cart's "open_offer_wall" action opens it.
            val intent = Intent(RuntimeEnvironment.getApplication(), GenericOfferWallActivity::class.java)
                .putExtra("dining_promo_init_model", GenericPromoInitModel(null, "{\"cart_id\":\"c1\"}", promoSource = "dining"))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val activity = Robolectric.buildActivity(GenericOfferWallActivity::class.java, intent).setup().get()
            // The cast fails the test if the tag names a fragment of some other type.
            val fragment = activity.supportFragmentManager.findFragmentByTag("DiningOfferWallFragment") as GenericOfferWallFragment
            // Two items are expected from the offerwall answers.
            assertTrue(AppHost.idleUntil { fragment.viewModel.items.value?.size == 2 })
            // The offers are drawn: the list is not left 0x0 under the page's other views.
            val list = activity.findViewById<View>(ticketnew.android.ui.R.id.recycler_view)
            assertTrue(AppHost.idleUntil { AppHost.texts(list).contains("SAVE50") })
            val searchBar = activity.findViewById<View>(ticketnew.android.ui.R.id.promo_edit_text)
            assertTrue(AppHost.idleUntil { editText(searchBar)?.hint?.toString() == "Enter coupon code" })

            fragment.promoHelperLiveData.applyVoucher("SAVE50")
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/gw/benefit/promo-payment-info" } })
            // single fails the test if the promo request was sent more than once.
            val promo = server.requests().single { it.pathAndQuery == "/gw/benefit/promo-payment-info" }
            assertEquals("api.service.example", promo.host)
            // The body is passed as the failure message, so a wrong body is shown when the test
            // fails.
            assertTrue(promo.body, promo.body.startsWith("promo_name=SAVE50"))
            // The applied code goes back to the cart, which reads it under "selected_promo_init_model".
            assertTrue(AppHost.idleUntil { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("SAVE50", (shadowOf(activity).resultIntent.getSerializableExtra("selected_promo_init_model") as CommonSelectedPromoModel).promoCode)
        }
    }
}
