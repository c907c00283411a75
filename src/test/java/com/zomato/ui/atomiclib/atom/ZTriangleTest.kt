/*
 * Checks that ZTriangle reads its colour and direction from layout attributes, and falls back to
 * SOUTH and the sushi_black colour resource when neither is set.
 */
package com.zomato.ui.atomiclib.atom

import android.app.Application
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZTriangleTest {

    private val context = RuntimeEnvironment.getApplication()

    // The attributes are read by number (AtomicStyleables.triangleAttrs): 0 the colour, 1 the direction 0..3.
    @Test
    fun aLayoutSetsTheColourAndDirectionAndUnsetOnesKeepSouthInBlack() {
        // "#FF0000" parses to Color.RED, and 3, the last value in the 0..3 range, is expected to
        // give WEST.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.triangleColor, "#FF0000")
            .addAttribute(R.attr.triangleDirection, "3")
            .build()
        val triangle = ZTriangle(context, attrs)
        assertEquals(ZTriangle.Direction.WEST, triangle.direction)
        assertEquals(Color.RED, triangle.color)

        // An empty attribute set checks both defaults at once.
        val plain = ZTriangle(context, Robolectric.buildAttributeSet().build())
        assertEquals(ZTriangle.Direction.SOUTH, plain.direction)
        // Compared with the resolved colour resource rather than a literal, so the check follows
        // whatever that resource holds.
        assertEquals(context.getColor(R.color.sushi_black), plain.color)
    }
}
