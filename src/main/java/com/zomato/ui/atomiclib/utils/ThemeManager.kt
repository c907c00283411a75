package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.AppThemeType

/**
 * Holds the application's current theme and the theme it started with.
 */
object ThemeManager {

    var currentTheme: AppThemeType = AppThemeType.LIGHT

    @JvmField
    var initialTheme: AppThemeType = AppThemeType.LIGHT

    /**
     * The check compares the enum name to DARK ignoring case.
     */
    val isDarkTheme: Boolean
        get() = "DARK".equals(currentTheme.name, ignoreCase = true)
}
