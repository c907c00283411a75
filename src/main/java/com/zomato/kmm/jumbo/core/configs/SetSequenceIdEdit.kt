package com.zomato.kmm.jumbo.core.configs

import androidx.datastore.preferences.core.MutablePreferences

// Edit function that sets the sequence ID to the given value
class SetSequenceIdEdit(
    private val sessionId: Long
) : suspend (MutablePreferences) -> Unit {
    /**
     * Overwrites any stored sequence id with the constructor value, named sessionId, regardless of
     * current value.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ClientPrefs.sequenceIdKey] = sessionId
    }
}
