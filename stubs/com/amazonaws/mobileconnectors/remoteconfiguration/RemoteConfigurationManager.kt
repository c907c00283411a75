// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// One manager per app configuration id: it holds the request attributes, the stored configuration and the
// default one, and syncs through androidx.camera.core.r0 (kind 2) on a background thread.
package com.amazonaws.mobileconnectors.remoteconfiguration

import android.content.Context
import android.content.SharedPreferences
import androidx.camera.core.r0
import com.amazonaws.mobileconnectors.remoteconfiguration.exceptions.ConfigurationNotFoundException
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.ConfigurationFetcher
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.ConfigurationImpl
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.LocalConfigurationStore
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.SyncThrottle
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class RemoteConfigurationManager private constructor(
    context: Context,
    /** The app configuration id. */
    @JvmField val a: String,
    private val defaultConfiguration: JSONObject?
) {
    /** Settings: the local instance id. */
    @JvmField
    val e: SharedPreferences = context.getSharedPreferences("remote_configuration_$a", Context.MODE_PRIVATE)

    /** The stored configuration. */
    @JvmField
    val b = LocalConfigurationStore(e, a)

    /** The fetcher. */
    @JvmField
    val c = ConfigurationFetcher()

    /** The attributes sent with a fetch. */
    @JvmField
    val d = Attributes()

    /** Hash of the attributes of the last successful sync. */
    @JvmField
    var f = 0

    /** When the next sync may run. */
    @JvmField
    val g = SyncThrottle()

    fun openAttributes(): Attributes = d

    /** Syncs on a background thread and reports to [callback]. */
    fun sync(callback: ConfigurationSyncCallback) {
        SYNC_EXECUTOR.execute(r0(2, this, callback))
    }

    /** The stored configuration, or else the default one. */
    fun readLatestConfiguration(): Configuration =
        try {
            b.readRemoteConfiguration(a)!!.configuration
        } catch (e: ConfigurationNotFoundException) {
            ConfigurationImpl((defaultConfiguration ?: JSONObject()).toString(), Date(0L))
        }

    class Builder internal constructor(private val context: Context, private val appId: String) {
        private var defaultConfiguration: JSONObject? = null

        fun withDefaultConfiguration(configuration: JSONObject): Builder {
            defaultConfiguration = configuration
            return this
        }

        fun createOrGet(): RemoteConfigurationManager =
            MANAGERS.getOrPut(appId) { RemoteConfigurationManager(context.applicationContext, appId, defaultConfiguration) }
    }

    companion object {
        private val MANAGERS = ConcurrentHashMap<String, RemoteConfigurationManager>()
        private val SYNC_EXECUTOR = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun getInstance(appId: String): RemoteConfigurationManager? = MANAGERS[appId]

        @JvmStatic
        fun forAppId(context: Context, appId: String): Builder = Builder(context, appId)
    }
}
