/*
 * Writes bytes to the disk cache through an editor under the cache's lock, creating the parent
 * folder first. A null key does nothing.
 */
package com.application.edition.commons.rive

import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DTRiveCache.saveToDisk(key: String?, value: ByteArray) {
  withContext(Dispatchers.IO) {
    synchronized(this@saveToDisk) {
      if (key != null) {
        diskCache?.edit(key)?.let { diskEditor ->
          val file = diskEditor.getFile(0)
          val parent = file.parentFile
          parent?.mkdirs()

          try {
            FileOutputStream(file).use { it.write(value) }
          } catch (e: Exception) {
            // A failed write aborts the edit and rethrows, so commit only runs after a complete
            // write.
            diskEditor.abort()
            throw e
          }
          diskEditor.commit()
        }
      }
    }
  }
}
