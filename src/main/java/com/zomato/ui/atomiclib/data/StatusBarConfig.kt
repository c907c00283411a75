package com.zomato.ui.atomiclib.data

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
    }
}
