package com.zomato.android.zcommons.themeReveal

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.InitializationProvider
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.utils.ThemeManager
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeSwitchActivityTest {

    /** The reveal plays from the given point and the screen closes when it ends. */
    @Test
    fun revealClosesTheScreen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // AppCompat's night mode is JVM-wide and a change recreates every activity earlier tests left alive: it is
        // set beforehand to the mode the reveal switches to (dark from light), so the switch recreates nothing.
        val nightMode = AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
        val savedMode = nightMode.getInt(null)
        nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_YES)
        ThemeManager.setCurrentTheme(AppThemeType.LIGHT)
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ThemeSwitchActivity::class.java)
                .putExtra("init_model", ThemeSwitchActivity.ThemeSwitchInitModel(100 to 200))
            val activity = Robolectric.buildActivity(ThemeSwitchActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
            assertFalse(activity.isFinishing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertTrue(activity.isFinishing)
        } finally {
            ThemeManager.setCurrentTheme(AppThemeType.LIGHT)
            nightMode.setInt(null, savedMode)
        }
    }
}
