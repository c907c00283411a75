package com.zomato.ui.atomiclib.data

import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ticketnew.android.ui.R

/**
 * How a screen wants its status bar: light or dark icons (statusBarColorType) and a background
 * color, given directly (statusBarColor) or as a theme attribute (statusBarColorAttr).
 */
data class StatusBarConfig(
    val statusBarColorType: StatusBarColorType = StatusBarColorType.LIGHT,
    @ColorInt val statusBarColor: Int? = null,
    @AttrRes val statusBarColorAttr: Int = R.attr.color_background_primary
) {
    /** LIGHT: a light bar with dark icons; DARK: a dark bar with light icons. */
    enum class StatusBarColorType { LIGHT, DARK }

    companion object {
        @JvmField
        val DEFAULT_CONFIG = StatusBarConfig()

        @JvmField
        val DEFAULT = DEFAULT_CONFIG

        @JvmField
        val LIGHT = DEFAULT_CONFIG

        @JvmField
        val DARK_THEME_CONFIG = StatusBarConfig(StatusBarColorType.DARK)

        @JvmField
        val DARK_CONFIG = DARK_THEME_CONFIG

        @JvmField
        val DARK = DARK_THEME_CONFIG

        /* The same configs under the other names callers use. */
        @JvmField val defaultConfig = DEFAULT_CONFIG
        @JvmField val DEFAULT_THEME = DEFAULT_CONFIG
        @JvmField val lightConfig = DEFAULT_CONFIG
        @JvmField val lightThemeConfig = DEFAULT_CONFIG
        @JvmField val LIGHT_THEME = DEFAULT_CONFIG
        @JvmField val LIGHT_STATUS_BAR_CONFIG = DEFAULT_CONFIG
        @JvmField val STATUS_BAR_LIGHT = DEFAULT_CONFIG
        @JvmField val Light = DEFAULT_CONFIG
        @JvmField val darkConfig = DARK_THEME_CONFIG
        @JvmField val darkThemeConfig = DARK_THEME_CONFIG
        @JvmField val DARK_THEME = DARK_THEME_CONFIG
        @JvmField val DARK_STATUS_BAR_CONFIG = DARK_THEME_CONFIG
        @JvmField val STATUS_BAR_DARK = DARK_THEME_CONFIG

        /** A light bar drawn over the content: dark icons on a transparent background. */
        @JvmField
        val TRANSPARENT = StatusBarConfig(StatusBarColorType.LIGHT, Color.TRANSPARENT)
    }
}
