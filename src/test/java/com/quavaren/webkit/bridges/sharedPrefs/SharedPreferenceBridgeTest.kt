/*
 * Has SharedPreferenceBridge store a value the page sends, checks that the bridge returns null,
 * and reads the value back from BasePreferencesManager under the same key.
 */
package com.quavaren.webkit.bridges.sharedPrefs

import android.app.Application
import com.google.gson.Gson
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceBridgeTest {

    @Test
    fun thePageStoresAValueUnderItsKey() = runBlocking {
        // Reset and initialized against this test's application before the bridge touches
        // preferences.
        BasePreferencesManager.settings = null
        BasePreferencesManager.initialize(RuntimeEnvironment.getApplication())
        val bridge = SharedPreferenceBridge()
        // The web bridge deserializer reads a "shared_prefs" call's params into SharedPrefWebPayload.
        fun page(json: String) = Gson().fromJson(json, SharedPrefWebPayload::class.java)

        // The bridge returns no result for a store call.
        assertNull(bridge.execute(page("""{"key":"x-pcity-id","value":"4"}""")))
        // Read back with an empty default, so a missing write fails the comparison.
        assertEquals("4", BasePreferencesManager.getString("x-pcity-id", ""))
    }
}
