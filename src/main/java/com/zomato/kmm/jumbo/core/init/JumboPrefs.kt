/*
 * Stores client configurations and a retry count in a preferences DataStore. Each client is kept
 * as one JSON string of ConfigPrefs inside a single string set, so reads decode the whole set and
 * writes re-encode and replace it. Clients are matched by dbName: getClientPrefs filters the
 * decoded set, and addClient upserts on that key. Both read flows re-emit whenever the DataStore
 * changes.
 */
package com.zomato.kmm.jumbo.core.init

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.zomato.kmm.jumbo.core.configs.ClientConfig
import com.zomato.kmm.jumbo.core.configs.ConfigPrefs
import com.zomato.kmm.jumbo.utils.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class JumboPrefs(val dataStore: DataStore<Preferences>) {

    companion object {
        /**
         * Each element is one client's ConfigPrefs encoded as JSON by serializeConfig.
         */
        private val clientListKey = stringSetPreferencesKey("client_list")
        private val retryCountKey = intPreferencesKey("client_retry_count")
    }

    /**
     * A missing key yields an empty set rather than null; a stored string that cannot be decoded
     * makes decodeFromString throw inside the flow.
     */
    val clientsFlow: Flow<Set<ConfigPrefs>> =
        dataStore.data.map { prefs ->
            prefs[clientListKey]
                ?.map {
                    json.decodeFromString(ConfigPrefs.serializer(), it)
                }?.toSet() ?: emptySet()
        }

    /**
     * Emits null when no stored client has this dbName, and emits again on every DataStore change.
     */
    fun getClientPrefs(clientName: String): Flow<ConfigPrefs?> =
        flow {
            clientsFlow.collect {
                emit(it.find { client -> client.dbName == clientName })
            }
        }

    /**
     * Emits null until updateRetryCount has written a value.
     */
    fun getRetryCount(): Flow<Int?> = flow {
        dataStore.data.collect { prefs ->
            emit(prefs[retryCountKey])
        }
    }

    /**
     * Reads a single snapshot, adds or replaces by dbName, then rewrites the whole set; for
     * example, with stored clients a and b, adding b yields a plus the new b.
     */
    suspend fun addClient(clientConfig: ClientConfig) {
        val existingClients = clientsFlow.firstOrNull()?.toMutableSet()
        // A null or empty snapshot skips the lookup and writes a one-element set.
        if (!existingClients.isNullOrEmpty()) {
            if (existingClients.map { it.dbName }.contains(clientConfig.dbName).not()) {
                existingClients.add(toConfig(clientConfig))
                dataStore.edit { prefs ->
                    prefs[clientListKey] = existingClients.map { serializeConfig(it) }.toSet()
                }
            } else {
                // Replace the stored entry of this client with the new config
                existingClients.removeAll { it.dbName == clientConfig.dbName }
                existingClients.add(toConfig(clientConfig))
                dataStore.edit { prefs ->
                    prefs[clientListKey] = existingClients.map { serializeConfig(it) }.toSet()
                }
            }
        } else {
            dataStore.edit { prefs ->
                prefs[clientListKey] = setOf(toConfig(clientConfig)).map { serializeConfig(it) }.toSet()
            }
        }
    }

    suspend fun updateRetryCount(retryCount: Int) {
        dataStore.edit { prefs ->
            prefs[retryCountKey] = retryCount
        }
    }

    private fun serializeConfig(config: ConfigPrefs): String {
        return json.encodeToString(ConfigPrefs.serializer(), config)
    }

    /**
     * A null baseUrl is stored as an empty string, and null headers leave the header map empty.
     */
    private fun toConfig(clientConfig: ClientConfig): ConfigPrefs {
        val networkConfig = clientConfig.networkConfig
        return ConfigPrefs(
            dbName = clientConfig.dbName,
            eventBatchSize = clientConfig.eventBatchSize,
            isGzipEnabled = networkConfig.isGzipEnabled,
            baseUrl = networkConfig.baseUrl ?: "",
            networkHeaders = HashMap<String, String>().apply {
                networkConfig.headers()?.let { putAll(it) }
            },
            workerType = clientConfig.syncConfig.workerType
        )
    }
}
