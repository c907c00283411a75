/*
 * Checks that applyGradientBlur fades a one-pixel-wide column from transparent at the top to
 * opaque below a band. The band's position depends on the radius and scale arguments. It also
 * checks that BlurTransformation equality and its disk cache key change with those arguments.
 */
package com.application.zomato.eduikit.bitmaps

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlurTransformationTest {

    // A 1-px-wide, 100-row bitmap in one opaque colour
    private fun column(color: Int) = Bitmap.createBitmap(IntArray(100) { color }, 1, 100, Bitmap.Config.ARGB_8888)

    /**
     * The bitmap is one pixel wide, so column 0 is the whole row.
     */
    private fun alphaAt(bitmap: Bitmap, row: Int) = Color.alpha(bitmap.getPixel(0, row))

    @Test
    fun fadesFromTransparentAtTheTopToTheOpaqueImageBelow() {
        val source = column(Color.rgb(200, 40, 10))
        // radius 5 / scale 10: the 15-row band is centred half way up, rows 42.5 to 57.5
        val out = BlurTransformation(RuntimeEnvironment.getApplication(), 25f, 5, 10f).applyGradientBlur(source)
        // Rows above the band, 0 and 42, are fully transparent.
        assertEquals(0, alphaAt(out, 0))
        assertEquals(0, alphaAt(out, 42))
        // Row 50 sits mid-band, so alpha is about half of 255, here 127.
        assertEquals(127, alphaAt(out, 50))
        // Row 58 is just below the band, so alpha is fully 255.
        assertEquals(255, alphaAt(out, 58))
        // The bottom row keeps the source colour exactly, with alpha 255.
        assertEquals(Color.rgb(200, 40, 10), out.getPixel(0, 99))
    }

    @Test
    fun theBandSitsAtRadiusOverScaleFromTheBottomAndTheSourceAlphaIsDropped() {
        // The source alpha is 40, so the 127 and 255 values below show that the fade sets alpha
        // outright rather than scaling the source alpha.
        val source = column(Color.argb(40, 255, 255, 255))
        // radius 2 / scale 10: centred 20% up from the bottom, row 80
        val out = BlurTransformation(RuntimeEnvironment.getApplication(), 25f, 2, 10f).applyGradientBlur(source)
        assertEquals(0, alphaAt(out, 72))
        assertEquals(127, alphaAt(out, 80))
        assertEquals(255, alphaAt(out, 99))
        // The output keeps the source size, compared here as (height, width).
        assertEquals(100 to 1, out.height to out.width)
    }

    @Test
    fun fadesWithDifferentBandsDoNotShareACacheEntry() {
        val app = RuntimeEnvironment.getApplication()
        // Digests whatever updateDiskCacheKey writes into a SHA-256 MessageDigest, then turns the
        // bytes into a list so that equality compares their contents.
        fun key(t: BlurTransformation) = MessageDigest.getInstance("SHA-256").also { t.updateDiskCacheKey(it) }.digest().toList()
        val half = BlurTransformation(app, 25f, 5, 10f)
        val low = BlurTransformation(app, 25f, 2, 10f)
        // The two transformations differ only in radius, yet both the objects and their keys
        // differ.
        assertNotEquals(half, low)
        assertNotEquals(key(half), key(low))
        // Identical arguments give equal objects and identical keys, so equal transformations
        // share a cache entry.
        assertEquals(half, BlurTransformation(app, 25f, 5, 10f))
        assertEquals(key(half), key(BlurTransformation(app, 25f, 5, 10f)))
    }
}
