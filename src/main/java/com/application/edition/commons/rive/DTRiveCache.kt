/*
 * Keeps byte payloads in two layers: an in-memory LRU keyed by URL and an optional disk LRU under
 * the external cache directory, keyed by the URL's hash code. The constructor sizes both layers
 * from feature flags. It leaves the disk cache null when there is no context, no external cache
 * dir, a zero size or an open failure. Disk reads and writes to both layers run on the IO
 * dispatcher, and any exception is logged and swallowed.
 */
package com.application.edition.commons.rive

import android.content.Context
import android.util.LruCache
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.bumptech.glide.disklrucache.DiskLruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.min

class DTRiveCache(context: Context?) {

    val memoryCache: LruCache<String, ByteArray>

    var diskCache: DiskLruCache? = null

    init {
        // The platform LruCache counts entries by default, so this limit is a number of payloads
        // (10 by default), not bytes.
        val riveMaxMemoryCacheSize = ChatSdkHelper.appConfig?.offerWallConstants?.flags?.featureFlags()?.riveMaxMemoryCacheSize?.toInt() ?: 10
        memoryCache = LruCache(riveMaxMemoryCacheSize)

        context?.externalCacheDir?.let {
            try {
                File(it, "rive").mkdir()

                val dir = File(it, "rive")
                val maxSize = 0.2
                val maxConfigSizeInBytes =
                    (ChatSdkHelper.appConfig?.offerWallConstants?.flags?.featureFlags()?.riveMaxDiskCacheSizeInMB ?: 20L) * 1024 * 1024

                // The disk budget is the smaller of 20% of usable space and the configured
                // megabytes; for example, 50 MB free gives 10 MB, while 1 GB free is capped at 20
                // MB.
                val maxDiskSizeInBytes = min((dir.usableSpace * maxSize).toLong(), maxConfigSizeInBytes)
                // With no usable space the budget is 0, and diskCache stays null.
                if (maxDiskSizeInBytes != 0L) {
                    // One value per entry, so each entry's data is always at file index 0.
                    diskCache = DiskLruCache.open(dir, 1, 1, maxDiskSizeInBytes)
                }
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
    }

    suspend fun getFromDisk(url: String): ByteArray? = withContext(Dispatchers.IO) {
        try {
            diskCache?.get(diskKey(url))?.getFile(0)?.readBytes()
        } catch (e: Exception) {
            CrashLogger.logException(e)
            null
        }
    }

    suspend fun saveToCache(url: String, data: ByteArray) {
        withContext(Dispatchers.IO) {
            // The memory layer is filled even if the disk write below fails.
            memoryCache.put(url, data)
            try {
                diskCache?.edit(diskKey(url))?.let { editor ->
                    try {
                        editor.getFile(0).writeBytes(data)
                        editor.commit()
                    } finally {
                        // This only discards the entry when commit was not reached, so a partial
                        // file from a failed write is dropped.
                        editor.abortUnlessCommitted()
                    }
                }
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
    }

    // Disk cache keys may only contain [a-z0-9_-]
    private fun diskKey(url: String): String = url.hashCode().toString()
}
