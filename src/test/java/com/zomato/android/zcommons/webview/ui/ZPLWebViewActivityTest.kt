/*
 * Opens the web view screen through createIntent and checks the address the web view loads. The
 * query keeps its percent-encoded ampersand and its plus exactly as given, and an appearance
 * parameter is appended after an ampersand.
 */
package com.zomato.android.zcommons.webview.ui

import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.zomato.android.zcommons.webview.views.ZomatoWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class ZPLWebViewActivityTest {

    @Test
    fun aPageAddressKeepsItsEncodedQuery() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val url = "https://www.brand-four.example/search?q=rock%26roll+live"
        val intent = ZPLWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), url, "Search", true, "#ffffff", false, false)
        val activity = Robolectric.buildActivity(ZPLWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<ZomatoWebView>(R.id.zomato_web_view)
        // Polls until the web view's shadow has recorded a loaded address.
        AppHost.idleUntil { shadowOf(web).lastLoadedUrl != null }
        // If the query were decoded, %26 would become a second parameter separator. The expected
        // string keeps it encoded and appends &X-App-Appearance=LIGHT with an ampersand, because
        // the address already has a query.
        assertEquals("$url&X-App-Appearance=LIGHT", shadowOf(web).lastLoadedUrl)
    }
}
