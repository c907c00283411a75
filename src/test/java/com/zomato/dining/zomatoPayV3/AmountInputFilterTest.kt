/*
 * Checks AmountInputFilter one keystroke at a time, using a grouping format with US symbols. One
 * test covers the decimal point and the two paise digits, and the other covers a maximum of 5000.
 */
package com.zomato.dining.zomatoPayV3

import android.app.Application
import android.text.SpannedString
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountInputFilterTest {

    /**
     * US symbols fix ',' as the grouping separator and '.' as the decimal separator on any machine
     * locale, so the shown strings read the same everywhere.
     */
    private val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

    // What the bill-amount field keeps when [typed] is typed at the end of [shown]; "" rejects it.
    private fun type(filter: AmountInputFilter, shown: String, typed: String): String =
        filter.filter(typed, 0, typed.length, SpannedString(shown), shown.length, shown.length).toString()

    @Test
    fun anAmountTakesOneDecimalPointAndTwoPaiseDigits() {
        val filter = AmountInputFilter(format, false, null)
        // The comma in "1,234" is grouping, not a second separator, so the 5 is kept.
        assertEquals("5", type(filter, "1,234", "5"))
        assertEquals(".", type(filter, "12", "."))
        // A second decimal point is refused once "12.5" already has one.
        assertEquals("", type(filter, "12.5", "."))
        assertEquals("5", type(filter, "12.5", "5"))
        // A third digit after the point is refused, because "12.55" already has two.
        assertEquals("", type(filter, "12.55", "5"))
    }

    @Test
    fun anAmountAboveTheInputsMaximumIsRejected() {
        val filter = AmountInputFilter(format, false, 5000L)
        // "500" plus "0" makes 5000, equal to the maximum, so the 0 is kept.
        assertEquals("0", type(filter, "500", "0"))
        // "5,000" plus "1" makes 50001, above 5000.
        assertEquals("", type(filter, "5,000", "1"))
        // 5000.5 is also above 5000, so a fraction is refused even when the whole part sits
        // exactly at the maximum.
        assertEquals("", type(filter, "5,000.", "5"))
    }
}
