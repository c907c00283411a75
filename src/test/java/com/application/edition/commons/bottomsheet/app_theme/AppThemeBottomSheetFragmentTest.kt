/*
 * Robolectric tests of the theme-picker bottom sheet and of applying a theme directly. Each sheet
 * test does the same setup: it runs the androidx startup initializers, saves "LIGHT" as the
 * appearance, turns night mode off and shows the sheet on a bare FragmentActivity. It then picks
 * "Dark" by finding the label in the dialog's view tree and clicking its nearest clickable
 * ancestor, and saves. After saving, the sheet must be gone and the next activity started must be
 * ThemeSwitchActivity. The last test calls AppThemeManager.applyTheme itself, then puts back the
 * JVM-wide night mode and current theme so later tests are not affected.
 */
package com.application.edition.commons.bottomsheet.app_theme

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.edition.commons.theme.AppThemeManager
import com.application.edition.commons.theme.ThemeSwitchActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.utils.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppThemeBottomSheetFragmentTest {

    @Test
    fun savingAnotherThemeSwitchesToIt() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Light is saved and night mode is off, so Dark is a real change from the current theme
        // rather than the same choice again.
        BasePreferencesManager.putString("app_appearance", "LIGHT")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = AppThemeBottomSheetFragment.newInstance(null)
        sheet.show(host.supportFragmentManager, "AppThemeBottomSheetFragment")
        // show commits the fragment later, so the test waits until the sheet has bound its views
        // before touching them.
        AppHost.idleUntil { sheet.binding != null }

        // The "Dark" text view may have no listener of its own, so the click goes to the first
        // ancestor that has one.
        clickable(find(sheet.dialog!!.window!!.decorView, "Dark")!!).performClick()
        sheet.binding!!.actionButton.performClick()
        // The sheet removing itself is the sign that saving has finished and the switch has been
        // started.
        AppHost.idleUntil { !sheet.isAdded }

        // nextStartedActivity takes the next recorded intent, or null if none was started, hence
        // the safe calls in the assertion.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ThemeSwitchActivity::class.java.name, started?.component?.className)
        // The extra under "init_model" carries the requested switch, which must be the Dark choice
        // made above.
        val model = started.getSerializableExtra("init_model") as ThemeSwitchActivity.Companion.InitModel
        assertEquals(AppThemeType.DARK, model.switchToTheme)
    }

    @Test
    fun aFingerOnSavePreferenceSavesTheTheme() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        BasePreferencesManager.putString("app_appearance", "LIGHT")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = AppThemeBottomSheetFragment.newInstance(null)
        sheet.show(host.supportFragmentManager, "AppThemeBottomSheetFragment")
        AppHost.idleUntil { sheet.binding != null }
        clickable(find(sheet.dialog!!.window!!.decorView, "Dark")!!).performClick()

        val window = sheet.dialog!!.window!!.decorView
        val save = sheet.binding!!.actionButton
        // Width and height stay zero until the button is laid out, and the centre computed below
        // needs real sizes.
        AppHost.idleUntil { save.height > 0 }
        // Window coordinates of the button's top-left, e.g. (0, 1900) with a 1080 by 150 button
        // gives a centre of x 540, y 1975.
        val at = IntArray(2).also { save.getLocationInWindow(it) }
        val x = at[0] + save.width / 2f
        val y = at[1] + save.height / 2f
        assertTrue("Save preference at y $y is outside the ${window.height} px window", y < window.height)
        // A down at time 0 and an up 50 ms later at the same point go through the decor view's
        // normal hit testing, unlike performClick, so a button covered by another view or outside
        // the window would not get the tap.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.idleUntil { !sheet.isAdded }

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ThemeSwitchActivity::class.java.name, started?.component?.className)
    }

    /** Dark, once applied, is the saved choice and the current theme. */
    @Test
    fun applyingDarkKeepsTheDarkChoice() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Night mode is JVM-wide: it is set beforehand to dark's mode, so applying dark recreates no earlier activity.
        val nightMode = AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
        // Kept so that the finally block can restore the shared value for later tests.
        val savedMode = nightMode.getInt(null)
        nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_YES)
        try {
            AppThemeManager.applyTheme(RuntimeEnvironment.getApplication(), AppThemeType.DARK)
            assertEquals("DARK", BasePreferencesManager.getString("app_appearance", null))
            assertEquals(AppThemeType.DARK, ThemeManager.currentTheme)
        } finally {
            // The current theme is shared state, so it is set back to light whether or not the
            // assertions pass.
            ThemeManager.setCurrentTheme(AppThemeType.LIGHT)
            nightMode.setInt(null, savedMode)
        }
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null if none matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs the parents until a view with a click listener is found; if it reaches a parent that
     * is not a View, the cast throws and the test fails.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
