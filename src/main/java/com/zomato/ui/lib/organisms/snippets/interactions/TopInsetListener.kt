package com.zomato.ui.lib.organisms.snippets.interactions

/** A fragment that lays itself out below the status bar; told the window's top inset in px. */
interface TopInsetListener {
    fun onTopInsetChanged(topInset: Int)
}
