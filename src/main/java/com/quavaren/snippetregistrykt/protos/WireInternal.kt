package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.countNonNull as wireCountNonNull
import com.squareup.wire.internal.immutableCopyOf as wireImmutableCopyOf
import com.squareup.wire.internal.newMutableMap as wireNewMutableMap
import com.squareup.wire.internal.sanitize as wireSanitize

/**
 * The Wire runtime helpers, whose JVM class `com.squareup.wire.internal.Internal` Kotlin cannot
 * name, under one object so that the message classes can call them as `Internal.x`.
 */
object WireInternal {
    fun sanitize(value: String): String = wireSanitize(value)

    fun sanitize(values: List<String>): String = wireSanitize(values)

    fun <T> immutableCopyOf(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)

    fun <K, V> immutableCopyOf(name: String, map: Map<K, V>): Map<K, V> = wireImmutableCopyOf(name, map)

    fun <K, V> newMutableMap(): MutableMap<K, V> = wireNewMutableMap()

    fun countNonNull(a: Any?, b: Any?): Int = wireCountNonNull(a, b)

    fun countNonNull(a: Any?, b: Any?, c: Any?): Int = wireCountNonNull(a, b, c)

    fun countNonNull(a: Any?, b: Any?, c: Any?, d: Any?, vararg rest: Any?): Int = wireCountNonNull(a, b, c, d, *rest)
}
