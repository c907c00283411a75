@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zomato.commons.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.squareup.wire.WireEnum

/** A proto enum in JSON: written as its number, read from its name or number (an unknown one is null). */
internal class ZEnumTypeAdapter<E : WireEnum>(private val formatter: ZEnumJsonFormatter<E>) : TypeAdapter<E>() {
    override fun write(out: JsonWriter, value: E) {
        out.value(formatter.toStringOrNumber(value))
    }

    override fun read(reader: JsonReader): E? {
        val text = if (reader.peek() == JsonToken.NUMBER) reader.nextInt().toString() else reader.nextString()
        return formatter.fromString(text)
    }
}
