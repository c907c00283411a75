package com.zomato.ui.lib.organisms.snippets.interactions

/** Told the status bar's height in px whenever the window insets change. */
interface StatusBarHeightListener {
    fun onStatusBarHeightChanged(statusBarHeight: Int)
}
