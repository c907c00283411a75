// Stand-in for firebase-config's config cache (not served here): one set of key/value pairs, read as a Task
// through b() and written through put/replace.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class ConfigCache(private val executor: Executor) {
    private val map = HashMap<String, String>()

    fun b(): Task<Map<String, String>> = Tasks.call(executor) { values() }

    fun values(): Map<String, String> = synchronized(map) { HashMap(map) }

    fun put(key: String, value: String) {
        synchronized(map) { map[key] = value }
    }

    fun replace(values: Map<String, String>) {
        synchronized(map) {
            map.clear()
            map.putAll(values)
        }
    }
}
