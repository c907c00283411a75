/*
 * Waits 200 ms, then applies the activity's target theme if one is set.
 */
package com.application.edition.commons.theme

import kotlinx.coroutines.delay

suspend fun ThemeSwitchActivity.runDelayedThemeSwitch() {
    delay(200L)
    initModel?.switchToTheme?.let { AppThemeManager.applyTheme(this, it) }
}
