package com.zomato.android.zmediakit.utils

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching

/**
 * The player's video cache: the app's one disk cache (built at start by [ExoPlayerVideoCaching]),
 * the network source behind it, and the cache data source factory built from both (kept by the
 * player view model in [cacheFactory]).
 */
object CacheUtils {

    var cacheFactory: DataSource.Factory? = null

    /** The network source that fills the cache. */
    fun upstreamFactory(): DataSource.Factory? = DefaultHttpDataSource.Factory()

    /** The app's disk cache; null until the app has finished building it. */
    @Suppress("UNUSED_PARAMETER")
    fun cache(context: Context): Cache? = ExoPlayerVideoCaching.cache
}
