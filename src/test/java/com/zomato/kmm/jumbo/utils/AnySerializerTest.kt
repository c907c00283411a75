/*
 * Exercises AnySerializer, which converts between JSON and plain Kotlin values: objects become
 * maps, arrays become lists, and numbers take the narrowest of Int, Long or Double. When encoding,
 * null list items, null map values and entries with non-string keys are dropped. Values of other
 * types when encoding, and JSON null when decoding, raise SerializationException.
 */
package com.zomato.kmm.jumbo.utils

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnySerializerTest {

    @Test
    fun aJsonTreeDecodesToPlainValuesAndEncodesBack() {
        val json = """{"n":1,"flags":[true,"x"],"inner":{"rate":4.5}}"""
        val value = Json.decodeFromString(AnySerializer, json)
        assertEquals(mapOf("n" to 1, "flags" to listOf(true, "x"), "inner" to mapOf("rate" to 4.5)), value)
        // Encoding the decoded tree and decoding it again gives an equal value, so element types
        // survive the round trip.
        assertEquals(value, Json.decodeFromString(AnySerializer, Json.encodeToString(AnySerializer, value)))
    }

    @Test
    fun numbersTakeTheNarrowestTypeQuotedTextStaysTextAndNullsAreDropped() {
        // 5000000000 is above Int.MAX_VALUE (2147483647), so it stays a Long, and 0.25 becomes a
        // Double; the quoted "42" and "true" stay strings.
        assertEquals(
            listOf(7, 5000000000L, 0.25, "42", "true"),
            Json.decodeFromString(AnySerializer, """[7,5000000000,0.25,"42","true"]""")
        )
        assertEquals(
            """[1,{"k":"v"}]""",
            Json.encodeToString(AnySerializer, listOf(1, null, mapOf("k" to "v", "gone" to null, 3 to "no")))
        )
        val unsupported = runCatching { Json.encodeToString(AnySerializer, listOf(Any())) }.exceptionOrNull()
        assertTrue(unsupported is SerializationException)
        val jsonNull = runCatching { Json.decodeFromString(AnySerializer, "[null]") }.exceptionOrNull()
        assertTrue(jsonNull is SerializationException)
    }
}
