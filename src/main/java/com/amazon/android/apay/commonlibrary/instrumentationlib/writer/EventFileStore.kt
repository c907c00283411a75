/*
 * Keeps event records as named text files in two directories under the app's files dir, one for
 * metric events and one for crash events. Each method that takes an event type picks the metric
 * directory only for the exact string "MetricEvent", and any other value, including a typo, goes
 * to the crash directory. Callers work by bare file name: they append text, list, read, rename and
 * delete. readFile and writeFile wrap an IOException in a plain Exception.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.writer

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * To be used when working with files. Here is the files structure:
 * [FILES_DIR]/MetricEvent
 * [FILES_DIR]/CrashEvent
 */
class EventFileStore(context: Context) {
    @JvmField
    val metricEventDir = File("${context.filesDir}/MetricEvent")
    @JvmField
    val crashEventDir = File("${context.filesDir}/CrashEvent")

    /**
     * mkdir creates only the last path segment and returns false when the directory already
     * exists. That result is ignored, so building the store more than once is harmless.
     */
    init {
        metricEventDir.mkdir()
        crashEventDir.mkdir()
    }

    /**
     * Returns bare file names, not paths, in a new ArrayList, in whatever order File.list gives,
     * with no sorting.
     */
    fun listEvents(eventType: String) = when (eventType) {
        "MetricEvent" -> metricEventDir.list().toCollection(ArrayList())
        else -> crashEventDir.list().toCollection(ArrayList())
    }

    fun deleteFile(fileName: String, eventType: String) {
        val fileDir = when (eventType) {
            "MetricEvent" -> metricEventDir
            else -> crashEventDir
        }
        val file = File(fileDir, fileName)
        // The boolean from delete is dropped, so a missing file or a failed delete goes unnoticed
        // by the caller.
        file.delete()
    }

    @Throws(Exception::class)
    fun renameFile(currFileName: String, newFileName: String, eventType: String) {
        val fileDir = when (eventType) {
            "MetricEvent" -> metricEventDir
            else -> crashEventDir
        }
        val currFile = File(fileDir, currFileName)
        // Both names resolve in the same directory, so this only renames within one event type. A
        // false result, for example when the source file is missing, becomes an exception.
        if (!currFile.renameTo(File(fileDir, newFileName))) {
            throw Exception("Unable to rename file from $currFileName to $newFileName")
        }
    }

    /**
     * Always looks in the metric directory. File.lastModified returns 0 when the file does not
     * exist.
     */
    fun getLastModified(fileName: String) = File(metricEventDir, fileName).lastModified()

    @Throws(Exception::class)
    fun writeFile(fileName: String, data: String, eventType: String) {
        val fileDir = when (eventType) {
            "MetricEvent" -> metricEventDir
            else -> crashEventDir
        }
        try {
            // The true flag opens the file in append mode, so the first write creates it and later
            // writes to the same name add to its end.
            FileOutputStream(File(fileDir, fileName), true).use { fileOutputStream ->
                BufferedOutputStream(fileOutputStream)
                    .use { it.write(data.toByteArray(StandardCharsets.UTF_8)) }
            }
        } catch (ex: IOException) {
            throw Exception("Unable to write data to file with file name: $fileName and data: $data", ex)
        }
    }

    @Throws(Exception::class)
    fun readFile(fileName: String, eventType: String): String {
        val fileDir = when (eventType) {
            "MetricEvent" -> metricEventDir
            else -> crashEventDir
        }
        val buf = StringBuilder()
        try {
            val file = File(fileDir, fileName)
            // A missing file throws FileNotFoundException, which is an IOException, so it surfaces
            // as the wrapped Exception rather than as an empty string. An existing empty file
            // returns "".
            FileInputStream(file).use { fis ->
                InputStreamReader(BufferedInputStream(fis), StandardCharsets.UTF_8).use { input ->
                    var c: Int
                    // Reads one UTF-8 decoded char at a time until read returns -1 at end of file.
                    while (input.read().also { c = it } != -1) {
                        // Each decoded char is appended directly.
                        buf.append(c.toChar())
                    }
                }
            }
        } catch (ex: IOException) {
            throw Exception("Error occured when trying to read file with file name: $fileName", ex)
        }
        return buf.toString()
    }
}
