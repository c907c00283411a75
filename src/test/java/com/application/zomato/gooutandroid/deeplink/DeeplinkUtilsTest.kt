/*
 * Checks the deeplink helpers on Intent and Uri under Robolectric. Each test builds its input with
 * the platform's own Intent and Uri.parse and asserts on what the helpers return.
 */
package com.application.zomato.gooutandroid.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The links are read before the app's own Application is needed
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkUtilsTest {

    @Test
    fun takesTheAppsLinksFromDataOrExtraAndRefusesOthers() {
        // Two inputs should yield a Uri: an ACTION_VIEW intent whose data has the app's scheme,
        // and an intent that carries the link only in the "deeplink" extra. A web address and an
        // empty intent should both yield null.
        val fromData = Intent(Intent.ACTION_VIEW, Uri.parse("District://event?id=7"))
        assertEquals("event", fromData.getDeeplinkUri()?.host)

        val fromExtra = Intent().putExtra("deeplink", "edition://home")
        assertEquals("home", fromExtra.getDeeplinkUri()?.host)

        assertNull(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/x")).getDeeplinkUri())
        assertNull(Intent().getDeeplinkUri())
    }

    @Test
    fun queryParamMapKeepsFirstValueAndEmptyForValueless() {
        // Key a appears twice and flag has no "=", so the expected map is a to 1 (the first value)
        // and flag to the empty string.
        val map = Uri.parse("district://x?a=1&a=2&flag").getQueryParamMap()
        assertEquals(mapOf("a" to "1", "flag" to ""), map)
    }
}
