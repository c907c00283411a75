/*
 * Forwards each preferences snapshot downstream as its sequence id, one Long per snapshot.
 */
package com.zomato.kmm.jumbo.core.configs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Collector for mapping Preferences -> sequence id
class SequenceIdMapCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key is emitted as 0.
        val sequenceId = value[ClientPrefs.sequenceIdKey] ?: 0L
        downstream.emit(sequenceId)
    }
}
