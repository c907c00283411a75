package com.zomato.ui.lib.organisms.snippets.helper

/** Border margins that an item carries for the border decorations. */
interface BorderMarginHelper {
    /** Margins (px) of the border drawn around the item at a position. */
    interface BorderMarginConfiguration : SnippetBorderDecoration.MarginProvider

    interface BorderMarginConfigurationHolder {
        var borderMarginConfiguration: BorderMarginConfiguration?
    }
}
