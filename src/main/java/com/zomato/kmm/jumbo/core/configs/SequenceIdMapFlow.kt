/*
 * Exposes a preferences flow as a cold flow of sequence ids.
 */
package com.zomato.kmm.jumbo.core.configs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Lazy flow that maps Preferences -> sequence id (Long)
class SequenceIdMapFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect starts a separate upstream collection through a fresh mapping collector.
        upstream.collect(SequenceIdMapCollector(collector))
    }
}
