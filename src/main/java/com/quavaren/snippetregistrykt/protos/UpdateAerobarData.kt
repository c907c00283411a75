/*
 * Holds a proto3 message made of a double delay and a string-to-string query_params map, together
 * with its Wire ProtoAdapter. delay is written only when it is not 0.0. The map is always handed
 * to a map adapter, which emits each entry as a separate tag-2 record, so an empty map adds
 * nothing. Decoding collects the entries into a mutable map, and the constructor then freezes that
 * map into an immutable copy. Unknown tags are carried through as raw bytes, and equality, hashing
 * and redaction follow the same field set.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class UpdateAerobarData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val delay: Double = 0.0,
    query_params: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateAerobarData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    /**
     * Copies the argument, so a mutable map passed in, such as the one decode builds, cannot
     * change this message afterwards.
     */
    val query_params: Map<String, String> = immutableCopyOf("query_params", query_params)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateAerobarData> = object : ProtoAdapter<UpdateAerobarData>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateAerobarData::class,
            "type.googleapis.com/zomato.ed_snippets.UpdateAerobarData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Map adapter for the string-to-string query_params field, created on first use
            private val STRING_STRING_QUERY_PARAMS_ADAPTER: ProtoAdapter<Map<String, String>> by lazy {
                // Both key and value use the string adapter. The result encodes a whole map as
                // repeated tag-2 entries.
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(`value`: UpdateAerobarData): Int {
                var size = value.unknownFields.size
                // For example, a delay of 1.5 adds 9 bytes: a 1-byte key for tag 1 as a fixed64
                // field, plus 8 bytes for the double. A delay of 0.0 adds nothing.
                if (!value.delay.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1,
                        value.delay)
                // Counted unconditionally because the map adapter itself sizes each entry, and it
                // returns 0 for an empty map.
                size += STRING_STRING_QUERY_PARAMS_ADAPTER.encodedSizeWithTag(2, value.query_params)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UpdateAerobarData) {
                if (!value.delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.delay)
                STRING_STRING_QUERY_PARAMS_ADAPTER.encodeWithTag(writer, 2, value.query_params)
                writer.writeBytes(value.unknownFields)
            }

            // Steps are listed in reverse because this writer builds the output back to front.
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateAerobarData) {
                writer.writeBytes(value.unknownFields)
                STRING_STRING_QUERY_PARAMS_ADAPTER.encodeWithTag(writer, 2, value.query_params)
                if (!value.delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.delay)
            }

            override fun decode(reader: ProtoReader): UpdateAerobarData {
                var delay: Double = 0.0
                val query_params = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> delay = ProtoAdapter.DOUBLE.decode(reader)
                        // Each tag-2 record carries one entry, and putAll merges it into the
                        // collected map. A key seen twice keeps the later value.
                        2 -> query_params.putAll(STRING_STRING_QUERY_PARAMS_ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateAerobarData(
                    delay = delay,
                    query_params = query_params,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped; delay and every query_params entry are kept as they
            // are.
            override fun redact(`value`: UpdateAerobarData): UpdateAerobarData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateAerobarData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    @Deprecated(message =
            "Shouldn't be used in Kotlin", level =
            DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The constructor runs again, so the map is copied once more into a new immutable copy.
     */
    fun copy(
        delay: Double = this.delay,
        query_params: Map<String, String> = this.query_params,
        unknownFields: ByteString = this.unknownFields,
    ): UpdateAerobarData = UpdateAerobarData(delay, query_params, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateAerobarData) return false
        if (unknownFields != other.unknownFields) return false
        if (delay != other.delay) return false
        if (query_params != other.query_params) return false
        return true
    }

    override fun hashCode(): Int {
        // Same caching as other messages: 0 means the hash has not been computed, so a true 0 is
        // recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + delay.hashCode()
            result = result * 37 + query_params.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // delay is always printed, but query_params only when it has entries. For example, delay
        // 0.0 with an empty map gives UpdateAerobarData{delay=0.0}.
        result += """delay=$delay"""
        if (query_params.isNotEmpty()) result +=
                """query_params=$query_params"""
        return result.joinToString(prefix =
                "UpdateAerobarData{", separator = ", ", postfix = "}")
    }
}
