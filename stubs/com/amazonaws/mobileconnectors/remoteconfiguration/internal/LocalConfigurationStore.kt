// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// Keeps the last configuration of each app id in shared preferences.
package com.amazonaws.mobileconnectors.remoteconfiguration.internal

import android.content.SharedPreferences
import com.amazonaws.mobileconnectors.remoteconfiguration.exceptions.ConfigurationNotFoundException
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.model.RemoteConfiguration
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.model.RemoteConfigurationImpl
import org.json.JSONObject
import java.util.Date

class LocalConfigurationStore(private val prefs: SharedPreferences, private val appConfigurationId: String) {

    fun readRemoteConfiguration(appId: String): RemoteConfiguration? {
        val stored = prefs.getString(key(appId), null)
            ?: throw ConfigurationNotFoundException("No configuration stored for $appId")
        val json = JSONObject(stored)
        return RemoteConfigurationImpl(
            ConfigurationImpl(json.getString("configuration"), Date(json.getLong("timestamp"))),
            appId,
            json.getInt("origin"),
            if (json.has("entityTag")) json.getString("entityTag") else null,
            false
        )
    }

    fun saveConfiguration(configuration: RemoteConfiguration) {
        val json = JSONObject()
            .put("configuration", configuration.configuration.asJsonString)
            .put("timestamp", configuration.configuration.timestamp.time)
            .put("origin", configuration.origin)
            .put("entityTag", configuration.entityTag)
        prefs.edit().putString(key(configuration.appConfigurationId), json.toString()).apply()
    }

    fun deleteConfiguration() {
        prefs.edit().remove(key(appConfigurationId)).apply()
    }

    private fun key(appId: String) = "configuration_$appId"
}
