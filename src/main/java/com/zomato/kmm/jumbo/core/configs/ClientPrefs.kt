package com.zomato.kmm.jumbo.core.configs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * One client's stored preferences: the sequence id its events carry.
 */
class ClientPrefs(private val dataStore: DataStore<Preferences>) {

    companion object {
        val sequenceIdKey = longPreferencesKey("sequence_id")
    }

    /** The stored sequence id, 0 while none is stored, again on every change. */
    fun getSequenceIdFlow(): Flow<Long> = SequenceIdMapFlow(dataStore.data)

    /** Suspends until the store has been read once. */
    suspend fun awaitReady() {
        dataStore.data.first()
    }
}
