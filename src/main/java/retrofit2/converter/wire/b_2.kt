/*
 * Encodes a Wire protobuf message into a request body. The proto adapter writes the message's
 * binary form into an in-memory buffer, and those bytes are returned as a body tagged with the
 * protobuf media type.
 */
package retrofit2.converter.wire

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import retrofit2.Converter

class b_2<T : Message<T, *>>(@JvmField val a: ProtoAdapter<T>) : Converter<T, RequestBody> {
    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val message = value
        val buffer = Buffer()
        a.encode(buffer, message)
        return buffer.readByteString().toRequestBody(b)
    }

    companion object {
        @JvmField
        val b: MediaType = "application/x-protobuf".toMediaType()
    }
}
