/*
 * Models a proto3 response that carries an optional ApiStatus under tag 1, with unrecognized bytes
 * kept in unknownFields. The companion ADAPTER sizes, encodes, decodes and redacts the message,
 * and hands the nested status to ApiStatus.ADAPTER. CREATOR builds Android parcels from that same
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

public class DeleteRecentSearchResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val status: ApiStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeleteRecentSearchResponse, Nothing>(ADAPTER,
        unknownFields) {
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteRecentSearchResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null status adds 0 to the hash. The total is cached in super.hashCode, where 0
            // means it has not been computed yet.
            result = result * 37 + (status?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A missing status is left out, so an empty response prints as
        // DeleteRecentSearchResponse{}.
        if (status != null) result += """status=$status"""
        return result.joinToString(prefix = "DeleteRecentSearchResponse{", separator = ", ",
            postfix = "}")
    }

    public fun copy(
        status: ApiStatus? = this.status,
        unknownFields: ByteString = this.unknownFields,
    ): DeleteRecentSearchResponse = DeleteRecentSearchResponse(status, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeleteRecentSearchResponse> = object : ProtoAdapter<DeleteRecentSearchResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            DeleteRecentSearchResponse::class,
            "type.googleapis.com/zomato.ed_snippets.DeleteRecentSearchResponse",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: DeleteRecentSearchResponse): Int {
                var size = value.unknownFields.size
                // status is counted only when it is non-null. A response with no status and no
                // unknown fields therefore encodes to zero bytes.
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1,
                    value.status)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: DeleteRecentSearchResponse):
                    Unit {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    `value`: DeleteRecentSearchResponse): Unit {
                // The reverse writer fills from the end, so the unknown fields come first here and
                // still follow the status field in the finished bytes.
                writer.writeBytes(value.unknownFields)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            public override fun decode(reader: ProtoReader): DeleteRecentSearchResponse {
                // A missing tag 1 leaves status as null. A repeated tag 1 replaces the earlier
                // value instead of merging with it.
                var status: ApiStatus? = null
                // Every tag other than 1 is skipped, and its raw bytes are returned as
                // unknownFields so they are written back out on re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeleteRecentSearchResponse(
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Redaction passes the nested status through ApiStatus.ADAPTER.redact and drops
            // unknownFields.
            public override fun redact(`value`: DeleteRecentSearchResponse):
                    DeleteRecentSearchResponse = value.copy(
                    status = value.status?.let(ApiStatus.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                    )
        }

        // Parcels reuse ADAPTER, so they carry the same bytes as the wire form.
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteRecentSearchResponse> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
