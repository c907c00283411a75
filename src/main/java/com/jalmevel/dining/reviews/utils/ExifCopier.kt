/*
 * Copies EXIF metadata from an image at a content URI into a file by reflecting into
 * ExifInterface's private attribute storage and then saving. IO, missing-field and access failures
 * are logged rather than thrown.
 */
package com.jalmevel.dining.reviews.utils

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.application.edition.commons.crashlogger.CrashLogger
import java.io.File
import java.io.IOException
import java.io.InputStream

object ExifCopier {

    /**
     * copies exif data from one file to another.
     */
    @JvmStatic
    fun copyExifData(context: Context, originalUri: Uri?, compressedFile: File?) {
        var inputStream: InputStream? = null
        try {
            val contentResolver = context.contentResolver
            // A null originalUri throws NullPointerException here, which none of the catch blocks
            // handle.
            inputStream = contentResolver.openInputStream(originalUri!!)

            // with reflection, assign the internal attributes field of original's Exif Interface to new

            val mAttributesField = ExifInterface::class.java.getDeclaredField("mAttributes")
            mAttributesField.isAccessible = true

            val originalExif = inputStream?.let { ExifInterface(it) }
            val compressedExif = compressedFile?.let { ExifInterface(it) }
            // This assigns the original's attribute object itself, so the compressed file's own
            // tags are replaced, not merged.
            mAttributesField.set(compressedExif, mAttributesField.get(originalExif))

            // The replaced attributes reach the compressed file only through this write.
            compressedExif?.saveAttributes()
        } catch (e: IOException) {
            CrashLogger.logException(e)
        } catch (e: NoSuchFieldException) {
            CrashLogger.logException(e)
        } catch (e: IllegalAccessException) {
            CrashLogger.logException(e)
        } finally {
            // Closing in finally releases the stream whether or not the copy failed.
            try {
                inputStream?.close()
            } catch (e: IOException) {
                CrashLogger.logException(e)
            }
        }
    }
}
