/*
 * Opens the money intro page against local AnswerServer answer sets. The tests check that its rows
 * render and that "Add money" starts ZWalletActivity. They also check that a real touch on the
 * back arrow finishes the page, and that an error load leaves the header button hidden. Each test
 * sets up startup and a kit tagged "TN_MOVIES" before building the activity from createIntent.
 */
package com.zomato.walletkit.money.intro

import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.wallet.ZWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ZomatoMoneyIntroPageActivityTest {

    @Test
    fun theIntroShowsItsRowsAndAddMoneyOpensTheAddMoneyPage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        AnswerServer.start(AppHost.answers("wallet")).use {
            WalletKit(app, "TN_MOVIES")
            val intent = ZomatoMoneyIntroPageActivity.createIntent(app, hashMapOf("source" to "profile"), WalletKit.buildTag("TN_MOVIES"))
            val activity = Robolectric.buildActivity(ZomatoMoneyIntroPageActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            assertTrue(AppHost.idleUntil { "One tap payments" in AppHost.texts(root) })

            root.findViewWithText("Add money").performClick()
            // The condition never holds, so this idles for the whole span and lets the click's
            // follow-up work finish before the started intent is read.
            AppHost.idleUntil(1000) { false }
            // nextStartedActivity returns the intent the page launched, and its component names
            // the activity that would open.
            assertEquals(ZWalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    /** A finger on the page's back arrow (0 px wide, without its glyph, before) closes the page. */
    @Test
    fun aFingerOnTheBackArrowClosesThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        AnswerServer.start(AppHost.answers("wallet")).use {
            WalletKit(app, "TN_MOVIES")
            val intent = ZomatoMoneyIntroPageActivity.createIntent(app, hashMapOf("source" to "profile"), WalletKit.buildTag("TN_MOVIES"))
            val activity = Robolectric.buildActivity(ZomatoMoneyIntroPageActivity::class.java, intent).setup().get()
            assertTrue(AppHost.idleUntil { "One tap payments" in AppHost.texts(activity.window.decorView) })

            val back = activity.findViewById<android.view.View>(ticketnew.android.ui.R.id.toolbar_arrow_back)
            // Window coordinates are taken because the touch is sent through the decor view, which
            // reads its events in window space.
            val at = IntArray(2).also { back.getLocationInWindow(it) }
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                // DOWN then UP are sent at the arrow's centre through the view tree instead of
                // calling performClick. This way the arrow must have a real hit area for the touch
                // to reach it.
                activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + back.width / 2f, at[1] + back.height / 2f, 0))
            assertTrue(AppHost.idleUntil { activity.isFinishing })
        }
    }

    /** After a 404 the header shows no empty button (only the answer's header data fills and shows it). */
    @Test
    fun theErrorPageShowsNoEmptyHeaderButton() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        // An empty temp directory gives the server no answers, so the page's request fails and the
        // error page shows.
        val answers = Files.createTempDirectory("intro").toFile()
        AnswerServer.start(answers).use {
            WalletKit(app, "TN_MOVIES")
            val intent = ZomatoMoneyIntroPageActivity.createIntent(app, hashMapOf("source" to "profile"), WalletKit.buildTag("TN_MOVIES"))
            val activity = Robolectric.buildActivity(ZomatoMoneyIntroPageActivity::class.java, intent).setup().get()
            assertTrue(AppHost.idleUntil { "Try again" in AppHost.texts(activity.window.decorView) })

            // isShown is false if the view or any of its ancestors is not visible.
            assertFalse(activity.findViewById<android.view.View>(ticketnew.android.ui.R.id.header_button).isShown)
        }
        // The directory is removed only after the server has closed.
        answers.deleteRecursively()
    }

    /**
     * Matches views whose text contains the given text, ignoring case, and returns the first one.
     * first() throws if nothing matches.
     */
    private fun android.view.View.findViewWithText(text: String): android.view.View =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.first()
}
