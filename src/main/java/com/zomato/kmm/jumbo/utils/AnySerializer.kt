/*
 * Converts between JSON and plain Kotlin values, in both directions, for fields typed as Any.
 * Reading turns a JSON tree into Strings, Booleans, numbers, Lists and Maps. Writing does the
 * reverse. Both directions only work with a JSON encoder or decoder, and any value outside the
 * handled kinds throws a SerializationException.
 */
package com.zomato.kmm.jumbo.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * Stateless singleton, so the same instance can be registered once and shared by every Json
 * instance that uses it.
 */
object AnySerializer : KSerializer<Any> {
    /**
     * Works recursively, so nested arrays become Lists and objects become Maps keyed by the JSON
     * field names. An unquoted JSON null is a JsonPrimitive whose content fails every check below,
     * so it ends in the unsupported-primitive exception.
     */
    private fun toPrimitive(element: JsonElement): Any = when (element) {
        is JsonPrimitive -> when {
            // Quoted values are tested first, so "42" or "true" in quotes stay Strings. Unquoted
            // numbers pick the narrowest match: 7 becomes an Int, 3000000000 overflows Int and
            // becomes a Long, and 1.5 becomes a Double.
            element.isString -> element.content

            // Check for boolean
            element.booleanOrNull != null -> element.boolean

            // Check for integer (32-bit)
            element.intOrNull != null -> element.int

            // Check for long (64-bit)
            element.longOrNull != null -> element.long

            // Check for double
            element.content.toDoubleOrNull() != null -> element.content.toDouble()

            // Check for float
            element.content.toFloatOrNull() != null -> element.content.toFloat()

            else -> throw SerializationException("Unsupported primitive type")
        }

        is JsonArray -> element.map { toPrimitive(it) }
        is JsonObject -> element.mapValues { toPrimitive(it.value) }
        else -> throw SerializationException("Unsupported JsonElement type")
    }

    /**
     * Null list items are dropped, and so are map entries with a non-String key or a null value.
     * For example, a map of "a" to 1, 2 to "b" and "c" to null writes as an object holding only
     * "a". Entries go through a HashMap, so the input key order is not kept.
     */
    private fun toJsonElement(value: Any): JsonElement = when (value) {
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is List<*> -> JsonArray(value.filterNotNull().map { toJsonElement(it) })
        is Map<*, *> -> JsonObject(
            value.entries.filter { it.key is String && it.value != null }
                .associateTo(HashMap<String, JsonElement>()) { it.key as String to toJsonElement(it.value!!) }
        )

        else -> throw SerializationException("Unsupported type: ${value::class}")
    }

    /**
     * Borrows the JsonElement descriptor, since the value's shape is only known at run time.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): Any {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This serializer can only be used with JSON format")
        return toPrimitive(jsonDecoder.decodeJsonElement())
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("This serializer can only be used with JSON format")
        // A round trip can change the number type: a Long 5 is written as 5 and read back as an
        // Int.
        jsonEncoder.encodeJsonElement(toJsonElement(value))
    }
}
