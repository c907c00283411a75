/*
 * Picks, stores and applies the app's light or dark appearance. switchThemeWithAnimation compares
 * the stored selection with the requested one, both resolved to DARK or LIGHT. It then either
 * starts ThemeSwitchActivity for an animated change, or calls applyTheme and publishes a
 * TapEventKey event itself. applyTheme sets the AppCompat night mode, and saveAndApplyTheme pushes
 * the resolved theme into ThemeManager and stores the raw selection under "app_appearance", which
 * later switch calls read back. Before Android 10 the requested theme is ignored and a fixed
 * fallback is applied.
 */
package com.application.edition.commons.theme

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import com.application.zomato.eduikit.utils.TapEventKey
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.utils.ThemeManager

object AppThemeManager {

    /**
     * Maps FOLLOW_SYSTEM to DARK when the application configuration's night bits equal
     * UI_MODE_NIGHT_YES, and to LIGHT otherwise; every other value is returned unchanged.
     */
    fun resolveTheme(
        context: Context,
        appTheme: AppThemeType
    ): AppThemeType {
        return when (appTheme) {
            AppThemeType.FOLLOW_SYSTEM -> {
                if ((context.applicationContext.resources.configuration.uiMode and
                            android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                    == android.content.res.Configuration.UI_MODE_NIGHT_YES
                ) AppThemeType.DARK else AppThemeType.LIGHT
            }

            else -> appTheme
        }
    }

    private fun isThemeSwitchDisabledForSmallDevices(): Boolean {
        // System dark mode, which the theme switch follows, exists from Android 10 (Q) on.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    /**
     * Evaluated once on first use and then cached for the life of the process.
     */
    private val isThemeSwitchDisabled by lazy {
        isThemeSwitchDisabledForSmallDevices()
    }

    /**
     * Last resolved theme seen by applyTheme; it starts null and is updated only on the path where
     * switching is enabled.
     */
    private var currentVisibleTheme: AppThemeType? = null

    /**
     * Uses the same night-bit check as resolveTheme but returns a plain name instead of the enum.
     */
    fun getSystemThemeName(context: Context): String {
        return if ((context.applicationContext.resources.configuration.uiMode and
                    android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        ) "DARK" else "LIGHT"
    }

    fun applyTheme(context: Context, appTheme: AppThemeType) {
        // Theme switching disabled: always fall back to the default setup
        if (isThemeSwitchDisabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            saveAndApplyTheme(context, AppThemeType.LIGHT)
        } else {
            when (appTheme) {
                AppThemeType.DARK -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    saveAndApplyTheme(context, AppThemeType.DARK)
                }
                AppThemeType.LIGHT -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    saveAndApplyTheme(context, AppThemeType.LIGHT)
                }
                AppThemeType.FOLLOW_SYSTEM -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    saveAndApplyTheme(context, AppThemeType.FOLLOW_SYSTEM)
                }
                else -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    saveAndApplyTheme(context, AppThemeType.LIGHT)
                }
            }

          // Read after saveAndApplyTheme has set ThemeManager, so this is the theme just applied;
          // it is null when ThemeManager holds none.
          val newTheme = ThemeManager.currentTheme?.let { resolveTheme(context, it) }

            // Fire event only if the visible theme actually changed
          if (currentVisibleTheme != newTheme) {
                // The first recorded theme only seeds currentVisibleTheme, so no event is sent
                // without a previous value to compare against, for example going from null to
                // DARK.
                if (currentVisibleTheme != null && newTheme != null) {
                  AppDebugEvents.Companion.Builder().apply {
                        eventName = "APP_VISIBLE_THEME_CHANGED"
                        // This key was already rewritten by saveAndApplyTheme above, so it reports
                        // the new selection, which may be FOLLOW_SYSTEM.
                        putMetadata("theme", BasePreferencesManager.getString("app_appearance", "DARK"))
                        putMetadata("visible_theme", newTheme.name)
                        putMetadata("previous_visible_theme", currentVisibleTheme?.name ?: "")
                    }.build()
                        .send()
                }
                currentVisibleTheme = newTheme
            }
        }
    }

    // Launches the theme transition animation only for a light/dark switch while animations are enabled,
    // else applies the theme directly
    fun switchThemeWithAnimation(context: Context, appTheme: AppThemeType) {
        if(isThemeSwitchDisabled) {
            applyTheme(context, AppThemeType.DARK)
            EventBus.publish(Event(TapEventKey))
            return
        }

        // Stored selection before this switch; a name that matches no enum value, or no stored
        // value at all, is treated as DARK.
        val currentTheme = BasePreferencesManager.getString("app_appearance", "DARK")
        val currentResolvedTheme = resolveTheme(
            context,
            AppThemeType.values().firstOrNull { it.name == currentTheme } ?: AppThemeType.DARK
        )

        val newResolvedTheme = resolveTheme(context, appTheme)

        // An animated transition is used only for a real light/dark flip. Stored FOLLOW_SYSTEM on
        // a night-mode device resolves to DARK, so choosing LIGHT gives DARK_TO_LIGHT, while
        // choosing DARK gives null.
        val switchType = when {
            currentResolvedTheme == AppThemeType.DARK &&
                    newResolvedTheme == AppThemeType.LIGHT -> ThemeSwitchActivity.Companion.ThemeSwitchType.THEME_SWITCH_DARK_TO_LIGHT

            currentResolvedTheme == AppThemeType.LIGHT &&
                    newResolvedTheme == AppThemeType.DARK -> ThemeSwitchActivity.Companion.ThemeSwitchType.THEME_SWITCH_LIGHT_TO_DARK

            else -> null
        }

        // Check if animations are disabled globally
        val animationScale = try {
            Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE
            )
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting counts as normal speed, so the animation stays on.
            1.0f
        }

        // A scale of 0 means animations are turned off, so the change is applied directly;
        // otherwise the activity receives the unresolved appTheme as switchToTheme.
        if (switchType != null && animationScale != 0f) {
            val initModel = ThemeSwitchActivity.Companion.InitModel(
                    switchToTheme = appTheme,
                    switchType = switchType
            )

            val intent = Intent(context, ThemeSwitchActivity::class.java).apply {
                putExtra("init_model", initModel)
            }
            context.startActivity(intent)
        } else {
            applyTheme(context, appTheme)

            // Notify subscribers of the theme change
            EventBus.publish(Event(TapEventKey))
        }
    }

    /**
     * ThemeManager gets the resolved DARK or LIGHT, while preferences keep the raw selection, so
     * FOLLOW_SYSTEM is kept and resolved again on the next read.
     */
    fun saveAndApplyTheme(context: Context, appTheme: AppThemeType) {
        val resolvedTheme = resolveTheme(context, appTheme)

        // Apply theme to ThemeManager
        ThemeManager.setCurrentTheme(resolvedTheme)
        ThemeManager.initialTheme = resolvedTheme

        // Persist user selection
        BasePreferencesManager.putString2("app_appearance", appTheme.name)

        // Mirror the selection under the system theme key
        BasePreferencesManager.putString2("system_theme", appTheme.name)
    }
}
