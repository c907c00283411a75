/*
 * Checks that UserDetailsBridge returns the stored user_details string under the key user_details,
 * and an empty string under that key before anything is stored.
 */
package com.quavaren.webkit.bridges.userDetails

import android.app.Application
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDetailsBridgeTest {

    @Test
    fun thePageGetsTheUserDetailsStoredAfterLogin() = runBlocking {
        // New preferences bound to this test's application, so no user details from an earlier
        // test are present.
        BasePreferencesManager.settings = null
        BasePreferencesManager.initialize(RuntimeEnvironment.getApplication())
        val bridge = UserDetailsBridge()

        // Nothing stored yet: the key is still there, empty.
        assertEquals("", bridge.execute(null)?.get("user_details")?.asString)

        BasePreferencesManager.putString("user_details", """{"name":"A"}""")
        // The stored JSON comes back as a plain string, not parsed into an object.
        assertEquals("""{"name":"A"}""", bridge.execute(null)?.get("user_details")?.asString)
    }
}
