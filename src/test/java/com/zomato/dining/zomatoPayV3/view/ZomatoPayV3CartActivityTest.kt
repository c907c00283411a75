/*
 * Opens the pay-bill cart activity for res_id 1234 under Robolectric, with the answer sets
 * "pay-cart", "pay-cart-bill" and "none", and checks its list, cart button, error overlay and
 * toolbar. Each test waits with AppHost.idleUntil for a text the loaded cart shows before
 * asserting anything. Two tests write auth and refresh tokens into BasePreferencesManager before
 * launch, so the page starts signed in. Two tests run in Robolectric's native graphics mode, where
 * text is really measured and line counts and positions hold. One test calls the view model's
 * dispatchRefresh on a background thread and catches anything it throws.
 */
package com.zomato.dining.zomatoPayV3.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayLoaderType
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.ui.lib.snippets.GenericCartButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class ZomatoPayV3CartActivityTest {

    // The pay-bill cart lists its answer's rows (text snippets and a section header) with the renderers LambdaDispatcher kind 8 gives it.
    @Test
    fun theCartListsItsRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("pay-cart")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()

            // All three texts must appear, so both the text snippets and the section header have
            // been rendered.
            assertTrue(AppHost.idleUntil { AppHost.texts(page.window.decorView).containsAll(listOf("Bill amount", "Offers for you", "Flat 10% off")) })
        }
    }

    // A full-page refresh started off the main thread, as a cart answer's own blocker action starts it, keeps the page running.
    @Test
    fun aFullPageRefreshFromTheCartsOwnActionDoesNotCrash() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("pay-cart")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()
            assertTrue(AppHost.idleUntil { "Bill amount" in AppHost.texts(page.window.decorView) })
            // The view model is cast to its implementation to reach dispatchRefresh; single()
            // assumes the activity holds exactly one fragment.
            val vm = (page.supportFragmentManager.fragments.single() as ZomatoPayV3CartFragment).viewModel as ZomatoPayV3CartViewModelImpl
            var error: Throwable? = null
            // join() waits for the thread, so error is set before the assertion reads it;
            // runCatching keeps an exception on that thread from escaping uncaught.
            Thread { runCatching { vm.dispatchRefresh(ZomatoPayRefreshCartActionData(loaderType = ZomatoPayLoaderType.full_page)) }.onFailure { error = it } }.apply { start(); join() }
            // Only exceptions thrown synchronously inside dispatchRefresh reach error; the test
            // requires none.
            assertNull(error)
        }
    }

    // Once a cart without payment data is in, its button reads "Pay bill" and neither of its spinners is left on.
    @Test
    fun theLoadedPayBillButtonShowsNoSpinner() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("pay-cart-bill")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()
            // The button's subtree is gathered right after setup, and the wait below reads the
            // current text and visibility of those same views.
            val parts = ArrayList<View>()
            // Depth-first walk that adds the view itself and then every descendant.
            fun collect(v: View) { parts.add(v); if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
            collect(page.findViewById(R.id.generic_cart_button))
            // The text is matched whole, so a label with extra words around "Pay bill" would not
            // count.
            assertTrue(AppHost.idleUntil { parts.any { it is TextView && it.text.toString() == "Pay bill" } })
            // Comparing with an empty list makes a failure print whichever spinners are still
            // visible; only each view's own visibility is checked.
            assertEquals(emptyList<View>(), parts.filter { it is ProgressBar && it.visibility == View.VISIBLE })
        }
    }

    // With the cart call failing, the page's overlay shows the error with a Retry instead of its spinner.
    @Test
    fun aFailedCartShowsItsRetry() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("none")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()

            // The words come from the string resource and are searched only inside the overlay, so
            // the same text elsewhere on the page does not satisfy the check.
            assertTrue(AppHost.idleUntil { page.getString(R.string.data_kit_try_again) in AppHost.texts(page.findViewById(R.id.nitro_overlay)) })
        }
    }

    // Signed in (the app's own tokens, as its login stores them) with no payment method chosen, a tap on the cart
    // button's checkout side opens the payment options.
    @Test
    fun withoutAPaymentMethodTheButtonOpensThePaymentOptions() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Written before the activity is built, so the tokens are already stored when setup()
        // creates the page.
        BasePreferencesManager.putString("ed_auth_token", "acc-1")
        BasePreferencesManager.putString("ed_refresh_token", "ref-1")
        AnswerServer.start(AppHost.answers("pay-cart")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()
            val cartButton = page.findViewById<GenericCartButton>(R.id.cart_button)
            // Waits for the total 1,250 in the button before looking for its checkout side.
            assertTrue(AppHost.idleUntil { "1,250" in AppHost.texts(cartButton) })

            // Starts at the total text and climbs to the first ancestor with a click listener, the
            // part that a finger on the total would trigger.
            var checkout: View = cartButton.viewHolder.primaryText
            while (!checkout.hasOnClickListeners()) checkout = checkout.parent as View
            checkout.performClick()

            // peekNextStartedActivity does not consume the intent, so nextStartedActivity on the
            // next line can still take it.
            assertTrue(AppHost.idleUntil { shadowOf(page).peekNextStartedActivity() != null })
            assertEquals(PaymentsOptionsActivityV5::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        }
    }

    // Signed in, the cart button's total reads on one line beside its checkout text, not one letter per line.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSignedInCartButtonReadsItsTotalOnOneLine() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        BasePreferencesManager.putString("ed_auth_token", "acc-1")
        BasePreferencesManager.putString("ed_refresh_token", "ref-1")
        AnswerServer.start(AppHost.answers("pay-cart")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()
            val button = page.findViewById<GenericCartButton>(R.id.cart_button).viewHolder
            // lineCount stays 0 until the text has a layout, so the wait also requires the total
            // to have been laid out.
            assertTrue(AppHost.idleUntil { button.primaryText.text.toString() == "1,250" && button.primaryText.lineCount > 0 })

            // A total squeezed into a narrow column would wrap to several lines; "1,250" laid out
            // on one line gives 1.
            assertEquals(1, button.primaryText.lineCount)
        }
    }

    // The toolbar's title stands over its subtitle ("Pay bill at Toit Brewpub" and "Indiranagar" ran together on one line).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theToolbarTitleStandsOverItsSubtitle() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("pay-cart")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()
            val title = page.findViewById<TextView>(R.id.toolbar_title)
            val subtitle = page.findViewById<TextView>(R.id.toolbar_sub_title)
            // Both texts must be non-empty, so the answer has filled the toolbar before positions
            // are read.
            assertTrue(AppHost.idleUntil { title.text.isNotEmpty() && subtitle.text.isNotEmpty() })
            // One more idle runs the layout pass queued by setting the texts, so the positions
            // read below are final.
            shadowOf(Looper.getMainLooper()).idle()

            // Window coordinates put both views in one space, whatever their parents are.
            val at = IntArray(2).also { title.getLocationInWindow(it) }
            val subAt = IntArray(2).also { subtitle.getLocationInWindow(it) }
            // The same left edge shows the subtitle is stacked under the title, not placed to its
            // right.
            assertEquals(at[0], subAt[0])
            // The subtitle's top must be at or below the title's bottom: a title at y 40 that is
            // 24 px tall puts the subtitle at y 64 or lower.
            assertTrue(subAt[1] >= at[1] + title.height)
        }
    }
}
