package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

/** Type-3 video cards built ahead of time while the page loads. */
object ResCardV2Type3VideoPool {
    val cachedViews = ArrayList<ResCardV2Type3View>()
}
