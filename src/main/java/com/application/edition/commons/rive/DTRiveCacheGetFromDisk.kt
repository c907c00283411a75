/*
 * Reads a cached file from the disk cache on the IO dispatcher while holding the cache object's
 * lock. It copies the bytes into the memory cache so later lookups can skip disk.
 */
package com.application.edition.commons.rive

import com.application.edition.commons.crashlogger.CrashLogger
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DTRiveCache.getFromDisk(key: String?): ByteArray? =
    withContext(Dispatchers.IO) {
      synchronized(this@getFromDisk) {
        var result: ByteArray? = null
        // A missing disk entry returns null without touching the memory cache.
        if (diskCache?.get(key) != null) {
          diskCache
              ?.get(key)
              ?.getFile(0)
              ?.let { file ->
                try {
                  val byteArray = file.readBytes()
                  // A null key still reads the file but yields null, because there is no key to
                  // store it under.
                  if (key != null) {
                    // A memory-cache failure is logged, and the bytes are still returned.
                    try {
                      memoryCache?.put(key, byteArray)
                    } catch (e: Exception) {
                      CrashLogger.logException(e)
                    }
                    result = byteArray
                  }
                } catch (t: Throwable) {
                  // read failures are logged instead of crashing
                  CrashLogger.logException(t)
                }
              }
        }
        result
      }
    }
