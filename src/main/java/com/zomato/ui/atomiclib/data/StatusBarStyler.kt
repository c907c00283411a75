package com.zomato.ui.atomiclib.data

import android.app.Activity
import android.os.Build
import android.view.View
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ThemeManager

/**
 * Interface for styling the status bar in activities.
 *
 * This interface provides methods to:
 * - Set light/dark status bar appearance
 * - Apply status bar configurations with theme support
 * - Handle activity lifecycle states safely
 */
interface StatusBarStyler {

    fun setLightStatusBar(activity: Activity)

    fun applyStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?)

    object StatusBarUtils {

        /**
         * Sets the light status bar flag, making status bar icons dark (for light backgrounds)
         */
        fun setLightStatusBarFlag(activity: Activity) {
            // The light status bar flag exists only from API 23 (M), and a finishing or destroyed
            // activity's window should not be touched.
            if (activity.isFinishing || activity.isDestroyed || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

            val window = activity.window
            val statusBarView: View = window.decorView
            // OR keeps every other system UI flag already set on the decor view.
            statusBarView.systemUiVisibility = statusBarView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        /** Colors the status bar of a live activity. */
        fun setStatusBarColor(color: Int, activity: Activity) {
            if (activity.isFinishing || activity.isDestroyed) return
            activity.window.statusBarColor = color
        }

        /**
         * Removes the light status bar flag, making content white (for dark backgrounds)
         */
        fun clearLightStatusBarFlag(activity: Activity) {
            if (activity.isFinishing || activity.isDestroyed || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

            val window = activity.window
            val statusBarView: View = window.decorView
            // AND with the inverted mask clears only the light status bar bit and leaves the other
            // flags as they were.
            statusBarView.systemUiVisibility = statusBarView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        /**
         * Applies dark or light status bar based on current theme
         */
        fun applyStatusBarByTheme(styler: StatusBarStyler,
                                  defaultStatusBarConfig: StatusBarConfig,
                                  container: Activity?
        ) {
            // Returns before the theme is read when there is no live activity to style.
            if (container == null || container.isFinishing || container.isDestroyed ) return

            // In dark theme the passed default is ignored and DARK_THEME_CONFIG is always used.
            if (ThemeManager.isDarkTheme()) {
                styler.applyThemedStatusBarConfig(StatusBarConfig.DARK_THEME_CONFIG, container)
            } else {
                styler.applyThemedStatusBarConfig(defaultStatusBarConfig, container)
            }
        }

        /**
         * Applies the default status bar configuration regardless of theme
         */
        fun applyDefaultStatusBar(styler: StatusBarStyler, container: Activity? = null) {
            styler.applyStatusBarConfig(StatusBarConfig.DEFAULT_CONFIG, container)
        }

        /**
         * Applies status bar configuration with error handling and fallbacks
         */
        fun applyStatusBarConfigWithFallback(styler: StatusBarStyler, statusBarConfig: StatusBarConfig, container: Activity?) {
            // A null container is skipped quietly; a finishing activity is not checked here, so
            // any failure lands in the catch.
            if (container == null) return

            try {
                when(statusBarConfig.statusBarColorType) {
                    StatusBarConfig.StatusBarColorType.DARK -> styler.setDarkStatusBar(container)
                    StatusBarConfig.StatusBarColorType.LIGHT -> styler.setLightStatusBar(container)
                }
                // An explicit statusBarColor wins; the theme attribute is resolved only when it is
                // null.
                container.window.statusBarColor = statusBarConfig.statusBarColor ?: ThemeUtils.getColorFromAttr(container, statusBarConfig.statusBarColorAttr)
            } catch (e: Throwable) {
                // Errors are logged and swallowed, so icon styling may already have been applied
                // when the color step fails.
                AtomicContextHolder.logException(e)
            }
        }
    }

    fun setDarkStatusBar(activity: Activity)

    /** StatusBarUtils' helpers, reached through the interface by some callers. */
    companion object {
        fun setLightStatusBarFlag(activity: Activity) = StatusBarUtils.setLightStatusBarFlag(activity)

        fun clearLightStatusBarFlag(activity: Activity) = StatusBarUtils.clearLightStatusBarFlag(activity)

        fun applyStatusBarByTheme(styler: StatusBarStyler, defaultStatusBarConfig: StatusBarConfig, container: Activity?) =
            StatusBarUtils.applyStatusBarByTheme(styler, defaultStatusBarConfig, container)

        fun applyDefaultStatusBar(styler: StatusBarStyler, container: Activity? = null) =
            StatusBarUtils.applyDefaultStatusBar(styler, container)

        fun applyStatusBarConfigWithFallback(styler: StatusBarStyler, statusBarConfig: StatusBarConfig, container: Activity?) =
            StatusBarUtils.applyStatusBarConfigWithFallback(styler, statusBarConfig, container)
    }

    fun applyThemedStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?)
}
