/*
 * Defines a protobuf message holding a string-to-string map under tag 1 and a single string under
 * tag 2, which can travel as encoded bytes or as an Android Parcelable. The companion's ADAPTER
 * does all the byte-level work: encodedSize, encode and decode read and write the two fields plus
 * any unknown tag bytes, and CREATOR reuses that adapter for parcelling. Instances are immutable,
 * so changes go through copy, and equality and hashing cover both fields and the kept unknown
 * bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * unknownFields carries raw bytes of tags this class does not know, so they survive a decode and
 * re-encode round trip unchanged.
 */
class GalleryRequest(
    deeplink_params: Map<String, String> = emptyMap(),
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GalleryRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Map field with no OMIT_IDENTITY label: each entry is written as its own tag-1 record, and an
     * empty map writes nothing.
     */
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        tag = 1
    )
    /**
     * The constructor's map is passed through immutableCopyOf before it is stored, so the field is
     * set from that call's result and not from the argument directly.
     */
    val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

    /**
     * Builds a new instance with the given fields replaced; redact relies on this to clear only
     * unknownFields.
     */
    fun copy(
        deeplink_params: Map<String, String> = this.deeplink_params,
        postback_params: String = this.postback_params,
        unknownFields: ByteString = this.unknownFields
    ): GalleryRequest = GalleryRequest(deeplink_params, postback_params, unknownFields)

    /**
     * Unknown bytes take part in equality, so two messages with equal known fields but different
     * unknown tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GalleryRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (deeplink_params != other.deeplink_params) return false
        if (postback_params != other.postback_params) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a real
     * hash of exactly 0 is simply recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deeplink_params.hashCode()
            result = result * 37 + postback_params.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The map is left out when empty, but postback_params is always shown, passed through sanitize
     * first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(prefix = "GalleryRequest{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * Always throws; the ERROR deprecation level already stops Kotlin callers from compiling a
     * call to it.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Declared before CREATOR because companion properties initialize top-down and CREATOR
        // reads ADAPTER.
        @JvmField
        val ADAPTER: ProtoAdapter<GalleryRequest> = object : ProtoAdapter<GalleryRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GalleryRequest::class,
            "type.googleapis.com/zomato.ed_snippets.GalleryRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The map adapter is built only on first use and then shared by size, encode and
            // decode.
            private val deeplinkParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            // Must return exactly the byte count encode produces, since callers size buffers and
            // length prefixes from it.
            override fun encodedSize(value: GalleryRequest): Int {
                var size = value.unknownFields.size
                size += deeplinkParamsAdapter.value.encodedSizeWithTag(1, value.deeplink_params)
                // Empty string is the proto3 default and is skipped; for "ab" this adds 4 bytes:
                // one key byte, one length byte, two data bytes.
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.postback_params)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GalleryRequest) {
                deeplinkParamsAdapter.value.encodeWithTag(writer, 1, value.deeplink_params)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postback_params)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so fields go in the opposite order
            // to get the same final bytes, with unknown bytes still last.
            override fun encode(writer: ReverseProtoWriter, value: GalleryRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postback_params)
                deeplinkParamsAdapter.value.encodeWithTag(writer, 1, value.deeplink_params)
            }

            override fun decode(reader: ProtoReader): GalleryRequest {
                // Starts from defaults, so a missing tag 1 gives an empty map and a missing tag 2
                // gives "".
                val deeplink_params = mutableMapOf<String, String>()
                var postback_params: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record holds one entry, so entries are merged in; a repeated
                        // key keeps the value read last.
                        1 -> deeplink_params.putAll(deeplinkParamsAdapter.value.decode(reader))
                        // If tag 2 appears more than once, the last value read wins.
                        2 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GalleryRequest(
                    deeplink_params = deeplink_params,
                    postback_params = postback_params,
                    unknownFields = unknownFields
                )
            }

            // No known field is marked redacted, so only the unknown bytes are dropped.
            override fun redact(value: GalleryRequest): GalleryRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<GalleryRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
