package com.application.zomato.eduikit.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.security.MessageDigest

/**
 * A [BitmapTransformation] that fades the bitmap from fully transparent at the top to fully
 * opaque below a horizontal band, whose position is derived from [radius] / [scale].
 */
class BlurTransformation constructor(
    context: Context,
    amount: Float,
    private val radius: Int,
    private val scale: Float,
) : BitmapTransformation() {

    /**
     * The cache key includes radius and scale, matching equals and hashCode, which compare
     * them.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update("$radius:$scale".toByteArray(Charsets.UTF_8))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        val startTime = System.currentTimeMillis()

        val returnBitmap = if (Build.VERSION.SDK_INT >= 31) applyGradientBlur(toTransform) else applyGradientBlur(toTransform)
        return returnBitmap
    }
    fun applyGradientBlur( originalBitmap: Bitmap,): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        // Fraction of the height, measured from the bottom, where the fade is centred; radius 5
        // and scale 10 give 0.5.
        val updatedHeight = radius * 1.0f / scale
        // Height of the fading band: 15% of the image height
        val fadeHeight = 0.15f * height

        // Calculate the start and end Y positions for the fade effect
        val fadeEndY = height - updatedHeight * height
        // With height 1000 and fraction 0.5, fadeEndY is 500 and the band is 150 tall, so the fade
        // runs from row 425 to row 575.
        val fadeStartY = fadeEndY - (fadeHeight / 2)
        val fadeEndActualY = fadeEndY + (fadeHeight / 2)


        // The output is always ARGB_8888 at the source size; outWidth, outHeight and the pool are
        // not used.
        val blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        val blurredPixels = IntArray(width * height)

        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        for (y in 0 until height) {
            // Calculate alpha based on Y position
            var alpha = ((y - fadeStartY)*1.0f / (fadeEndActualY - fadeStartY)).coerceIn(0f, 1f)

            // Truncates to a whole 0–255 alpha step before it is applied to every pixel in the
            // row.
            alpha = (alpha * 255).toInt().toFloat()
            for (x in 0 until width) {
                val index = y * width + x
                val pixel = pixels[index]
                blurredPixels[index] =
                    Color.argb(alpha.toInt(), Color.red(pixel), Color.green(pixel), Color.blue(pixel))
            }
        }

        blurredBitmap.setPixels(blurredPixels, 0, width, 0, 0, width, height)
        return blurredBitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius && other.scale == scale
    }

    override fun hashCode(): Int {
        return Util.hashCode(-785485854, Util.hashCode(radius, Util.hashCode(scale, 17)))
    }

    companion object {
        private const val ID = "blur transformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
