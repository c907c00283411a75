/*
 * Toggles the app between dark and light themes on each run, updating ThemeManager, saving the
 * choice under "app_appearance" and switching AppCompat's app-wide default night mode to match.
 */
package com.zomato.android.zcommons.themeReveal;

import androidx.appcompat.app.AppCompatDelegate;

import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.ui.atomiclib.AppThemeType;
import com.zomato.ui.atomiclib.utils.ThemeManager;

public final class ThemeToggleTask implements Runnable {
    // Flips between dark and light theme, stores the choice and applies the night mode.
    @Override
    public final void run() {
        if (!ThemeManager.isDarkTheme()) {
            ThemeManager.INSTANCE.setCurrentTheme(AppThemeType.DARK);
            BasePreferencesManager.putString("app_appearance", "DARK");
            // 2 is AppCompatDelegate.MODE_NIGHT_YES.
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            ThemeManager.INSTANCE.setCurrentTheme(AppThemeType.DEFAULT);
            BasePreferencesManager.putString("app_appearance", "LIGHT");
            // 1 is AppCompatDelegate.MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(1);
        }
    }
}
