package com.zomato.ui.lib.organisms.snippets.helper

/** Names under which border providers and their margins are handed to [SnippetBorderDecoration]. */
interface SnippetDecorationProvider {
    interface BorderProvider : SnippetBorderDecoration.BorderProvider

    interface DecorationMarginProvider : SnippetBorderDecoration.MarginProvider
}
