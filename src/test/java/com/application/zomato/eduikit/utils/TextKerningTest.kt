package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextKerningTest {

    /** A text sent without kerning reads as no letter spacing; one sent with it keeps its value. */
    @Test
    fun kerningFromAnswers() {
        val plain = Text.ADAPTER.decode(Text(text = "Dining").encode())
        assertEquals(0f, plain.toZTextData().letterSpacing)
        val spaced = Text.ADAPTER.decode(Text(text = "Dining", kerning = "1.5").encode())
        assertEquals(1.5f, spaced.toZTextData().letterSpacing)
    }
}
