package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

/** V2 type-1 cards built ahead of time while the page loads. */
object ImageTextV2Type1Pool {
    val cachedViews = ArrayList<ImageTextSnippetType1View>()
}
