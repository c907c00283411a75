/*
 * Checks BasePreferencesManager against real SharedPreferences files that Robolectric supplies.
 * The manager holds a settings store and a separate cache store. Both are cleared around every
 * test, so each test starts uninitialized. The tests cover writes read back after initialize,
 * defaults and dropped writes before it, and the cache string read from its own file.
 */
package com.zomato.commons.helpers

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePreferencesManagerTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs both before and after each test because the manager's fields are shared, so one test's
     * initialize would otherwise carry into the next.
     */
    @Before
    @After
    fun forgetFiles() {
        BasePreferencesManager.settings = null
        BasePreferencesManager.cache = null
    }

    @Test
    fun valuesWrittenAfterInitializeAreReadBack() {
        BasePreferencesManager.initialize(context)
        BasePreferencesManager.putString("city", "Pune")
        BasePreferencesManager.putBoolean("veg", true)
        // putLong and putInt take the value first and the key second, the reverse of putString and
        // putBoolean.
        BasePreferencesManager.putLong(42L, "seen_at")
        // the client writes the user id as putInt(id, "uid")
        BasePreferencesManager.putInt(1234, "uid")
        assertEquals("Pune", BasePreferencesManager.getString("city", null))
        assertEquals(true, BasePreferencesManager.getBoolean("veg", false))
        assertEquals(42L, BasePreferencesManager.getLong("seen_at", 0L))
        assertEquals(1234, BasePreferencesManager.getUserId())
        // Reading the file named application_settings directly, in mode 0 (private), shows the
        // write reached that file.
        assertEquals("Pune", context.getSharedPreferences("application_settings", 0).getString("city", null))
    }

    @Test
    fun beforeInitializeReadsGiveTheDefaultsAndWritesAreDropped() {
        BasePreferencesManager.putString("city", "Pune")
        assertEquals("none", BasePreferencesManager.getString("city", "none"))
        assertEquals(true, BasePreferencesManager.getBoolean("veg", true))
        assertEquals(0, BasePreferencesManager.getUserId())
        assertEquals("", BasePreferencesManager.getCacheString("token"))
        // The read after initialize still gives the default, so the earlier putString was dropped
        // rather than held until initialize.
        BasePreferencesManager.initialize(context)
        assertEquals("none", BasePreferencesManager.getString("city", "none"))
        assertEquals(0, BasePreferencesManager.getUserId())
    }

    @Test
    fun theCacheStringComesFromTheCacheFileAndIsEmptyWhenMissingOrCleared() {
        BasePreferencesManager.initialize(context)
        assertEquals("", BasePreferencesManager.getCacheString("token"))
        // commit writes synchronously, so the next read already sees abc.
        context.getSharedPreferences("AppHall.cache", 0).edit().putString("token", "abc").commit()
        assertEquals("abc", BasePreferencesManager.getCacheString("token"))
        BasePreferencesManager.putEmptyCacheString("token")
        assertEquals("", BasePreferencesManager.getCacheString("token"))
    }
}
