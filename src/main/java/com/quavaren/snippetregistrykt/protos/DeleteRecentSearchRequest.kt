/*
 * Models a proto3 request whose only field, post_body, is a string-to-string map under tag 1, with
 * unrecognized bytes kept in unknownFields. The constructor stores an immutable copy of the map.
 * The companion ADAPTER sizes, encodes, decodes and redacts the message through a map adapter that
 * it builds lazily. CREATOR lets Android parcel the message by reusing that same protobuf
 * encoding. newBuilder always throws, so the constructor or copy is the way to make one.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

public class DeleteRecentSearchRequest(
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeleteRecentSearchRequest, Nothing>(ADAPTER,
        unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf takes a snapshot of the caller's map, so later changes to that map do not
     * reach the message.
     */
    public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteRecentSearchRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Map hashing and equality depend on the entries and not on insertion order, so two
            // requests holding the same pairs are equal and hash alike.
            result = result * 37 + post_body.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out entirely, which gives DeleteRecentSearchRequest{}.
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "DeleteRecentSearchRequest{", separator = ", ",
            postfix = "}")
    }

    public fun copy(
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields,
    ): DeleteRecentSearchRequest = DeleteRecentSearchRequest(post_body, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeleteRecentSearchRequest> = object : ProtoAdapter<DeleteRecentSearchRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            DeleteRecentSearchRequest::class,
            "type.googleapis.com/zomato.ed_snippets.DeleteRecentSearchRequest",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The map adapter is created the first time a request is sized, written or read, and
            // that one instance is then shared by every later call on this ADAPTER.
            private val post_bodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            public override fun encodedSize(`value`: DeleteRecentSearchRequest): Int {
                var size = value.unknownFields.size
                // The map adapter counts one length-delimited tag-1 entry per key/value pair, so
                // an empty map adds nothing beyond the unknown fields.
                size += post_bodyAdapter.value.encodedSizeWithTag(1, value.post_body)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: DeleteRecentSearchRequest):
                    Unit {
                post_bodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    `value`: DeleteRecentSearchRequest): Unit {
                writer.writeBytes(value.unknownFields)
                // The reverse writer fills from the end, so the unknown fields are written first
                // here yet still end up after the map entries in the output.
                post_bodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
            }

            public override fun decode(reader: ProtoReader): DeleteRecentSearchRequest {
                val post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence decodes as a single key/value entry, and putAll
                        // merges it into the result. A repeated key keeps the last value seen, so
                        // the entries (a,1) then (a,2) give {a=2}.
                        1 -> post_body.putAll(post_bodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeleteRecentSearchRequest(
                    post_body = post_body,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared. post_body carries no redacted marking and is kept
            // unchanged.
            public override fun redact(`value`: DeleteRecentSearchRequest):
                    DeleteRecentSearchRequest = value.copy(
                    unknownFields = ByteString.EMPTY
                    )
        }

        // Parcels reuse ADAPTER, so the map travels in its protobuf form.
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteRecentSearchRequest> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
