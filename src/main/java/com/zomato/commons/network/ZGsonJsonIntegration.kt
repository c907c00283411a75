/*
 * Gson TypeAdapters for a proto message's scalar, repeated and map fields, built on Wire's
 * JsonFormatter. A formatter turns a scalar into a string or number and back. The list and map
 * adapters wrap one adapter for each element or value, so they can nest. Map keys also go through
 * a formatter, since JSON object names can only be strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zomato.commons.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.squareup.wire.internal.JsonFormatter

/** Gson adapters for the parts of a proto message's JSON (ZWireTypeAdapterFactory). */
internal object ZGsonJsonIntegration {
    /** Writes nulls too, as a struct value keeps them. */
    fun <T> TypeAdapter<T>.serializeNulls(): TypeAdapter<T> {
        val delegate = this
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                // The old setting is saved and restored in finally, so the writer writes nulls
                // only for this one value, even if the delegate throws.
                val old = out.serializeNulls
                out.serializeNulls = true
                try {
                    delegate.write(out, value)
                } finally {
                    out.serializeNulls = old
                }
            }

            override fun read(reader: JsonReader): T? = delegate.read(reader)
        }
    }

    class FormatterJsonAdapter<T : Any>(private val formatter: JsonFormatter<T>) : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T) {
            // A Number from the formatter is written as a JSON number and anything else as a
            // string, so a Long that LongAsStringFormatter turns into "12" is written quoted.
            when (val json = formatter.toStringOrNumber(value)) {
                is Number -> out.value(json)
                else -> out.value(json.toString())
            }
        }

        /**
         * Gson's nextString also accepts a number token and returns its text, so both quoted and
         * bare numbers reach the formatter.
         */
        override fun read(reader: JsonReader): T? = formatter.fromString(reader.nextString())
    }

    class ListJsonAdapter<T>(private val single: TypeAdapter<T>) : TypeAdapter<List<T?>>() {
        override fun write(out: JsonWriter, value: List<T?>) {
            out.beginArray()
            value.forEach { single.write(out, it) }
            out.endArray()
        }

        override fun read(reader: JsonReader): List<T?> {
            val result = ArrayList<T?>()
            reader.beginArray()
            // Each element goes through the single adapter, which may return null, so the list
            // keeps nulls in their places.
            while (reader.hasNext()) result.add(single.read(reader))
            reader.endArray()
            return result
        }
    }

    class MapJsonAdapter<K : Any, V>(
        private val keyFormatter: JsonFormatter<K>,
        private val valueAdapter: TypeAdapter<V>
    ) : TypeAdapter<Map<K, V?>>() {
        override fun write(out: JsonWriter, value: Map<K, V?>) {
            out.beginObject()
            value.forEach { (key, item) ->
                out.name(keyFormatter.toStringOrNumber(key).toString())
                valueAdapter.write(out, item)
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): Map<K, V?> {
            val result = LinkedHashMap<K, V?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = keyFormatter.fromString(reader.nextName())
                val item = valueAdapter.read(reader)
                // A key the formatter turns into null drops the entry, but its value has already
                // been read, so the reader stays in step.
                if (key != null) result[key] = item
            }
            reader.endObject()
            return result
        }
    }
}
