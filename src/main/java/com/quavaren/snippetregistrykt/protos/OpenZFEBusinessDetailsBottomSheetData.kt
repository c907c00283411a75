/*
 * Holds a proto3 message with a string-to-string map as field 1 and a string as field 2, and
 * converts it to and from protobuf bytes through the companion ADAPTER. encodedSize, both encode
 * overloads and decode must agree: the string is skipped when empty, and an empty map writes
 * nothing. Instances are immutable, so equals and hashCode cover every field plus preserved
 * unknown bytes, with the hash cached after first use. CREATOR reuses ADAPTER for Parcelable
 * support.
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
 * Because "" is the proto3 default, an absent field 2 and an explicitly empty one decode to the
 * same value.
 */
class OpenZFEBusinessDetailsBottomSheetData(
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    ) val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenZFEBusinessDetailsBottomSheetData, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * Kept as an immutable copy, so later changes to the caller's map do not show through; copy()
     * passes this map back in and it is copied again.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Always throws, so instances come only from the constructor or copy().
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    
    companion object {
        // Must stay above CREATOR: companion initializers run top to bottom and CREATOR reads this
        // field.
        @JvmField val ADAPTER: ProtoAdapter<OpenZFEBusinessDetailsBottomSheetData> = object :
            ProtoAdapter<OpenZFEBusinessDetailsBottomSheetData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenZFEBusinessDetailsBottomSheetData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenZFEBusinessDetailsBottomSheetData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Built on first use and reused; it writes each map entry as its own length-delimited
            // record under the field tag.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(`value`: OpenZFEBusinessDetailsBottomSheetData): Int {
                var size = `value`.unknownFields.size
                // Example: {"a" to "b"} costs 8 bytes, with key and value at 3 bytes each and one
                // tag byte and one length byte around the 6-byte entry.
                size += postBodyAdapter.value.encodedSizeWithTag(1, `value`.post_body)
                // Skipped when empty to match encode; "abc" adds 5 bytes: tag, length and three
                // characters.
                if (`value`.postback_params != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.postback_params)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: OpenZFEBusinessDetailsBottomSheetData) {
                postBodyAdapter.value.encodeWithTag(writer, 1, `value`.post_body)
                if (`value`.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.postback_params)
                writer.writeBytes(`value`.unknownFields)
            }

            // This writer fills its buffer from the end, so the calls run in reverse of the
            // forward encode to produce the same byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: OpenZFEBusinessDetailsBottomSheetData) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.postback_params)
                postBodyAdapter.value.encodeWithTag(writer, 1, `value`.post_body)
            }

            override fun decode(reader: ProtoReader): OpenZFEBusinessDetailsBottomSheetData {
                var postback_params: String = ""
                val post_body = mutableMapOf<String, String>()
                // forEachTag reads until the message ends and returns the bytes of unhandled tags,
                // so fields outside this schema survive a decode and re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each entry arrives as a separate field-1 record, so entries merge with
                        // putAll and a repeated key keeps its last value.
                        1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                        2 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenZFEBusinessDetailsBottomSheetData(
                    post_body = post_body,
                    postback_params = postback_params,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked redacted, so only the unknown bytes are dropped.
            override fun redact(`value`: OpenZFEBusinessDetailsBottomSheetData): OpenZFEBusinessDetailsBottomSheetData =
                    `value`.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        // Parcels the message as its encoded bytes via ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<OpenZFEBusinessDetailsBottomSheetData> = AndroidMessage.newCreator(ADAPTER)
    }
    fun copy(
        post_body: Map<String, String> = this.post_body,
        postback_params: String = this.postback_params,
        unknownFields: ByteString = this.unknownFields
    ): OpenZFEBusinessDetailsBottomSheetData =
        OpenZFEBusinessDetailsBottomSheetData(post_body, postback_params, unknownFields)
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenZFEBusinessDetailsBottomSheetData) return false
        // Messages with equal known fields but different unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        if (postback_params != other.postback_params) return false
        return true
    }
    override fun hashCode(): Int {
        // 0 in the base-class cache means not yet computed, so a hash that really is 0 gets
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + postback_params.hashCode()
            super.hashCode = result
        }
        return result
    }
    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out; the string is always printed, even when empty, after passing
        // through sanitize.
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(prefix = "OpenZFEBusinessDetailsBottomSheetData{", separator = ", ", postfix = "}")
    }
}
