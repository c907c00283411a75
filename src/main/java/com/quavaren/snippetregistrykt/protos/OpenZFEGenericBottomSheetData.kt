/*
 * Holds a proto3 message with a string as field 1 and a string-to-string map as field 2, and reads
 * and writes it as protobuf bytes through the companion ADAPTER. The size, encode and decode
 * methods of that adapter share one rule set: an empty string is omitted, each map entry becomes
 * its own record, and unrecognized tags are kept as raw bytes and written back last in forward
 * order. The class is immutable; equals, hashCode and toString read the two fields plus those
 * unknown bytes, and CREATOR builds Parcelable support on the same adapter.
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
 * An empty postback_params is never written, so a decoded message cannot tell absent from empty.
 */
class OpenZFEGenericBottomSheetData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    ) val postback_params: String = "",
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenZFEGenericBottomSheetData, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * Stored as an immutable copy that later edits to the caller's map cannot reach.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Always throws; use copy() to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<OpenZFEGenericBottomSheetData> = object :
            ProtoAdapter<OpenZFEGenericBottomSheetData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenZFEGenericBottomSheetData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenZFEGenericBottomSheetData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Created lazily on first use and reused by size, encode and decode alike.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(`value`: OpenZFEGenericBottomSheetData): Int {
                var size = `value`.unknownFields.size
                // Must mirror the condition in encode; "hi" adds 4 bytes: one tag byte, one length
                // byte and two characters.
                if (`value`.postback_params != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.postback_params)
                // An empty map adds 0; {"k" to "v"} adds 8 bytes for its single entry record.
                size += postBodyAdapter.value.encodedSizeWithTag(2, `value`.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: OpenZFEGenericBottomSheetData) {
                // Forward writers emit field 1, then field 2, then unknown bytes, matching what
                // encodedSize totals.
                if (`value`.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.postback_params)
                postBodyAdapter.value.encodeWithTag(writer, 2, `value`.post_body)
                writer.writeBytes(`value`.unknownFields)
            }

            // Written back to front, so unknown bytes go first here yet end up last in the output.
            override fun encode(writer: ReverseProtoWriter, `value`: OpenZFEGenericBottomSheetData) {
                writer.writeBytes(`value`.unknownFields)
                postBodyAdapter.value.encodeWithTag(writer, 2, `value`.post_body)
                if (`value`.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.postback_params)
            }

            override fun decode(reader: ProtoReader): OpenZFEGenericBottomSheetData {
                var postback_params: String = ""
                val post_body = mutableMapOf<String, String>()
                // Returns the raw bytes of every tag that falls to the else branch.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated field 1 keeps only its final value.
                        1 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        // Entries from repeated field-2 records accumulate; a duplicate key takes
                        // the later value.
                        2 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenZFEGenericBottomSheetData(
                    postback_params = postback_params,
                    post_body = post_body,
                    unknownFields = unknownFields
                )
            }

            // Strips unknown bytes only; both declared fields are returned as they are.
            override fun redact(`value`: OpenZFEGenericBottomSheetData): OpenZFEGenericBottomSheetData =
                    `value`.copy(unknownFields = ByteString.EMPTY)
        }

        // Initialized after ADAPTER, which it reads, because companion initializers run in
        // declaration order.
        @JvmField
        val CREATOR: Parcelable.Creator<OpenZFEGenericBottomSheetData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    fun copy(
        postback_params: String = this.postback_params,
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields
    ): OpenZFEGenericBottomSheetData =
        OpenZFEGenericBottomSheetData(postback_params, post_body, unknownFields)
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenZFEGenericBottomSheetData) return false
        // Unknown bytes take part, so a re-encoded message with extra fields is unequal to one
        // without them.
        if (unknownFields != other.unknownFields) return false
        if (postback_params != other.postback_params) return false
        if (post_body != other.post_body) return false
        return true
    }
    override fun hashCode(): Int {
        // A nonzero cached value is returned as is; otherwise the hash is built and stored.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as the running result times 37 plus that field's hash.
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + post_body.hashCode()
            super.hashCode = result
        }
        return result
    }
    override fun toString(): String {
        val result = mutableListOf<String>()
        // postback_params always appears, sanitized; post_body is printed as is and only when it
        // has entries.
        result += """postback_params=${sanitize(postback_params)}"""
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "OpenZFEGenericBottomSheetData{", separator = ", ", postfix = "}")
    }

}
