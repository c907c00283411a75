/*
 * Gson helper callable that writes one named JSON field: it emits the name, then lets the given
 * adapter write the value.
 */
package com.zomato.commons.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter

import kotlin.jvm.functions.Function3

class JsonFieldWriter(val writer: JsonWriter) : Function3<String, Any?, TypeAdapter<Any?>, Unit> {

    override fun invoke(name: String, obj: Any?, jsonAdapter: TypeAdapter<Any?>) {
        writer.name(name)
        jsonAdapter.write(writer, obj)
    }
}
