package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

/**
 * Type-19 cards built ahead of time while the page loads. The renderer hands them out in order:
 * [index] is the next card to give, so each card is used once.
 */
object ImageTextV2Type19Pool {
    val cachedViews = ArrayList<ZV2ImageTextSnippetType19>()

    /** The pooled cards, in the order they were built. */
    val items: List<ZV2ImageTextSnippetType19>
        get() = cachedViews

    var index = 0
}
