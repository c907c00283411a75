package com.zomato.ui.lib.organisms.snippets.helper

/** A [SnippetBorderDecoration] whose provider and margins go by these names. */
open class BorderHelper(provider: SnippetBorderDecoration.BorderProvider?) : SnippetBorderDecoration(provider) {
    interface Provider : SnippetBorderDecoration.BorderProvider

    interface CornerProvider : SnippetBorderDecoration.MarginProvider
}
