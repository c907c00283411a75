/*
 * Forwards its provider to SnippetBorderDecoration and adds only nested interfaces that rename
 * that decoration's provider types.
 */
package com.zomato.ui.lib.organisms.snippets.helper

/** A [SnippetBorderDecoration] whose provider and margins go by these names. */
open class BorderDecoration(provider: SnippetBorderDecoration.BorderProvider?) : SnippetBorderDecoration(provider) {
    interface BorderProvider : SnippetBorderDecoration.BorderProvider

    interface Provider : SnippetBorderDecoration.BorderProvider

    /**
     * These three add nothing to MarginProvider, so any one of them satisfies it.
     */
    interface MarginProvider : SnippetBorderDecoration.MarginProvider

    interface MarginSource : SnippetBorderDecoration.MarginProvider

    interface MarginConfig : SnippetBorderDecoration.MarginProvider

    interface BorderStyle
}
