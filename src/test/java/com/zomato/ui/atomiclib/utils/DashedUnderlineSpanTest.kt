/*
 * Draws DashedUnderlineSpan on a 300 x 60 bitmap canvas and checks its effects on the shared
 * config and paint. The first draw sets config.dashLength to the measured width of the drawn
 * range, later draws keep that width, and a config textColor is set on the paint.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashedUnderlineSpanTest {

    private val canvas = Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888))

    /**
     * Draws characters 0 until end of one fixed string at x 0, with top 0, baseline 40 and bottom
     * 60.
     */
    private fun draw(span: DashedUnderlineSpan, paint: Paint, end: Int) =
        span.draw(canvas, "Taxes and fees", 0, end, 0f, 0, 40, 60, paint)

    @Test
    fun theUnderlineSpansTheUnderlinedText() {
        val config = DashedUnderlineConfig(Color.GRAY, 0f, 4f, 2f, 6f)
        val paint = Paint()
        draw(DashedUnderlineSpan("", config), paint, 5)
        // Characters 0 to 5 are "Taxes", so dashLength must equal exactly that measured width.
        assertEquals(paint.measureText("Taxes"), config.dashLength, 0f)
    }

    @Test
    fun laterDrawsKeepTheFirstWidthAndTheTextColourIsApplied() {
        val config = DashedUnderlineConfig(Color.GRAY, 0f, 4f, 2f, 6f, textColor = Color.RED)
        val span = DashedUnderlineSpan("", config)
        val paint = Paint()
        draw(span, paint, 5)
        val firstWidth = config.dashLength
        draw(span, paint, 14)
        // The full string is wider than "Taxes", so an unchanged dashLength shows the second draw
        // did not remeasure.
        assertNotEquals(paint.measureText("Taxes and fees"), firstWidth, 0f)
        assertEquals(firstWidth, config.dashLength, 0f)
        assertEquals(Color.RED, paint.color)
    }
}
