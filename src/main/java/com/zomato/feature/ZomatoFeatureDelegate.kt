package com.zomato.feature

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Hands out remote feature flags as property delegates. Each flag reads its key from remote config
 * and falls back to its default when no remote value exists. With [returnFalse] set, every boolean
 * flag reads false.
 */
class ZomatoFeatureDelegate(val context: Context, val returnFalse: Boolean) {

    /** Every flag created through this delegate, by key, with its default value. */
    val typeValueMapping: MutableMap<String, Feature<*>> = LinkedHashMap()

    abstract inner class Feature<T : Any>(val key: String, val value: T) : ReadOnlyProperty<Any?, T> {
        init {
            typeValueMapping[key] = this
        }

        /** The remote text of this flag as a value, or null when it doesn't parse. */
        protected abstract fun read(remote: String): T?

        // Remote config answers an empty string for a key it holds no value for.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = runCatching {
            FirebaseRemoteConfig.getInstance().getString(key).takeIf { it.isNotEmpty() }?.let { read(it) }
        }.getOrNull() ?: value
    }

    inner class LongFeature(key: String, default: Long) : Feature<Long>(key, default) {
        constructor(key: String, default: Int) : this(key, default.toLong())

        override fun read(remote: String): Long? = remote.toLongOrNull()
    }

    inner class BooleanFeature(key: String, default: Boolean) : Feature<Boolean>(key, default) {
        override fun read(remote: String): Boolean? = remote.lowercase().toBooleanStrictOrNull()

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            if (returnFalse) false else super.getValue(thisRef, property)
    }

    inner class StringFeature(key: String, default: String) : Feature<String>(key, default) {
        override fun read(remote: String): String = remote
    }
}
