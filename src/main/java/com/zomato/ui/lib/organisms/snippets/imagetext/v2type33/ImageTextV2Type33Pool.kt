package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetType33View

/** Type-33 cards built ahead of time while the page loads. */
object ImageTextV2Type33Pool {
    val cachedViews = ArrayList<ImageTextSnippetType33View>()
}
