package com.zomato.android.zcommons.tabbed.goldtoggle

/**
 * Implemented by the host of the home tabs that shows the gold mode toggle; a tab that becomes
 * visible asks it to refresh the toggle.
 */
interface GoldToggleHandler {
    fun refreshGoldToggle()
}
