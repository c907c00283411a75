/*
 * Checks that a conversion-data callback for a non-organic first launch starts the deep-link
 * activity. The map's deep_link_value becomes the opened URI, and its campaign entry is carried as
 * a query parameter.
 */
package com.application.zomato.gooutandroid.init.appsflyer

import com.application.zomato.gooutandroid.DistrictApp
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkAttributionListenerTest {

    /** A paid first launch opens its deep link value with the conversion's attribution parameters on it. */
    @Test
    fun aPaidFirstLaunchOpensItsLinkWithItsParameters() {
        val app = RuntimeEnvironment.getApplication() as DistrictApp
        val data = mapOf("af_status" to "Non-organic", "is_first_launch" to true, "deep_link_value" to "district://events", "campaign" to "Diwali")
        // The listener holds the callbacks only through a WeakReference. The strong reference
        // exists only inside this expression, so the activity has to be started within this call
        // for the lines below to see it.
        DeepLinkAttributionListener(WeakReference(DistrictApp.AppsFlyerCallbacks(app))).onConversionDataSuccess(data)
        // nextStartedActivity pops the oldest intent the shadow application recorded, or gives
        // null. The safe calls below turn a missing start into an assertion failure rather than a
        // crash.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DeeplinkActivity::class.java.name, opened?.component?.className)
        assertEquals("Diwali", opened?.data?.getQueryParameter("campaign"))
    }
}
