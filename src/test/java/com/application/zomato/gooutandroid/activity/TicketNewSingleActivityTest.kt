/*
 * Starts TicketNewSingleActivity against local answer sets, after the host's Retrofit and startup
 * provider setup, and checks what the user sees. One test stores a guest who skipped login, so the
 * screen asks for the app config and a failed answer ends in a toast. The other opens the screen
 * with a deep link and decodes the Base64 deeplinkString query parameter from the page the WebView
 * loads.
 */
package com.application.zomato.gooutandroid.activity

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class TicketNewSingleActivityTest {

    /**
     * Runs before each test, so every screen starts with the host's Retrofit and WorkManager
     * setup.
     */
    @Before
    fun startAsTheHost() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
    }

    @Test
    fun aFailedAppConfigIsToasted() {
        // A guest who skipped login starts with the app config; the "links" answers hold none (404).
        BasePreferencesManager.putString("ed_guest_token", "guest")
        // Together with the guest token, this flag makes the screen start as a guest who skipped
        // login.
        BasePreferencesManager.putBoolean("should_skip_login", true)
        AnswerServer.start(AppHost.answers("links")).use {
            // No intent, so the screen starts as from the launcher.
            Robolectric.buildActivity(TicketNewSingleActivity::class.java).setup()
            // The toast comes after the config answer arrives, so the test polls for it.
            assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() != null })
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun theHomePageGetsTheLinksHostPathAndQuery() {
        AnswerServer.start(AppHost.answers("start")).use {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("district://events?path=/e/55"))
            val activity = Robolectric.buildActivity(TicketNewSingleActivity::class.java, link).setup().get()
            var page: String? = null
            assertTrue(AppHost.idleUntil { page = webPage(activity); page != null })
            // Everything after "?deeplinkString=" is the encoded link; if the marker is missing,
            // substringAfter returns the whole URL and the decode below fails.
            val encoded = page!!.substringAfter("?deeplinkString=")
            assertEquals("events?path=/e/55", String(Base64.decode(encoded, Base64.NO_WRAP)))
        }
    }

    private fun webPage(activity: TicketNewSingleActivity): String? = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
