package com.zomato.kmm.jumbo.core.configs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IncrementSequenceIdEditTest {

    /** The one value the edits keep in the store (the sequence id). */
    private fun MutablePreferences.storedId(): Any? = asMap().values.single()

    @Test
    fun eachEventMovesTheSequenceIdOnByOneStartingFromOne() = runBlocking {
        val prefs = mutablePreferencesOf()
        val increment = IncrementSequenceIdEdit()
        increment(prefs)
        assertEquals(1L, prefs.storedId())
        increment(prefs)
        assertEquals(2L, prefs.storedId())

        // After the id is set for a session, counting goes on from that value.
        SetSequenceIdEdit(41L)(prefs)
        assertEquals(41L, prefs.storedId())
        increment(prefs)
        assertEquals(42L, prefs.storedId())
    }
}
