package com.zomato.ui.lib.organisms.snippets.helper

/** Names under which border providers and their margins are handed to [SnippetBorderDecoration]. */
interface SnippetBorderHelper {
    interface MarginProvider : SnippetBorderDecoration.MarginProvider

    interface Config : SnippetBorderDecoration.MarginProvider

    interface DataProvider : SnippetBorderDecoration.BorderProvider
}
