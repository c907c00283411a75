/*
 * Resolves a URL to bytes by checking memory, then disk, then fetching over the network through
 * RiveApi, and stores network results in both cache layers. An empty URL skips both caches.
 */
package com.application.edition.commons.rive

import android.content.Context
import android.text.TextUtils
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.createService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DTRiveLoader(context: Context) {

    private val riveApi: RiveApi = createService(RiveApi::class.java)
    private val cache = DTRiveCache(context)

    /**
     * Yields null on a non-success status, a null body or any thrown error.
     */
    private suspend fun loadRiveInternal(url: String): ByteArray? {
        try {
            val response = riveApi.fetchRive(url)
            if (response.isSuccessful) {
                return response.body()?.bytes()
            }
        } catch (e: Throwable) {
            CrashLogger.logException(e)
        }

        return null
    }

    suspend fun loadRive(url: String): ByteArray? = withContext(Dispatchers.IO) {
        val memoryCache = if (TextUtils.isEmpty(url)) {
            null
        } else {
            // A disk hit is not copied back into memory.
            cache.memoryCache[url] ?: cache.getFromDisk(url)
        }

        // Only data fetched from the network is written back to the cache
        memoryCache ?: loadRiveInternal(url)?.also {
            cache.saveToCache(url, it)
        }
    }
}
