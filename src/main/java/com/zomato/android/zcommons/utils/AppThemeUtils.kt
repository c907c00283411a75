/*
 * Builds theme-wrapped contexts and switches the app between light and dark appearance. Each
 * setter acts only when ThemeManager is not already on the requested theme. It then updates
 * ThemeManager and stores the choice under "app_appearance". Only when followSystemTheme is true
 * does it also set AppCompat's default night mode.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.kits.zcommonscore.init.CoreConfigs
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.utils.ThemeManager
import java.util.LinkedHashMap

object AppThemeUtils {

    @JvmStatic
    fun createThemedContext(themeId: Int, context: Context?): ContextThemeWrapper {
        val themedWrapper = ContextThemeWrapper(context, themeId)

        val coreConfigs: LinkedHashMap<String, CoreConfigs> = CoreConfigsRegistry.configs

        return themedWrapper
    }

    /** The context wrapped in [themeId]; the same wrapper as [createThemedContext]. */
    @JvmStatic
    fun getThemedContext(themeId: Int, context: Context?): ContextThemeWrapper = createThemedContext(themeId, context)

    /**
     * A second alias that returns the same wrapper as createThemedContext for the given theme
     * resource.
     */
    @JvmStatic
    fun wrapWithTheme(themeId: Int, context: Context?): ContextThemeWrapper = createThemedContext(themeId, context)

    @JvmStatic
    fun isFollowSystemTheme(): Boolean {
        // Returns false when the preference has never been written.
        return BasePreferencesManager.getBoolean("is_follow_system", false)
    }

    fun setDarkTheme(followSystemTheme: Boolean?) {
        if (ThemeManager.currentTheme != AppThemeType.DARK) {
            ThemeManager.currentTheme = AppThemeType.DARK
            BasePreferencesManager.putString("app_appearance", "DARK")
            // A null flag counts as false, so null leaves the AppCompat night mode unchanged.
            if (followSystemTheme == true) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    @JvmStatic
    fun setLightTheme(followSystemTheme: Boolean?) {
        if (ThemeManager.currentTheme != AppThemeType.LIGHT) {
            ThemeManager.currentTheme = AppThemeType.LIGHT
            BasePreferencesManager.putString("app_appearance", "LIGHT")
            if (followSystemTheme == true) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }
}
