package com.zomato.ui.lib.organisms.snippets.helper

/** A [SnippetBorderDecoration] under this name. */
open class SnippetItemDecoration(provider: SnippetBorderDecoration.BorderProvider?) : SnippetBorderDecoration(provider)
