/*
 * Defines a proto3 message that carries a string-to-string post body map and a postback params
 * string, along with its binary codec and Android Parcelable creator. Instances are immutable, and
 * copy builds a changed one. equals and hashCode also take in any unknown fields kept from
 * decoding. The companion's ADAPTER works out the encoded size, writes the fields forward or in
 * reverse, and reads them tag by tag. CREATOR parcels through ADAPTER.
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
 * postback_params defaults to the empty string, which proto3 treats as unset, so the adapter skips
 * writing it. post_body is only a constructor parameter, and the property below stores it.
 */
class QueuePollingRequest(
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    ) val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<QueuePollingRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    /**
     * The map is kept as an immutable copy, so later changes to the caller's map do not reach the
     * message. An empty map writes no entries.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Every call throws, because this type offers no builder; use copy to derive changed
     * instances.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueuePollingRequest) return false
        // Unknown fields count toward equality, so two messages with the same declared values
        // differ if one was decoded with extra tags.
        if (unknownFields != other.unknownFields) return false
        return post_body == other.post_body && postback_params == other.postback_params
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. If
        // the real hash is 0, it is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + postback_params.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * post_body is left out when empty, while postback_params is always printed after going
     * through sanitize. Unknown fields never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(
            prefix = "QueuePollingRequest{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each argument defaults to the current value, so copy(postback_params = x) keeps the map and
     * the unknown fields.
     */
    fun copy(
        post_body: Map<String, String> = this.post_body,
        postback_params: String = this.postback_params,
        unknownFields: ByteString = this.unknownFields
    ): QueuePollingRequest = QueuePollingRequest(post_body, postback_params, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QueuePollingRequest> = object : ProtoAdapter<QueuePollingRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            QueuePollingRequest::class,
            "type.googleapis.com/zomato.ed_snippets.QueuePollingRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The map adapter is built on first use and shared by every call on this adapter. Each
            // map entry is encoded as its own tag-1 record.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
                lazy {
                    ProtoAdapter.newMapAdapter(STRING, STRING)
                }

            // Sizing follows encode exactly: an empty map adds nothing, and the string counts only
            // when non-empty. Example: an empty map with postback_params "ab" adds 4 bytes (one
            // key byte, one length byte and two data bytes) on top of unknownFields.size.
            override fun encodedSize(`value`: QueuePollingRequest): Int {
                var size = value.unknownFields.size
                size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
                if (value.postback_params != "") size += STRING.encodedSizeWithTag(
                    2,
                    value.postback_params
                )
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: QueuePollingRequest) {
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
                if (value.postback_params != "") STRING.encodeWithTag(
                    writer,
                    2,
                    value.postback_params
                )
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so its steps run opposite to the
            // forward encode to give the same byte layout, with unknown fields last.
            override fun encode(writer: ReverseProtoWriter, `value`: QueuePollingRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.postback_params != "") STRING.encodeWithTag(
                    writer,
                    2,
                    value.postback_params
                )
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
            }

            // Each tag-1 record adds entries through putAll, so a later duplicate key replaces an
            // earlier one. A repeated tag 2 keeps the last value. forEachTag collects the skipped
            // tags and returns them as the unknown fields.
            override fun decode(reader: ProtoReader): QueuePollingRequest {
                val postBody = mutableMapOf<String, String>()
                var postbackParams: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> postBody.putAll(postBodyAdapter.value.decode(reader))
                        2 -> postbackParams = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QueuePollingRequest(
                    post_body = postBody,
                    postback_params = postbackParams,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; both declared fields are kept unchanged.
            override fun redact(`value`: QueuePollingRequest): QueuePollingRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // CREATOR refers to ADAPTER, so it has to be declared after ADAPTER in order to see an
        // initialised value.
        @JvmField
        val CREATOR: Parcelable.Creator<QueuePollingRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
