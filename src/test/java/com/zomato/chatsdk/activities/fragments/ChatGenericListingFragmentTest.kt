/*
 * Opens the support hub listing activity with an order_id payload, against an AnswerServer serving
 * the "chat" answers, and checks the page its go-to action leads to. The tests cover the bound
 * page id and item, the drawn row, the hidden no-content view, a row's tap, and the error and
 * retry states. open sets up retrofit and the startup provider, gives the device an Android ID and
 * an install source, then starts the activity and returns its first fragment. The error tests copy
 * the answers to a temp directory and delete the page's answer file; the retry test writes it back
 * before tapping Retry, so the same running server answers the second request.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Intent
import android.provider.Settings
import android.view.View
import java.io.File
import java.nio.file.Files
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.chatsdk.activities.ChatGenericListingActivity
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

/** The support hub listing, whose answer leads to its page with a go_to success action; the page's items are read with the chat's Gson. */
@RunWith(RobolectricTestRunner::class)
class ChatGenericListingFragmentTest {

    private fun open(): ChatGenericListingFragment {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        // Gives the device a fixed Android ID for any code that reads it while the page is
        // fetched.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        // Sets an install source for the app's own package before the activity starts.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val intent = Intent(app, ChatGenericListingActivity::class.java)
            .putExtra("genericListingPayloadVars", hashMapOf("order_id" to "42"))
        // The listing fragment is taken as the activity's first fragment; the cast fails the test
        // if it is anything else.
        return Robolectric.buildActivity(ChatGenericListingActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments[0] as ChatGenericListingFragment
    }

    @Test
    fun goToActionBindsThePage() = AnswerServer.start(AppHost.answers("chat")).use {
        val listing = open()
        // A 15000 timeout is passed for this first wait, which covers the listing answer and the
        // page its go-to action leads to; the later waits use idleUntil's default.
        assertTrue(AppHost.idleUntil(15000) { listing.chatGenericListingVM.goToActionData != null })
        assertEquals("p1", listing.chatGenericListingVM.pageId)
        // The page's item is read with its type and data, and its row is drawn.
        assertEquals("text_snippet_type_3", listing.chatGenericListingVM.goToActionData!!.items!!.single().type)
        assertTrue(AppHost.idleUntil { "Order 42: tickets not received" in AppHost.texts(listing.requireView()) })
    }

    /** A loaded page hides the no-content view and its loader. */
    @Test
    fun aLoadedPageHidesItsLoader() = AnswerServer.start(AppHost.answers("chat")).use {
        val listing = open()
        assertTrue(AppHost.idleUntil(15000) { "Order 42: tickets not received" in AppHost.texts(listing.requireView()) })
        assertFalse(listing.noContentView!!.isShown)
    }

    @Test
    fun tappingARowOpensThePageItsActionAsksFor() = AnswerServer.start(AppHost.answers("chat")).use {
        val listing = open()
        assertTrue(AppHost.idleUntil(15000) { "Order 42: tickets not received" in AppHost.texts(listing.requireView()) })
        // The row is taken as the parent of the view that shows the text, and that parent is
        // clicked.
        val row = ArrayList<View>().also { listing.requireView().findViewsWithText(it, "Order 42: tickets not received", View.FIND_VIEWS_WITH_TEXT) }.first().parent as View
        row.performClick()

        val next = shadowOf(listing.requireActivity()).nextStartedActivity
        assertEquals(ChatGenericListingActivity::class.java.name, next?.component?.className)
        // The next listing's payload holds only journey_id and page_id from the row's action; the
        // order_id of this listing is not carried over.
        assertEquals(hashMapOf("journey_id" to "j1", "page_id" to "p1"), next.getSerializableExtra("genericListingPayloadVars"))
    }

    /** A page that fails to load says so above its Retry. */
    @Test
    fun theErrorPageSaysSomethingWentWrong() {
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        // Only the page answer is removed from the copy, so the listing still loads but its page
        // request fails.
        File(answers, "api.support.example/unified-support/api/v1/ticketing/user/support-hub/get-user-page").delete()
        AnswerServer.start(answers).use {
            val listing = open()
            assertTrue(AppHost.idleUntil(15000) { "Retry" in AppHost.texts(listing.requireView()) })
            assertTrue(AppHost.idleUntil { "Something went wrong" in AppHost.texts(listing.requireView()) })
            // The error here reads "Something went wrong" and must not show the cart's "Try again"
            // text.
            assertFalse("Try again" in AppHost.texts(listing.requireView()))
        }
        answers.deleteRecursively()
    }

    @Test
    fun aRetryAfterAnErrorShowsTheRowsWithoutTheErrorView() {
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        val page = File(answers, "api.support.example/unified-support/api/v1/ticketing/user/support-hub/get-user-page")
        // The answer's bytes are kept in memory so the same file can be written back later.
        val pageAnswer = page.readBytes()
        page.delete()
        AnswerServer.start(answers).use {
            val listing = open()
            assertTrue(AppHost.idleUntil(15000) { "Retry" in AppHost.texts(listing.requireView()) })
            // The answer is restored before Retry is tapped, so the refetch finds it on the server
            // that is still running.
            page.writeBytes(pageAnswer)
            ArrayList<View>().also { listing.requireView().findViewsWithText(it, "Retry", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()

            assertTrue(AppHost.idleUntil(15000) { "Order 42: tickets not received" in AppHost.texts(listing.requireView()) })
            // After the retry loads, the error text is gone along with its view.
            assertFalse("Something went wrong" in AppHost.texts(listing.requireView()))
        }
        answers.deleteRecursively()
    }
}
