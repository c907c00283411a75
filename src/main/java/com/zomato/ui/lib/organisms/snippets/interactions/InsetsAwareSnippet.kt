package com.zomato.ui.lib.organisms.snippets.interactions

/** A page that pads its content by the window's top inset (px) once the insets are known. */
interface InsetsAwareSnippet {
    fun setTopInset(topInset: Int)
}
