/*
 * Reads and writes a Wire message as a JSON object through Wire's RuntimeMessageAdapter, with one
 * Gson adapter in jsonAdapters for each field, indexed in step with the adapter's fields. When
 * writing, the message adapter picks which fields to emit and under what name. When reading, each
 * member name maps to a field index, and its value is set on a fresh builder that is built at the
 * end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zomato.commons.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.squareup.wire.internal.RuntimeMessageAdapter

/**
 * A proto message in JSON: one member a field that isn't at its default, under its JSON name; read by the JSON
 * name or the proto name, unknown members skipped.
 */
internal class ZMessageTypeAdapter<M : Any, B : Any>(
    private val messageAdapter: RuntimeMessageAdapter<M, B>,
    private val jsonAdapters: List<TypeAdapter<Any?>>
) : TypeAdapter<M>() {
    private val bindings = messageAdapter.fields.values.toList()

    /**
     * Both the JSON name and the alternate name, where there is one, map to the same index, so
     * either member name in the input sets the field.
     */
    private val byName: Map<String, Int> = HashMap<String, Int>().apply {
        bindings.indices.forEach { index ->
            put(messageAdapter.jsonNames[index], index)
            messageAdapter.jsonAlternateNames[index]?.let { put(it, index) }
        }
    }

    override fun write(out: JsonWriter, value: M) {
        out.beginObject()
        messageAdapter.writeAllFields(value, jsonAdapters, null) { name, item, adapter ->
            out.name(name)
            adapter!!.write(out, item)
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): M {
        val builder = messageAdapter.newBuilder()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = byName[reader.nextName()]
            // An unknown name or a JSON null is skipped, which leaves that field at the builder's
            // default.
            if (index == null || reader.peek() == JsonToken.NULL) {
                reader.skipValue()
                continue
            }
            // A value its adapter reads as null is not set either, so the builder keeps its
            // default.
            val item = jsonAdapters[index].read(reader) ?: continue
            bindings[index].set(builder, item)
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return (builder as com.squareup.wire.Message.Builder<*, *>).build() as M
    }
}
