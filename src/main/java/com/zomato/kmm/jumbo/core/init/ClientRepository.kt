package com.zomato.kmm.jumbo.core.init

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.zomato.kmm.jumbo.core.configs.ConfigPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * What the background workers read of the stored clients: their configs and retry counts. A
 * one-time worker counts retries per client (keyed by its dbName); the periodic worker, which
 * serves every client, uses the single count JumboPrefs keeps.
 */
internal class ClientRepository(private val prefs: JumboPrefs) {

    /** The stored config of the client named [dbName], or null when none is stored. */
    suspend fun getClientConfig(dbName: String?): ConfigPrefs? =
        dbName?.let { prefs.getClientPrefs(it).first() }

    /** Every stored client; null when none is stored. */
    suspend fun getClientConfigs(): Set<ConfigPrefs>? =
        prefs.clientsFlow.firstOrNull()?.takeIf { it.isNotEmpty() }

    suspend fun getRetryCount(config: ConfigPrefs): Int? =
        prefs.dataStore.data.first()[retryKey(config)]

    suspend fun incrementRetryCount(config: ConfigPrefs) {
        prefs.dataStore.edit { it[retryKey(config)] = (it[retryKey(config)] ?: 0) + 1 }
    }

    suspend fun resetRetryCount(config: ConfigPrefs) {
        prefs.dataStore.edit { it[retryKey(config)] = 0 }
    }

    suspend fun getPeriodicRetryCount(): Int? = prefs.getRetryCount().first()

    suspend fun incrementPeriodicRetryCount() {
        prefs.updateRetryCount((getPeriodicRetryCount() ?: 0) + 1)
    }

    suspend fun resetPeriodicRetryCount() {
        prefs.updateRetryCount(0)
    }

    private fun retryKey(config: ConfigPrefs) = intPreferencesKey("${config.dbName}_retry_count")
}
