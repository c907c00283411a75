package com.zomato.ui.lib.organisms.snippets.helper

/** Names under which border providers are handed to [SnippetBorderDecoration]. */
interface BorderStyleProvider {
    interface Source : SnippetBorderDecoration.BorderProvider

    interface GradientData
}
