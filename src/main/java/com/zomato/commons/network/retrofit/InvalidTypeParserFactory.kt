/*
 * A Gson TypeAdapterFactory that wraps whatever adapter Gson would otherwise use for each type it
 * is asked about. The wrapper catches parse, state and number-format errors and skips the failing
 * value. It passes the exception to the communicator when one is set and returns null, so parsing
 * carries on. Writing goes straight to the delegate.
 */
package com.zomato.commons.network.retrofit

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.AdapterFactoryTypes

/**
 * Lets a value of the wrong JSON type read as null (and be reported) instead of failing the whole response.
 */
@Suppress("UNUSED_PARAMETER")
class InvalidTypeParserFactory(adapterFactoryType: AdapterFactoryTypes?, tag: String) : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter passes over this factory, so the wrapped adapter is the next one Gson
        // would choose, and the wrapper doesn't wrap itself.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                // A JSON null is consumed here and returned as null without reaching the delegate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return try {
                    delegate.read(reader)
                } catch (e: JsonParseException) {
                    // Only these three exception types are caught; any other exception still ends
                    // the parse.
                    skipRest(reader)
                    NetworkConfigHolder.communicator?.logException(e)
                    null
                } catch (e: IllegalStateException) {
                    skipRest(reader)
                    NetworkConfigHolder.communicator?.logException(e)
                    null
                } catch (e: NumberFormatException) {
                    skipRest(reader)
                    NetworkConfigHolder.communicator?.logException(e)
                    null
                }
            }
        }
    }

    /** The value that failed is skipped, so the reader stands at the next field. */
    private fun skipRest(reader: JsonReader) {
        // If the delegate stopped at an end token or a name, nothing of the failed value is left
        // to skip, and skipping there would consume what follows it.
        when (reader.peek()) {
            JsonToken.END_ARRAY, JsonToken.END_OBJECT, JsonToken.END_DOCUMENT, JsonToken.NAME -> Unit
            else -> reader.skipValue()
        }
    }
}
