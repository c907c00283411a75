package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.utils.ThemeManager

/**
 * Data that may carry per-theme replacements of itself.
 */
interface ThemedConfigProvider {
    val themedConfig: List<ThemedConfigData>?
        get() = null

    /** The config whose theme names the app's current theme, ignoring case; null if none. */
    fun getThemedDataFromConfig(): ThemedConfigData? =
        themedConfig?.firstOrNull { it.theme.equals(ThemeManager.currentTheme.name, ignoreCase = true) }
}
