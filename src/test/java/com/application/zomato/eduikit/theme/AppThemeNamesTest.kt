/*
 * Checks how AppThemeNames.getAppearanceLabel turns the stored "app_appearance" string into a
 * label. FOLLOW_SYSTEM gives "Device theme", LIGHT gives "Light", no stored value gives "Dark",
 * and any other string gives "". Each test sets up the preference store first and clears its
 * static fields afterwards.
 */
package com.application.zomato.eduikit.theme

import android.app.Application
import com.zomato.commons.helpers.BasePreferencesManager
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
class AppThemeNamesTest {

    @Before
    fun initPreferences() = BasePreferencesManager.initialize(RuntimeEnvironment.getApplication())

    /**
     * Nulls the static settings and cache that initialize set up, so the next test does not carry
     * this test's instances.
     */
    @After
    fun forgetPreferences() {
        BasePreferencesManager.settings = null
        BasePreferencesManager.cache = null
    }

    @Test
    fun theStoredAppearanceGivesItsLabel() {
        BasePreferencesManager.putString("app_appearance", "FOLLOW_SYSTEM")
        assertEquals("Device theme", AppThemeNames.getAppearanceLabel())
    }

    @Test
    fun noStoredAppearanceIsDarkAndAnUnknownOneHasNoLabel() {
        // Nothing has been stored yet, so this is the default label.
        assertEquals("Dark", AppThemeNames.getAppearanceLabel())
        BasePreferencesManager.putString("app_appearance", "LIGHT")
        assertEquals("Light", AppThemeNames.getAppearanceLabel())
        BasePreferencesManager.putString("app_appearance", "light")
        // Matching is case-sensitive: lowercase "light" is unknown and gives an empty label.
        assertEquals("", AppThemeNames.getAppearanceLabel())
    }
}
