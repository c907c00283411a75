/*
 * Checks that SequenceIdMapFlow turns each preferences value from an upstream flow into its stored
 * sequence id, and gives 0 for a store with no id. It also checks that the flow is cold: building
 * it collects nothing, and each terminal collection starts the upstream again from its first
 * emission.
 */
package com.zomato.kmm.jumbo.core.configs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SequenceIdMapFlowTest {

    /**
     * Builds a snapshot holding only the id written by SetSequenceIdEdit, so the mapping reads the
     * same key that edit writes.
     */
    private fun storeWithId(id: Long): Preferences = mutablePreferencesOf().also { runBlocking { SetSequenceIdEdit(id)(it) } }

    @Test
    fun eachStoreValueGivesItsSequenceIdAndAnEmptyStoreGivesZero() = runBlocking {
        var collections = 0
        val upstream = flow {
            collections++
            emit(emptyPreferences())
            emit(storeWithId(7L))
            emit(storeWithId(8L))
        }
        val ids = SequenceIdMapFlow(upstream)
        // Zero here shows that wrapping the upstream did not start collecting it.
        assertEquals(0, collections)

        assertEquals(listOf(0L, 7L, 8L), ids.toList())
        // Each collection reads the store again from the start.
        assertEquals(listOf(0L, 7L, 8L), ids.toList())
        assertEquals(2, collections)
    }
}
