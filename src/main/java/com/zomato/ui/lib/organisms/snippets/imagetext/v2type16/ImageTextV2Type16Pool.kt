package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

/** Type-16 cards built ahead of time while the page loads. */
object ImageTextV2Type16Pool {
    val cachedViews = ArrayList<ImageTextSnippetType16View>()
}
