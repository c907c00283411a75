/*
 * Opens the generic listing page in Robolectric against canned answers and checks what it renders:
 * which texts appear, where a row's title sits against its subtitle, that a row in the list's
 * bottom padding leaves pixels on screen, and that the retry button fetches the page again. Every
 * test starts an AnswerServer with the "generic-listing" answers inside a use block, so the server
 * is closed when the test ends. It then opens a page through open() and asserts that
 * AppHost.idleUntil reports the expected texts present before it measures any view.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericListingActivityTest {

    // As WalletKit.openMoneySettings starts it.
    private fun open(url: String): View {
        // Every page is set up in this order: the device Retrofit plugin first, then the
        // androidx-startup InitializationProvider, registered under this authority before any
        // activity is built.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // A plain FragmentActivity acts as the caller; Robolectric records the intent that start()
        // fires instead of launching it, so the intent is read back from the shadow and the
        // listing is built from that same intent.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only the url changes between tests; every other argument is the same fixed value in each
        // call.
        GenericListingActivity.start(host, url, null, null, "{}", null, "DiningSdk", false, false)
        val intent = shadowOf(host).nextStartedActivity
        // The decor view is returned so that text searches and drawing cover the whole window.
        return Robolectric.buildActivity(GenericListingActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun theListingShowsItsTypeNineTextRows() {
        AnswerServer.start(AppHost.answers("generic-listing")).use {
            val page = open("gw/payments/in/zomato_money/settings")

            // containsAll needs all three texts present at once, in any order; the assertion fails
            // if idleUntil reports that this never came about.
            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Balance alerts", "Auto top-up", "Off")) })
        }
    }

    @Test
    fun theListingShowsTheRowsOfItsListSnippet() {
        AnswerServer.start(AppHost.answers("generic-listing")).use {
            val page = open("gw/payments/in/zomato_money/settings")

            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Money FAQs", "Statements")) })
        }
    }

    @Test
    fun aListRowsTitleStandsAboveItsSubtitle() {
        AnswerServer.start(AppHost.answers("generic-listing")).use {
            val page = open("gw/payments/in/zomato_money/settings")
            // Measuring waits until the subtitle text exists, so both views are in the page before
            // their places are read.
            assertTrue(AppHost.idleUntil { "How District Money works" in AppHost.texts(page) })

            val title = shown(page, "Money FAQs")
            val subtitle = shown(page, "How District Money works")
            // getLocationInWindow fills [x, y]; the title's bottom is y plus its height, and it
            // must not pass the subtitle's top: a title at y 400 that is 40 px high ends at 440,
            // so the subtitle must start at 440 or lower.
            val titleAt = IntArray(2).also { title.getLocationInWindow(it) }
            val subtitleAt = IntArray(2).also { subtitle.getLocationInWindow(it) }
            // Both heights must be positive, since two zero-height views at the same y would pass
            // the ordering check with nothing laid out.
            assertTrue(title.height > 0 && subtitle.height > 0)
            assertTrue("title ${titleAt.toList()} ${title.height} px high, subtitle ${subtitleAt.toList()}",
                titleAt[1] + title.height <= subtitleAt[1])
        }
    }

    /** On a short screen "Money FAQs" stands in the list's 100 px bottom padding, and is drawn there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h260dp")
    fun aRowInTheListsBottomPaddingIsDrawn() {
        AnswerServer.start(AppHost.answers("generic-listing")).use {
            val page = open("gw/payments/in/zomato_money/settings")
            assertTrue(AppHost.idleUntil { "How District Money works" in AppHost.texts(page) })

            val title = shown(page, "Money FAQs")
            val at = IntArray(2).also { title.getLocationInWindow(it) }
            // The whole decor view is drawn into an ARGB_8888 bitmap; with the native graphics
            // mode set on this test, the pixels come from real drawing.
            val picture = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
            // Collects every pixel inside the title's window rectangle, column by column: a title
            // 100 px wide and 20 px high gives 2000 colours.
            val colours = (at[0] until at[0] + title.width).flatMap { x -> (at[1] until at[1] + title.height).map { y -> picture.getPixel(x, y) } }
            // More than one distinct colour means something was drawn over the background there; a
            // blank area gives a set of size 1 and fails.
            assertTrue(colours.toSet().size > 1)
        }
    }

    @Test
    fun aCardRowShowsItsSubtitleUnderItsTitle() {
        AnswerServer.start(AppHost.answers("generic-listing")).use {
            val page = open("gw/payments/in/zomato_money/cards")
            assertTrue(AppHost.idleUntil { "HDFC Visa 4242" in AppHost.texts(page) })

            // Returns [x, y, height] for the first view whose text contains the string, shown or
            // not, unlike shown().
            fun at(text: String): IntArray {
                val view = ArrayList<View>().also { page.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
                return IntArray(2).also { view.getLocationInWindow(it) } + intArrayOf(view.height)
            }
            val title = at("Linked card")
            val subtitle = at("HDFC Visa 4242")
            // Both rows start at the same x, and the subtitle's top is at or below the title's
            // bottom.
            assertEquals(title[0], subtitle[0])
            assertTrue("subtitle at y ${subtitle[1]}, title at y ${title[1]} with height ${title[2]}", subtitle[1] >= title[1] + title[2])
        }
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case; single
     * keeps the one that is shown and throws when none or more than one is, so a hidden duplicate
     * is skipped but two visible ones fail.
     */
    private fun shown(page: View, text: String): View =
        ArrayList<View>().also { page.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }

    @Test
    fun aListingThatFailsToLoadIsFetchedAgainFromItsRetry() {
        AnswerServer.start(AppHost.answers("generic-listing")).use { server ->
            val page = open("gw/payments/in/zomato_money/missing")
            assertTrue(AppHost.idleUntil { "Try again" in AppHost.texts(page) })

            // The message above ("Something went wrong. Please try again") holds the same words: the button is the exact one.
            ArrayList<View>().also { page.findViewsWithText(it, "Try again", View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text.toString() == "Try again" }.performClick()
            // The first load is one request ending in /missing; the click must add exactly one
            // more, so the count is 2.
            assertTrue(AppHost.idleUntil { server.requests().count { it.pathAndQuery.endsWith("/missing") } == 2 })
        }
    }
}
