// Stand-in for wire-gson-support's AnyMessageTypeAdapter (com.squareup.wire:wire-gson-support 4.x, not served here).
// Written from its one caller, ZWireTypeAdapterFactory: Gson JSON for AnyMessage as {"@type": url, ...fields}.
package com.squareup.wire

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class AnyMessageTypeAdapter(
    private val gson: Gson,
    private val typeUrlToAdapter: Map<String, ProtoAdapter<*>>
) : TypeAdapter<AnyMessage>() {

    override fun write(writer: JsonWriter, value: AnyMessage?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val adapter = typeUrlToAdapter[value.typeUrl]
            ?: throw IllegalStateException("Cannot find type for url: ${value.typeUrl}")
        val message = adapter.decode(value.value)
        val json = gson.toJsonTree(message).asJsonObject
        val out = JsonObject()
        out.addProperty(TYPE_KEY, value.typeUrl)
        for ((key, element) in json.entrySet()) out.add(key, element)
        gson.toJson(out, writer)
    }

    override fun read(reader: JsonReader): AnyMessage? {
        val element = gson.fromJson<JsonElement>(reader, JsonElement::class.java)
        if (element == null || element.isJsonNull) return null
        val json = element.asJsonObject
        val typeUrl = json.get(TYPE_KEY)?.asString
            ?: throw IllegalStateException("expected $TYPE_KEY in $json")
        val adapter = typeUrlToAdapter[typeUrl]
            ?: throw IllegalStateException("Cannot resolve type: $typeUrl in $json")
        val messageClass = adapter.type?.javaObjectType
            ?: throw IllegalStateException("No message type for $typeUrl")
        json.remove(TYPE_KEY)
        val message = gson.fromJson(json, messageClass) as Message<*, *>
        return AnyMessage.pack(message)
    }

    private companion object {
        const val TYPE_KEY = "@type"
    }
}
