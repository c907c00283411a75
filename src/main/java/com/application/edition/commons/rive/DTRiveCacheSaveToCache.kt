/*
 * Puts bytes in memory and writes them to disk only when the key has no disk entry. Failures,
 * including those rethrown by saveToDisk, are logged, not thrown.
 */
package com.application.edition.commons.rive

import com.application.edition.commons.crashlogger.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DTRiveCache.saveToCache(key: String, value: ByteArray) {
  withContext(Dispatchers.IO) {
    try {
      memoryCache?.put(key, value)
      if (diskCache?.get(key) == null) {
        saveToDisk(key, value)
      }
    } catch (e: Exception) {
      CrashLogger.logException(e)
    }
  }
}
