package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

/** Type-11 video cards built ahead of time while the page loads. */
object ResCardV2Type11VideoPool {
    val cachedViews = ArrayList<ZV2ResCardVideoViewHolder>()
}
