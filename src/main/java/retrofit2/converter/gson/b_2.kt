/*
 * Serializes a value into a JSON request body. The type adapter writes the value through a Gson
 * JSON writer into an in-memory UTF-8 buffer, and the buffered bytes become a body tagged with the
 * shared JSON media type.
 */
package retrofit2.converter.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import retrofit2.Converter

/**
 * Convert objects to JSON
 */
class b_2<T>
    (@JvmField val a: Gson, @JvmField val b: TypeAdapter<T>) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = a.newJsonWriter(writer)
        b.write(jsonWriter, value)
        // Closing flushes the writer's pending characters into the buffer, so the buffer must not
        // be read before this call.
        jsonWriter.close()
        return buffer.readByteString(buffer.size).toRequestBody(c)
    }

    companion object {
        @JvmField
        val c: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
