/*
 * Calls ZeroInputFilter.filter directly, as an EditText would, with the typed text, the text
 * already shown and the cursor position, then checks which characters the field keeps. A leading
 * zero is refused even when digits already follow it, but a zero typed after a nonzero digit is
 * kept.
 */
package com.zomato.walletkit.wallet.cart

import android.app.Application
import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZeroInputFilterTest {

    // What the amount field keeps when [typed] is typed at [at] in [shown]; "" rejects it.
    private fun type(shown: String, typed: String, at: Int): String =
        ZeroInputFilter().filter(typed, 0, typed.length, SpannedString(shown), at, at).toString()

    @Test
    fun anAmountCannotStartWithAZero() {
        assertEquals("", type("", "0", 0))
        assertEquals("", type("50", "0", 0))
        // The cursor is at 1, after the "5", so the zero is not the first digit and passes through
        // unchanged.
        assertEquals("0", type("5", "0", 1))
        assertEquals("5", type("", "5", 0))
    }
}
