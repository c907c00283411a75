/*
 * Tests the launches that follow a call to b_2.b with one request from an activity, read from the
 * shadow activity's queue, where each nextStartedActivity call takes one launch. With no
 * custom-tabs service installed, the test expects a plain ACTION_VIEW intent that carries an
 * application id and a header bundle. Once a com.android.chrome service answers the custom-tabs
 * action, the expected launch is pinned to that package. When that launch cannot start, the test
 * expects a browser launch in its place, and an AmazonPayError once no browser resolves the URL
 * either.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.browsing

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class b_2Test {

    /**
     * The application whose package name the expected application id is built from, and whose
     * package manager the second test fills with a service and a browser.
     */
    private val app = RuntimeEnvironment.getApplication()
    // The pay page is opened from BrowsingActivity, so the launches start from an activity.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The values are pay URL, stitching id, merchant id and toolbar colour, in the order
     * BrowsingRequestTest reads them back; the header asserts below are matched against the last
     * three.
     */
    private val request = BrowsingRequest("https://pay.example.com/checkout?id=7", "stitch-1", "MERCHANT9", "#112233")

    @Test
    fun withoutCustomTabsThePayPageOpensInTheBrowserWithTheSdkHeaders() {
        b_2.b(request, activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(request.payUrl), intent.data)
        // A null package leaves the intent unpinned, so any activity that handles the view action
        // may take it.
        assertNull(intent.`package`)
        assertEquals(app.packageName + ".amazon.apay", intent.getStringExtra("com.android.browser.application_id"))
        val headers = intent.getBundleExtra("com.android.browser.headers")!!
        assertEquals("L.1.3.5", headers.getString("x-amz-sdk-version"))
        // The same stitching id is expected under both the stitching-id and the request-id
        // headers.
        assertEquals("stitch-1", headers.getString("x-amz-sdk-stitching-id"))
        assertEquals("stitch-1", headers.getString("x-amz-sdk-request-id"))
        assertEquals("MERCHANT9", headers.getString("x-amz-sdk-client-id"))
    }

    @Test
    fun customTabsAreUsedWhenChromeOffersThemAndAFailedLaunchFallsBackOrFails() {
        val pm = shadowOf(app.packageManager)
        val service = ComponentName("com.android.chrome", "org.chromium.CustomTabsConnectionService")
        pm.addServiceIfNotPresent(service)
        // Registering a service with a filter for the custom-tabs action is the test's way of
        // making Chrome offer custom tabs.
        pm.addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        b_2.b(request, activity)
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals(Uri.parse(request.payUrl), tab.data)
        assertEquals("MERCHANT9", tab.getBundleExtra("com.android.browser.headers")!!.getString("x-amz-sdk-client-id"))

        // chrome cannot start the tab: the page goes to a browser that can open it
        shadowOf(app).checkActivities(true)
        // With checkActivities on, Robolectric throws when a started intent resolves to no
        // activity, so the launch pinned to Chrome cannot start; this resolve info for the plain
        // view intent is what lets the browser launch through.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(request.payUrl)), browser())
        b_2.b(request, activity)
        val fallback = shadowOf(activity).nextStartedActivity
        assertNull(fallback.`package`)
        assertEquals(app.packageName + ".amazon.apay", fallback.getStringExtra("com.android.browser.application_id"))

        // and when no browser can open it either, the caller gets the error
        pm.removeResolveInfosForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(request.payUrl)), "com.example.browser")
        // With the only resolve info removed, both launches would throw, and the test expects the
        // caller to get an AmazonPayError rather than ActivityNotFoundException.
        try {
            b_2.b(request, activity)
            fail("expected AmazonPayError")
        } catch (e: AmazonPayError) {
            assertEquals("BROWSING_EXPERIENCE_ERROR", e.errorType)
        }
    }

    /**
     * The browser's package name must match the one removed before the last call, or the removal
     * leaves it resolvable.
     */
    private fun browser() = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser"; applicationInfo = app.applicationInfo }
    }
}
