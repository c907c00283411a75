// Stand-in for firebase-config's FirebaseRemoteConfig (com.google.firebase:firebase-config, not served here).
// A working local remote config: in-app defaults, a fetched set written through the fetched cache [c], and an
// active set [d] that activate() replaces with the fetched one, telling listeners which keys changed.
// No server is contacted.
package com.google.firebase.remoteconfig

import com.amazon.android.apay.commonlibrary.commonlib.manager.CallableTask
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCache
import com.google.firebase.remoteconfig.internal.l_2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor(metadata: l_2) : e_2(metadata) {
    /** Executor all config work runs on. */
    @JvmField
    val b: Executor = Executors.newSingleThreadExecutor()

    /** Values fetched and not yet activated. */
    @JvmField
    val c = ConfigCache(b)

    /** Values in force. */
    @JvmField
    val d = ConfigCache(b)

    private val defaults = HashMap<String, String>()
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    /** Makes the fetched values the active ones; the task answers whether anything changed. */
    fun activate(): Task<Boolean> = Tasks.call(b) {
        val fetched = c.values()
        val active = d.values()
        if (fetched.isEmpty() || fetched == active) return@call false
        val changed = (fetched.keys + active.keys).filterTo(HashSet()) { fetched[it] != active[it] }
        d.replace(fetched)
        val update = a_2(changed)
        listeners.forEach { it.onUpdate(update) }
        true
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> = Tasks.call(b) {
        synchronized(defaults) {
            defaults.clear()
            values.forEach { (key, value) -> defaults[key] = value.toString() }
        }
        null
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> =
        Tasks.call(b, CallableTask(1, this, settings)).continueWith { null }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        listeners.add(listener)
    }

    fun getString(key: String): String =
        d.values()[key] ?: synchronized(defaults) { defaults[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: run {
                val context = FirebaseApp.getInstance().applicationContext
                val prefs = context.getSharedPreferences("frc_settings", android.content.Context.MODE_PRIVATE)
                FirebaseRemoteConfig(l_2(prefs)).also { instance = it }
            }
        }
    }
}
