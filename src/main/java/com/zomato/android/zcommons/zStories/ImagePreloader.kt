package com.zomato.android.zcommons.zStories

import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/** Warms the image cache with a story's images before its page is shown; null or empty urls are skipped. */
object ImagePreloader {
    @JvmStatic
    fun preload(url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(AtomicContextHolder.context).load(url).preload()
    }
}
