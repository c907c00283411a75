package com.application.zomato.eduikit.videoutils.exoplayerpool

import androidx.media3.exoplayer.ExoPlayer
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Keeps released players per pool type so list cells and full-page media reuse them instead of
 * building a new player each time. A released player is stopped and cleared; at most
 * [PlayerPoolType.maxIdle] idle players are kept per type, the rest are released for good.
 */
object ExoPlayerPoolManager {

    enum class PlayerPoolType(val maxIdle: Int) {
        THUMBNAIL(3),
        FULL_PAGE(1)
    }

    private val idlePlayers = HashMap<PlayerPoolType, ArrayDeque<ExoPlayer>>()

    /** An idle player of [type], or a new one built on the application context. */
    @JvmStatic
    @Synchronized
    fun acquirePlayer(type: PlayerPoolType): ExoPlayer =
        idlePlayers[type]?.removeFirstOrNull()
            ?: ExoPlayer.Builder(AtomicContextHolder.getContext().applicationContext).build()

    @JvmStatic
    fun getPlayer(type: PlayerPoolType): ExoPlayer = acquirePlayer(type)

    /** Returns [player] to the pool of [type]; null is ignored. */
    @JvmStatic
    @Synchronized
    fun releasePlayer(player: ExoPlayer?, type: PlayerPoolType) {
        player ?: return
        player.stop()
        player.clearMediaItems()
        val pool = idlePlayers.getOrPut(type) { ArrayDeque() }
        if (pool.size < type.maxIdle && !pool.contains(player)) {
            pool.addLast(player)
        } else if (!pool.contains(player)) {
            player.release()
        }
    }
}
