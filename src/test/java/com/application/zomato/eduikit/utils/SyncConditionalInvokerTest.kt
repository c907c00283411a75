package com.application.zomato.eduikit.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SyncConditionalInvokerTest {

    @Test
    fun blocksRunWhileAFlaggedBlockRunsAreSkippedAndLaterOnesRun() {
        val invoker = SyncConditionalInvoker()
        val ran = mutableListOf<String>()
        invoker.runWhileFlagged {
            ran += "flagged"
            // as a tab selected in code reaches the listener that reports user taps
            invoker.runIfNotFlagged { ran += "inside" }
        }
        assertFalse(invoker.isRunning)
        invoker.runIfNotFlagged { ran += "after" }
        assertEquals(listOf("flagged", "after"), ran)
    }
}
