package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

/** Video showcase view holders built ahead of time while the page loads. */
object VideoShowcasePool {
    val cachedViews = ArrayList<VideoShowcaseViewHolder>()
}
