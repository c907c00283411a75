/*
 * Robolectric tests of the FAQ activity against a local answer server. One checks the listed rows,
 * the request path and that an accordion opens to its answer. One checks that a malformed row does
 * not hide the rest, and one checks the error view when the server has no answer. Each test
 * installs the device Retrofit setup and startup initialisers, opens the activity with the same
 * two extras, then polls with AppHost.idleUntil for the expected text. Two private helpers find a
 * visible TextView by exact text and give a view's bounds in window coordinates for the overlap
 * and pixel checks.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.AnswerServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class GenericFaqActivityTest {

    @Test
    fun theFaqPageListsItsCuratedRowsUnderTheAppsCommonsConfig() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // use closes the server when the block ends, even when an assertion throws midway.
        AnswerServer.start(AppHost.answers("generic-faq")).use { server ->
            // As WalletActionUtils.handleAction opens it for "open_money_faq".
            val intent = Intent(RuntimeEnvironment.getApplication(), GenericFaqActivity::class.java)
                .putExtra("faq_type", "money_linking")
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(GenericFaqActivity::class.java, intent).setup().get()
            val list = page.findViewById<RecyclerView>(ticketnew.android.ui.R.id.recycler_view)

            // Waits for the first row's text rather than asserting at once, since the answer
            // arrives after setup has returned.
            assertTrue(AppHost.idleUntil { "What is District Money?" in AppHost.texts(page.window.decorView) })
            assertTrue("Money FAQs" in AppHost.texts(page.window.decorView))
            // Two adapter items for this answer. A row added or dropped while parsing changes the
            // count.
            assertEquals(2, list.adapter?.itemCount)
            assertTrue(server.requests().any { it.pathAndQuery == "/v2/gw/payments/in/zomato_money/faq" && it.answered })

            // The accordion row shows its question, and its answer once tapped open.
            assertTrue(AppHost.idleUntil { "How do I add money?" in AppHost.texts(list) })
            (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<AccordionSnippet>().single().performClick()
            // The answer text appears only once the accordion is tapped open, so finding it shows
            // the click expanded the row. The single() call above fails if there are zero or
            // several accordions among the children.
            assertTrue(AppHost.idleUntil { "Use UPI or cards" in AppHost.texts(list) })
        }
    }

    @Test
    fun aRowWhoseLayoutConfigNamesNoSnippetTypeLeavesTheOtherRowsShown() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("generic-faq-layout-config")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), GenericFaqActivity::class.java)
                .putExtra("faq_type", "money_linking")
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(GenericFaqActivity::class.java, intent).setup().get()

            // The first row has a layout_config without snippet_type: it is skipped, not the whole answer.
            assertTrue(AppHost.idleUntil { "What is District Money?" in AppHost.texts(page.window.decorView) })
        }
    }

    /**
     * NATIVE graphics mode makes root.draw paint real pixels, so the colour check below can tell
     * text from background.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun whenTheFaqAnswerFailsTheErrorViewShowsItsTextAndRetryApart() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // No answer for the FAQ address: the server says 404 and the page shows its error view (NoContentView).
        AnswerServer.start(Files.createTempDirectory("faq-failed").toFile()).use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), GenericFaqActivity::class.java)
                .putExtra("faq_type", "money_linking")
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(GenericFaqActivity::class.java, intent).setup().get()
            val root = page.window.decorView
            // The retry label is read from resources, so the test follows whatever text the string
            // holds.
            val retryText = page.getString(ticketnew.android.ui.R.string.data_kit_try_again)
            assertTrue(AppHost.idleUntil { retryText in AppHost.texts(root) })

            // The !! ends the test at once if no visible TextView carries the generic error title.
            val title = shownText(root, page.getString(ticketnew.android.ui.R.string.something_went_wrong_generic))!!
            val retry = shownText(root, retryText)!!
            val titleAt = inWindow(title)
            val retryAt = inWindow(retry)
            // Zero-size rectangles would pass the overlap check trivially, so both must have area
            // first.
            assertTrue(titleAt.width() > 0 && titleAt.height() > 0 && retryAt.width() > 0 && retryAt.height() > 0)
            // Apart: the button stands below the text, not over it.
            assertFalse(Rect.intersects(titleAt, retryAt))
            assertTrue(retryAt.top >= titleAt.bottom)
            // Shown: the text is drawn on the page (not covered by the view's white background).
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            // Gathers every pixel colour inside the title's bounds. A title area painted all white
            // gives a set of size 1 and fails, while drawn text adds at least one more colour.
            val colours = (titleAt.left until titleAt.right).flatMap { x ->
                (titleAt.top until titleAt.bottom).map { y -> picture.getPixel(x, y) }
            }.toSet()
            assertTrue(colours.size > 1)

            // A finger on Retry asks for the FAQs again.
            val asked = { server.requests().count { it.pathAndQuery == "/v2/gw/payments/in/zomato_money/faq" } }
            // The count is taken before the tap, so a later count above it proves a new request,
            // whatever earlier attempts there were.
            val before = asked()
            val x = retryAt.exactCenterX()
            val y = retryAt.exactCenterY()
            // A real down and up at the button's centre goes through the window's touch dispatch,
            // so any view lying over the button would take it, unlike performClick.
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
            assertTrue(AppHost.idleUntil { asked() > before })
        }
    }

    /**
     * Depth-first search that stops at any view not VISIBLE, so a match inside a hidden parent is
     * never returned. The first match in child order wins, and null means none was found.
     */
    private fun shownText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { shownText(view.getChildAt(it), text)?.let { found -> return found } }
        return null
    }

    /**
     * Window coordinates let views under different parents be compared. The rect spans the view's
     * width and height from its top-left point in the window.
     */
    private fun inWindow(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }
}
