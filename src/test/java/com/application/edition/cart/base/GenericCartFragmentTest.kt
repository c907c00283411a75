package com.application.edition.cart.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.lib.snippets.GenericCartButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericCartFragmentTest {

    // Signed in with no payment method chosen, the cart's pay button asks for one, and its tap opens the payment options.
    @Test
    fun thePayButtonShowsItsTextAndItsTapOpensThePaymentOptions() {
        // Each routed test sets up the device Retrofit and runs the androidx startup initialisers
        // before any screen is built.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        BasePreferencesManager.putString("ed_auth_token", "acc-1")
        BasePreferencesManager.putString("ed_refresh_token", "ref-1")
        // use closes the answer server when the block ends, even when an assert throws.
        AnswerServer.start(AppHost.answers("edition-cart")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://cart?cart_type=events&primary_entity_id=ev55", null)
            // Routing is expected to start one activity on the application, and that intent builds
            // the cart page.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val page = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val cartButton = page.findViewById<GenericCartButton>(ticketnew.android.ui.R.id.genericCartButton)
            // The button text shows only after the answer is handled, so the test waits for it
            // instead of reading it once.
            assertTrue(AppHost.idleUntil { "Add payment" in AppHost.texts(cartButton) })
            // The list's last row can scroll up above the pay button.
            assertTrue(page.findViewById<View>(ticketnew.android.ui.R.id.recycler_view).paddingBottom >= cartButton.height)

            var checkout: View = cartButton.viewHolder.primaryText
            // The click listener may sit on a parent of the primary text, so the loop walks up to
            // the first view that has one; the cast throws if the walk passes the top of the view
            // tree.
            while (!checkout.hasOnClickListeners()) checkout = checkout.parent as View
            checkout.performClick()

            // The launch is only peeked while waiting, so it is still queued when its class name
            // is checked.
            assertTrue(AppHost.idleUntil { shadowOf(page).peekNextStartedActivity() != null })
            assertEquals(PaymentsOptionsActivityV5::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        }
    }

    // The pay-bill cart's empty view (its loader button's frame) shows only for the answer's bottom button; with none it stays off the rows.
    @Test
    fun thePayBillCartShowsItsRowsWithoutAnEmptyButton() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("edition-cart")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://pay_cart?cart_type=dining_pay&primary_entity_id=res42", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val page = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            // Apply promo is taken as the sign that the rows are drawn before the retry button is
            // checked.
            assertTrue(AppHost.idleUntil { "Apply promo" in AppHost.texts(page.window.decorView) })
            // isShown also needs every parent visible, so the empty view counts as off when any
            // container around it is hidden.
            assertFalse(page.findViewById<View>(ticketnew.android.ui.R.id.retry_button).isShown)
        }
    }

    // The pay-bill cart's toolbar shows the title of a title-only navigation header from the answer.
    @Test
    fun thePayBillCartShowsItsHeaderTitle() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("pay-cart-header")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://pay_cart?cart_type=dining_pay&primary_entity_id=res42", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val page = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            // The title is looked for only inside the toolbar container, so the same text
            // elsewhere on the page does not pass.
            val toolbar = page.findViewById<View>(ticketnew.android.ui.R.id.toolbar_container)
            assertTrue(AppHost.idleUntil { "Pay bill" in AppHost.texts(toolbar) })
        }
    }

    // The cart's pay button looks like the app's other bottom buttons: white words on the accent colour.
    @Test
    fun thePayButtonHasWhiteWordsOnTheAccentColour() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val button = GenericCartButton(page)
        button.setCartButtonData(GenericCartButton.GenericCartButtonData().apply { checkoutData = GenericCartButton.GenericCheckoutData(rightTitle = "Add payment") })
        val text = button.viewHolder.secondaryText
        assertEquals(Color.WHITE, text.currentTextColor)
        // The accent colour is expected as a plain ColorDrawable on the secondary text's parent;
        // any other background type makes the cast throw.
        assertEquals(page.getColor(ticketnew.android.ui.R.color.color_accent), ((text.parent as View).background as ColorDrawable).color)
    }
}
