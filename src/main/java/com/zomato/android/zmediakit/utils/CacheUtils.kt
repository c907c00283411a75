package com.zomato.android.zmediakit.utils

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * The process-wide video cache of the player: one disk cache in the app's cache folder, the
 * network source behind it, and the cache data source factory built from both (kept by the player
 * view model in [cacheFactory]).
 */
object CacheUtils {

    private const val CACHE_FOLDER = "video_cache"
    private const val MAX_CACHE_BYTES = 100L * 1024 * 1024

    var cacheFactory: DataSource.Factory? = null

    private var cache: Cache? = null

    /** The network source that fills the cache. */
    fun upstreamFactory(): DataSource.Factory? = DefaultHttpDataSource.Factory()

    /** The disk cache, created on first use; null when the folder cannot be opened. */
    @Synchronized
    fun cache(context: Context): Cache? {
        cache?.let { return it }
        return try {
            SimpleCache(
                File(context.cacheDir, CACHE_FOLDER),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                StandaloneDatabaseProvider(context)
            ).also { cache = it }
        } catch (e: Exception) {
            null
        }
    }
}
