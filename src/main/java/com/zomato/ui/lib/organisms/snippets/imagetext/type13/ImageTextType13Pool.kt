package com.zomato.ui.lib.organisms.snippets.imagetext.type13

/** Type-13 cards built ahead of time while the page loads. */
object ImageTextType13Pool {
    val cachedViews = ArrayList<ImageTextSnippetType13View>()
}
