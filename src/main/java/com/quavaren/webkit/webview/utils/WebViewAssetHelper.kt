/*
 * Turns an image or a raw font resource into a readable stream: a bitmap is compressed into an
 * in-memory stream, and a font is copied into a cache file that is then reopened for reading. Both
 * helpers are static and independent of each other, and instances only hold the WebKitInitializer
 * they are given.
 */
package com.quavaren.webkit.webview.utils

import android.content.Context
import android.graphics.Bitmap
import com.quavaren.webkit.init.WebKitInitializer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class WebViewAssetHelper(
    val webKitInitializer: WebKitInitializer
){
    companion object{
        @JvmStatic
        fun bitmapToStream(bitmap: Bitmap, format: Bitmap.CompressFormat): ByteArrayInputStream {
            val stream = ByteArrayOutputStream()
            // Quality 100 is the highest setting, and lossless formats such as PNG ignore it.
            bitmap.compress(format, 100, stream)
            val byteArray = stream.toByteArray()
            return ByteArrayInputStream(byteArray)
        }

        @JvmStatic
        fun copyRawFontToCache(resId: Int, context: Context): FileInputStream? {
            try {
                // The file name comes from the resource id, so every call for the same id
                // overwrites the same cache file; for example, id 2131230720 writes
                // 2131230720.ttf.
                val outFile = File(
                    context.cacheDir, "$resId.ttf"
                )
                val output = FileOutputStream(outFile)
                // Both streams are closed by use on every path, including an exception mid-copy.
                output.use {
                    val resources = context.resources

                    // here, using a 4KB buffer.
                    val buffer = ByteArray(4096)
                    var size: Int
                    val `is` = resources.openRawResource(resId)
                    `is`.use {
                        // read returns -1 at the end of the stream, and each write copies only the
                        // size bytes actually read, so the last partial buffer is not padded.
                        while ((`is`.read(buffer).also { size = it }) != -1) {
                            output.write(buffer, 0, size)
                        }
                        output.flush()
                    }
                }
                // A new stream is opened on the finished file, and the caller must close it.
                return FileInputStream(
                    outFile
                )
            } catch (e: IOException) {
                // Any IOException, such as a failed cache write, is printed and the method returns
                // null.
                e.printStackTrace()
            }
            return null
        }
    }

}
