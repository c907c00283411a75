package com.zomato.ui.lib.utils

/** Style of the status bar's icons over the page: LIGHT icons on dark content, DARK icons on light content. */
enum class CurrentStatusBar {
    LIGHT,
    DARK
}
