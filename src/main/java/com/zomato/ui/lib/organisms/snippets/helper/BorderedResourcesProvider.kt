package com.zomato.ui.lib.organisms.snippets.helper

/** A [SnippetBorderDecoration] whose data source and margins go by these names. */
open class BorderedResourcesProvider(source: BorderDataSource?) : SnippetBorderDecoration(source) {
    interface BorderDataSource : SnippetBorderDecoration.BorderProvider

    interface MarginProvider : SnippetBorderDecoration.MarginProvider
}
