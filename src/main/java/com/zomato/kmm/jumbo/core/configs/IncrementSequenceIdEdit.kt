/*
 * Preferences edit that advances the stored sequence id by one.
 */
package com.zomato.kmm.jumbo.core.configs

import androidx.datastore.preferences.core.MutablePreferences

// Edit function that increments sequence ID
class IncrementSequenceIdEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // A missing key counts as 0, so the first run stores 1.
        val currentId = prefs[ClientPrefs.sequenceIdKey] ?: 0L
        prefs[ClientPrefs.sequenceIdKey] = currentId + 1L
    }
}
