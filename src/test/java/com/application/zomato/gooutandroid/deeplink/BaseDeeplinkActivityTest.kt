/*
 * Routes an event link with a path through DeeplinkRouter and checks SingleActivity shows exactly
 * one WebViewFragment whose WebView loads the event page. The whitelist is stored first so the
 * page's domain is allowed, and the test waits until the WebView reports a loaded URL.
 */
package com.application.zomato.gooutandroid.deeplink

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDeeplinkActivityTest {

    @Test
    fun anEventLinkWithAPathLoadsTheEventsWebPage() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // As the start stores the app config's whitelisted domains.
        BasePreferencesManager.putStringSet("whitelisted_web_view_urls", setOf("events-web.example"))
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The path query parameter /e/55 is what ends up as the page path.
        DeeplinkRouter.handleUrl(caller, "district://events/e?path=/e/55", null)
        // The routed intent is recorded on the application, not on the caller.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
        // single() fails unless there is exactly one WebViewFragment.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        AppHost.idleUntil { page.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        // The stored domain events-web.example joined with the path /e/55 gives the loaded URL.
        assertEquals("https://events-web.example/e/55", shadowOf(page.webView!!).lastLoadedUrl)
    }
}
