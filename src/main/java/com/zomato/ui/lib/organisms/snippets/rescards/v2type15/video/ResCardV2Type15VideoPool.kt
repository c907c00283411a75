package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

/** Type-15 video cards built ahead of time while the page loads. */
object ResCardV2Type15VideoPool {
    val cachedViews = ArrayList<ZV2ResCardType15VideoView>()
}
