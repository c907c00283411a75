/*
 * Defines a protobuf message with one field, a string-to-string map under tag 1, that can be sent
 * as encoded bytes or passed as an Android Parcelable. The companion's ADAPTER sizes, encodes and
 * decodes the map entries together with any unknown tags, and CREATOR builds parcels from that
 * same adapter. Instances are immutable; changes are made with copy, and equality and hashing
 * include the kept unknown bytes.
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

/**
 * unknownFields keeps bytes from tags this class does not declare, and encode writes them back
 * after the map.
 */
class GenerateApplePassRequest(
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GenerateApplePassRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        tag = 1
    )
    /**
     * Taken through immutableCopyOf under the name post_body, which is the value equals, hashCode
     * and the adapter all read.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Both parameters default to the current values, so a call with no arguments yields an equal
     * instance.
     */
    fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString = this.unknownFields):
            GenerateApplePassRequest = GenerateApplePassRequest(post_body, unknownFields)

    /**
     * Two messages that differ only in unknown bytes compare as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenerateApplePassRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        return true
    }

    /**
     * Caches the combined hash in the inherited hashCode field once it is non-zero; unknownFields
     * is mixed in first, then post_body times 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty map prints as just the class name in braces.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "GenerateApplePassRequest{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * Calling this always fails with AssertionError; the deprecation at ERROR level rejects such
     * calls in Kotlin source.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Must stay above CREATOR, which reads it while the companion initializes.
        @JvmField
        val ADAPTER: ProtoAdapter<GenerateApplePassRequest> = object : ProtoAdapter<GenerateApplePassRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GenerateApplePassRequest::class,
            "type.googleapis.com/zomato.ed_snippets.GenerateApplePassRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            // For a single entry "k" to "v" this gives 8 bytes plus unknown bytes: the entry body
            // is key tag, length and byte twice (6 bytes), wrapped in a tag byte and a length
            // byte.
            override fun encodedSize(value: GenerateApplePassRequest): Int {
                var size = value.unknownFields.size
                size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GenerateApplePassRequest) {
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GenerateApplePassRequest) {
                // Unknown bytes go in first because the reverse writer prepends, which leaves them
                // after the map in the output.
                writer.writeBytes(value.unknownFields)
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
            }

            override fun decode(reader: ProtoReader): GenerateApplePassRequest {
                // Filled entry by entry as tag-1 records arrive; a duplicate key keeps the later
                // value.
                val post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenerateApplePassRequest(
                    post_body = post_body,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy that differs only by having empty unknownFields.
            override fun redact(value: GenerateApplePassRequest): GenerateApplePassRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<GenerateApplePassRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
