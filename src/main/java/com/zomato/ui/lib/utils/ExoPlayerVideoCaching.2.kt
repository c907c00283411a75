/*
 * Builds a media cache in the background and fills it with videos ahead of playback. init starts
 * the cache setup on a coroutine and returns at once. preCacheVideos later reads the @Volatile
 * simpleCache field and does nothing while it is still null, so pre-caching only works once init
 * has finished. For each video, the last source URL is downloaded into the cache through a
 * resolving HTTP source, one video after another on the IO dispatcher, and progress is reported to
 * the video's renderer.
 */
package com.zomato.ui.lib.utils

import android.annotation.SuppressLint
import androidx.camera.camera2.internal.x2
import androidx.core.net.toUri
import androidx.fragment.app.w
import androidx.media3.database.b_2
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.a_2
import androidx.media3.datasource.cache.p
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoMediaSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ExoPlayerVideoCaching {
    @Volatile
    private var simpleCache: p? = null
    private var databaseProvider: b_2? = null
    private var cacheEvictor: a_2? = null
    /**
     * Runs every pre-cache pass on the IO dispatcher, which keeps the blocking CacheWriter work
     * off the caller's thread.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Both launches share this handler; cancellation is an expected way for a job to end, so only
     * other throwables are logged.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            if (throwable !is CancellationException) {
                AtomicContextHolder.logException(throwable)
            }
        }

    /**
     * Sets up the video cache in the background
     */
    fun init(context: DistrictApp) {
        // Fire-and-forget: the GlobalScope job is not tied to any caller's lifecycle, and the
        // cache does not exist yet when init returns.
        GlobalScope.launch(exceptionHandler + Dispatchers.Default) {
            initCache(94371840L, context)
        }
    }

    /**
     * Pre-caches the given videos in the background
     */
    fun preCacheVideos(videosVideoDataList: ArrayList<ZVideoData>?) {
        val httpRemoteDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setAllowCrossProtocolRedirects(true)
            setUserAgent(null)
        }
        ExoMediaSource.Config(
            httpRemoteDataSourceFactory,
            x2(6),
            w()
        )
        val remoteDataSourceFactory =
            DefaultHttpDataSource.Factory().apply {
                setAllowCrossProtocolRedirects(true)
                setUserAgent(null)
            }
        // The resolver passed here may rewrite each DataSpec before the HTTP request is opened.
        val resolvingDataSource =
            ResolvingDataSource.Factory(remoteDataSourceFactory, GoogleWalletCallbacks())
        // If init has not yet finished creating simpleCache, nothing is pre-cached.
        // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache
        // error.
        val cache = simpleCache ?: return
        // A single data source is built per call and reused by every CacheWriter below, which run
        // one at a time in the same coroutine.
        val cacheDataSource: CacheDataSource =
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(resolvingDataSource)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .createDataSource()
        scope.launch(exceptionHandler) {
            // A null list still launches a job, which ends without doing anything.
            videosVideoDataList?.forEach { videoData ->
                videoData.video?.let { video ->
                    val sourceCount = video.sources?.size ?: -1
                    // Null sources give -1 and an empty list gives 0, so the video is skipped in
                    // both cases.
                    if (sourceCount > 0) {
                        // Only the last source is cached, and a null url skips the video.
                        video.sources?.lastOrNull()?.url?.let {
                            val dataSpec = DataSpec(it.toUri())
                            // A null renderer does not stop caching; only the progress reports are
                            // lost.
                            videoData.renderer.let { renderer ->
                                try {
                                    val cacheWriter =
                                        CacheWriter(
                                            cacheDataSource,
                                            dataSpec, null,
                                            object : CacheWriter.ProgressListener {
                                                @SuppressLint("VisibleForTests")
                                                override fun onProgress(
                                                    requestLength: Long,
                                                    bytesCached: Long,
                                                    newBytesCached: Long
                                                ) {
                                                    // Forwards the total request length and the running
                                                    // total of cached bytes and drops newBytesCached.
                                                    // requestLength is C.LENGTH_UNSET when the length is
                                                    // unknown.
                                                    renderer?.onProgressUpdate(
                                                        requestLength,
                                                        bytesCached
                                                    )
                                                }
                                            })

                                    // Blocks until the resource is fully cached, so videos are
                                    // cached strictly in list order.
                                    cacheWriter.cache()
                                } catch (_: Exception) {
                                    // A failed pre-cache is skipped
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
