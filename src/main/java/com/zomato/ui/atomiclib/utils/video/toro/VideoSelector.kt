package com.zomato.ui.atomiclib.utils.video.toro

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * Chooses which of the candidate hosts of a container should play.
 */
interface VideoSelector {
    fun select(container: Container, items: ArrayList<VideoHost>): Collection<VideoHost>
}

/**
 * Plays the first candidate (in layout order) only.
 */
object DefaultPlayerSelector : VideoSelector {
    override fun select(container: Container, items: ArrayList<VideoHost>): Collection<VideoHost> =
        items.firstOrNull()?.let { listOf(it) } ?: emptyList()
}

/**
 * Maps a host's order to the key its PlaybackInfo is saved under in a container.
 */
interface ToroCacheManager {
    fun getKeyForOrder(order: Int): Any?

    companion object {
        @JvmField
        val DEFAULT: ToroCacheManager = DefaultCacheManager
    }
}

/** Keys playback info by the host's order itself. */
object DefaultCacheManager : ToroCacheManager {
    override fun getKeyForOrder(order: Int): Any? = order
}
