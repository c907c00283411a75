package com.zomato.ui.lib.organisms.snippets.helper

/** Name under which margin providers are handed to [SnippetSpacingDecoration]. */
interface SnippetMarginDecoration {
    interface MarginProvider : SnippetSpacingDecoration.MarginProvider
}
