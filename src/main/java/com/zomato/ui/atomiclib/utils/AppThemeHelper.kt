package com.zomato.ui.atomiclib.utils

import android.content.res.Configuration
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/** The app's current theme. */
object AppThemeHelper {
    /** True while the app shows its night (dark) resources. */
    @JvmStatic
    fun isDarkTheme(): Boolean {
        val context = runCatching { AtomicContextHolder.getContext() }.getOrNull() ?: return false
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
