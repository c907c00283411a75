/*
 * Checks that pushing an event with no CleverTap instance fails silently. It also checks that the
 * event's own params map is filled with the app version, platform, OS, device and city keys, which
 * override a value the caller set for the same key.
 */
package com.application.zomato.gooutandroid.init.clevertap

import android.app.Application
import android.os.Build
import com.jalmevel.dining.reviews.data.QueryParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CleverTapHelperTest {

    /**
     * appVersion is static, so it is cleared after each test to keep the value set below from
     * leaking into other tests.
     */
    @After
    fun reset() {
        CleverTapHelper.appVersion = null
    }

    @Test
    fun anEventCarriesTheAppAndDeviceKeysOverTheCallersOwn() {
        CleverTapHelper.appVersion = "4.2.0"
        // The fourth constructor argument shows up as City_ID 4 in the expected map below.
        val event = QueryParams("Ticket_Booked", 12.9, 77.6, 4)
        event.putParam("Web", "Platform")
        event.putParam("E7", "event_id")

        // no CleverTap instance yet: nothing is sent and nothing fails
        CleverTapHelper.pushEvent(event)

        // putParam takes the value first and the key second: "E7" lands under event_id, and the
        // caller's "Web" under Platform is replaced by "Mobile".
        val expected = mapOf(
            "AppVersion" to "4.2.0", "Platform" to "Mobile", "os" to "Android", "OSVersion" to Build.VERSION.RELEASE,
            "DeviceModel" to Build.MODEL, "Application" to "District App", "event_id" to "E7", "City_ID" to 4,
        )
        // The key is the assertion message, so a failure names the entry that differs. Keys
        // outside this map are not checked.
        expected.forEach { (key, value) -> assertEquals(key, value, event.params[key]) }
    }
}
