/*
 * Opens the gift card landing and customisation pages against canned AnswerServer answer sets.
 * Each page gets the same init params and service tag extras. The tests check that the request
 * body carries those params, that the rows, header title and right button render, that a failed
 * load shows the no-content view and retries, and that the buy button adds the cart fragment.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.walletkit.WalletKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class PurchaseGiftCardActivityTest {

    /**
     * Runs before every test, so each page finds startup initialised and the kit registered for
     * its service tag.
     */
    @Before
    fun start() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        WalletKit(RuntimeEnvironment.getApplication(), "TN_MOVIES")
    }

    // The extras the gift card pages read.
    private fun <T : Activity> open(page: Class<T>): T = Robolectric.buildActivity(page, Intent(RuntimeEnvironment.getApplication(), page)
        .putExtra("init_model", PurchaseGiftCardActivity.InitModel(hashMapOf("source" to "profile")))
        .putExtra("x-service-type", WalletKit.buildTag("TN_MOVIES"))).setup().get()

    @Test
    fun theLandingPageAsksWithItsInitParamsAndShowsItsRows() {
        AnswerServer.start(AppHost.answers("wallet")).use { server ->
            val activity = open(GiftCardLandingPageActivity::class.java)
            assertTrue(AppHost.idleUntil { "Birthday" in AppHost.texts(activity.window.decorView) })
            // single() also asserts that the landing page was requested exactly once on open.
            assertEquals("{\"source\":\"profile\"}", server.requests().single { it.pathAndQuery == "/gw/gift-cards/order/landing-page" }.body)
        }
    }

    @Test
    fun theLandingPageShowsItsHeaderTitleAndItsRightButtonActs() {
        AnswerServer.start(AppHost.answers("wallet")).use {
            val fragment = (open(GiftCardLandingPageActivity::class.java) as FragmentActivity)
                .supportFragmentManager.fragments.filterIsInstance<GiftCardLandingPageFragment>().single()
            assertTrue(AppHost.idleUntil { fragment.titleTextView?.text.toString() == "Gift cards" })
            assertEquals("History", fragment.rightButton!!.text.toString())

            fragment.rightButton!!.performClick()
            // The right button's action in this answer set shows a toast, so the toast's text
            // shows that the action ran.
            assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "Your gift card orders" })
        }
    }

    @Test
    fun aLandingPageThatFailsToLoadShowsItsErrorAndFetchesAgainFromItsRetry() {
        // Against this answer set the landing page load fails, which brings up noContentView.
        AnswerServer.start(AppHost.answers("wallet-missing")).use { server ->
            val fragment = (open(GiftCardLandingPageActivity::class.java) as FragmentActivity)
                .supportFragmentManager.fragments.filterIsInstance<GiftCardLandingPageFragment>().single()
            assertTrue(AppHost.idleUntil { fragment.noContentView?.visibility == View.VISIBLE })

            ArrayList<View>().also { fragment.noContentView!!.findViewsWithText(it, "Retry", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
            // Two requests mean the failed first load plus the one made by the retry.
            assertTrue(AppHost.idleUntil { server.requests().count { it.pathAndQuery == "/gw/gift-cards/order/landing-page" } == 2 })
        }
    }

    @Test
    fun aLandingPageLoadedFromItsRetryHidesItsErrorView() {
        // The first server is closed once the error shows. The retry is then answered by the
        // second server started below.
        val activity = AnswerServer.start(AppHost.answers("wallet-missing")).use {
            open(GiftCardLandingPageActivity::class.java).also { a -> assertTrue(AppHost.idleUntil { "Retry" in AppHost.texts(a.window.decorView) }) }
        }
        AnswerServer.start(AppHost.answers("wallet")).use {
            ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Retry", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
            assertTrue(AppHost.idleUntil { "Birthday" in AppHost.texts(activity.window.decorView) })
            // After a successful reload, the error's Retry text is no longer in the view tree.
            assertFalse("Retry" in AppHost.texts(activity.window.decorView))
        }
    }

    @Test
    fun theCustomisationPageShowsItsRowsAndBuyOpensTheCart() {
        AnswerServer.start(AppHost.answers("wallet")).use {
            val activity = open(PurchaseGiftCardActivity::class.java) as FragmentActivity
            assertTrue(AppHost.idleUntil { "Birthday card" in AppHost.texts(activity.window.decorView) })

            // single() assumes exactly one customisation fragment is attached.
            activity.supportFragmentManager.fragments.filterIsInstance<GiftCardCustomisationFragment>().single().bottomButton!!.performClick()
            // The cart is checked by its fragment tag, so the button must add it under
            // "GiftCartFragment".
            assertTrue(AppHost.idleUntil { activity.supportFragmentManager.findFragmentByTag("GiftCartFragment") != null })
        }
    }
}
