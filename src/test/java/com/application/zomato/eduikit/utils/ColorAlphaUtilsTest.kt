/*
 * Checks that ColorAlphaUtils.withAlpha keeps a colour's RGB and sets its alpha to the fraction
 * times 255, rounded down. The colour's own alpha is ignored.
 */
package com.application.zomato.eduikit.utils

import android.app.Application
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorAlphaUtilsTest {

    @Test
    fun theHeaderTintKeepsTheColourAt30Percent() {
        // 0.3 × 255 = 76.5, which rounds down to 76.
        assertEquals(Color.argb(76, 10, 20, 30), ColorAlphaUtils.withAlpha(Color.rgb(10, 20, 30), 0.3f))
    }

    @Test
    fun theColoursOwnAlphaIsReplacedAndTheFractionRoundsDown() {
        // Source alpha 40 is ignored; 0.5 × 255 = 127.5 gives 127.
        assertEquals(Color.argb(127, 200, 100, 0), ColorAlphaUtils.withAlpha(Color.argb(40, 200, 100, 0), 0.5f))
        // 0.32 × 255 = 81.6 gives 81.
        assertEquals(Color.argb(81, 1, 2, 3), ColorAlphaUtils.withAlpha(Color.argb(255, 1, 2, 3), 0.32f))
        assertEquals(Color.argb(255, 1, 2, 3), ColorAlphaUtils.withAlpha(Color.argb(0, 1, 2, 3), 1f))
        // A zero fraction leaves only the RGB bits, with alpha 0.
        assertEquals(Color.rgb(1, 2, 3) and 0xFFFFFF, ColorAlphaUtils.withAlpha(Color.rgb(1, 2, 3), 0f))
        // A null fraction throws NullPointerException.
        assertThrows(NullPointerException::class.java) { ColorAlphaUtils.withAlpha(Color.RED, null) }
    }
}
