package com.zomato.ui.atomiclib.utils

import android.content.Context
import androidx.annotation.AttrRes
import com.zomato.ui.atomiclib.AppThemeType

/**
 * Holds the application's current theme and the theme it started with.
 */
object ThemeManager {

    @JvmField
    var currentTheme: AppThemeType = AppThemeType.LIGHT

    @JvmField
    var initialTheme: AppThemeType = AppThemeType.LIGHT

    /**
     * The check compares the enum name to DARK ignoring case.
     */
    @JvmStatic
    fun isDarkTheme(): Boolean = "DARK".equals(currentTheme.name, ignoreCase = true)

    @JvmStatic
    fun isDarkMode(): Boolean = isDarkTheme()

    fun getInitialTheme(): AppThemeType = initialTheme

    fun getCurrentTheme(): AppThemeType = currentTheme

    fun setCurrentTheme(theme: AppThemeType) {
        currentTheme = theme
    }

    fun setInitialTheme(theme: AppThemeType) {
        initialTheme = theme
    }

    /** The colour of a theme attribute in context's theme. */
    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ViewUtils2.getColorFromAttr(attr, context)
}
