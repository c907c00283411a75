package com.zomato.chatsdk.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

/** Bitmap helpers of the chat's image upload. */
object ImageUtils {

    /**
     * Decodes the image at [uri] with its longest side at most [maxDimen] pixels, keeping its
     * aspect ratio; smaller images keep their size. Throws IOException when it cannot be read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun loadScaledBitmap(uri: Uri, context: Context, maxDimen: Int): Bitmap {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val boundsStream = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        // Only the size is read here; decodeStream returns no bitmap in this mode.
        boundsStream.use { BitmapFactory.decodeStream(it, null, bounds) }
        val longest = maxOf(bounds.outWidth, bounds.outHeight)
        if (longest <= 0) throw IOException("Not an image: $uri")
        // Decode at the largest power-of-two reduction that still leaves at least maxDimen.
        var sampleSize = 1
        while (maxDimen > 0 && longest / (sampleSize * 2) >= maxDimen) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("Cannot decode $uri")
        val decodedLongest = maxOf(decoded.width, decoded.height)
        if (maxDimen <= 0 || decodedLongest <= maxDimen) return decoded
        val scale = maxDimen.toFloat() / decodedLongest
        val scaled = Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * scale).toInt().coerceAtLeast(1),
            (decoded.height * scale).toInt().coerceAtLeast(1),
            true
        )
        if (scaled !== decoded) decoded.recycle()
        return scaled
    }
}
