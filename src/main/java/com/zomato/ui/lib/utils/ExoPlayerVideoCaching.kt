/*
 * Keeps one shared Media3 SimpleCache on disk and fills it with videos ahead of playback. init
 * builds the cache on an IO coroutine, so simpleCache stays null until that finishes, and callers
 * have to wait for it. preCacheVideos wraps the cache in a CacheDataSource fed over HTTP and hands
 * it to the suspend overload, which writes each URL through CacheWriter in turn. preCacheVideo
 * does the same for one URL with a caller-supplied data source.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.net.Uri
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.io.File

object ExoPlayerVideoCaching {
    /**
     * Volatile makes the cache that init assigns on an IO thread visible to callers on other
     * threads.
     */
    @Volatile
    var simpleCache: SimpleCache? = null
        private set

    /** The shared cache, or null until init has finished building it. */
    val cache: SimpleCache?
        get() = simpleCache

    /**
     * The property already compiles to a JVM getter named getSimpleCache, so this function needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("currentSimpleCache")
    fun getSimpleCache(): SimpleCache? = simpleCache

    private var cacheEvictor: CacheEvictor? = null

    private var databaseProvider: StandaloneDatabaseProvider? = null

    /**
     * Returns at once; the cache, its evictor and the database provider are created later on
     * Dispatchers.IO.
     */
    fun init(cacheSize: Long, context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            // Once the stored bytes exceed cacheSize, the evictor removes the least recently used
            // content first.
            cacheEvictor = LeastRecentlyUsedCacheEvictor(cacheSize)
            databaseProvider = StandaloneDatabaseProvider(context)
            simpleCache =
                SimpleCache(File(context.cacheDir.toString() + "/exoplayer_video_cache"),
                    cacheEvictor!!,
                    databaseProvider!!)
        }
    }

    /**
     * A blank URL does nothing. Any failure while caching is caught and dropped, so the caller
     * gets no error.
     */
    suspend fun preCacheVideo(videoURL: String, cacheDataSourceFactory: CacheDataSource) {
        withContext(Dispatchers.IO) {
            if (videoURL.isNotBlank()) {
                val videoUri = Uri.parse(videoURL)
                val dataSpec = DataSpec(videoUri)
                // The progress listener ignores its values.
                val cacheWriter = CacheWriter(cacheDataSourceFactory, dataSpec, null) {
                        requestLength: Long, bytesCached: Long, newBytesCached: Long -> Unit
                }
                runCatching { cacheWriter.cache() }
            }
        }
    }

    /**
     * Pre-caches the given videos in the background through the shared cache, fetched over HTTP
     * with cross-protocol redirects allowed; reads bypass the cache after a cache error. If init
     * has not yet finished building the cache, nothing is pre-cached.
     */
    fun preCacheVideos(videosList: List<String>?) {
        val remoteDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setAllowCrossProtocolRedirects(true)
            setUserAgent(null)
        }
        // When the cache is not ready, this returns without starting any download; the HTTP
        // factory above is built anyway.
        val cache = simpleCache ?: return
        val cacheDataSource: CacheDataSource =
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(remoteDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .createDataSource()
        CoroutineScope(Dispatchers.IO).launch {
            preCacheVideos(videosList, cacheDataSource)
        }
    }

    /**
     * A null list does nothing. URLs are cached one after another on the IO dispatcher, and null
     * or blank entries are skipped.
     */
    suspend fun preCacheVideos(videosList: List<String>?, cacheDataSourceFactory: CacheDataSource) {
        withContext(Dispatchers.IO) {
            videosList?.forEach { videoUri ->
                // Give other coroutines a chance to run before each download
                yield()
                if (!videoUri.isNullOrBlank()) {
                    val videoUriParse = Uri.parse(videoUri)
                    val dataSpec = DataSpec(videoUriParse)
                    val cacheWriter = CacheWriter(cacheDataSourceFactory,
                        dataSpec,
                        null,
                        null)
                    // A failed download is swallowed, so the remaining URLs are still tried.
                    runCatching { cacheWriter.cache() }
                }
            }
        }
    }
}
