/*
 * Holds a request whose only payload is a map from strings to strings, and turns it into protobuf
 * bytes and Android parcels and back. ADAPTER does all encoding and decoding. The class keeps the
 * map next to unknownFields, which holds the bytes of tags it does not recognise, so those bytes
 * survive a decode followed by an encode. CREATOR builds parcels on top of ADAPTER, so both paths
 * share one format. Instances are not changed after construction; copy returns a new instance
 * instead.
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

class UpdateCinemaLikeStatusRequest(
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateCinemaLikeStatusRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * The constructor argument passes through immutableCopyOf instead of being assigned directly.
     * equals, hashCode, toString and the adapter all read this property, not the constructor
     * parameter.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * This always throws AssertionError, so a changed instance has to come from copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateCinemaLikeStatusRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose hash really is 0 therefore recomputes it on every call. For example, an
     * unknownFields hash of 5 and a map hash of 2 give 5 * 37 + 2 = 187.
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

    override fun toString(): String {
        val result = buildList {
            // An empty map adds no entry, so an empty request prints as
            // UpdateCinemaLikeStatusRequest{}.
            if (post_body.isNotEmpty()) add("post_body=$post_body")
        }
        return result.joinToString(prefix = "UpdateCinemaLikeStatusRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields
    ): UpdateCinemaLikeStatusRequest = UpdateCinemaLikeStatusRequest(post_body, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UpdateCinemaLikeStatusRequest> = object :
            ProtoAdapter<UpdateCinemaLikeStatusRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                UpdateCinemaLikeStatusRequest::class,
                "type.googleapis.com/zomato.ed_snippets.UpdateCinemaLikeStatusRequest",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
            // This adapter is created on first use. It writes each map entry as its own tag-1
            // record, with the key and the value both as strings.
            private val postBodyAdapter: ProtoAdapter<Map<String, String>> by
            lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            override fun encodedSize(`value`: UpdateCinemaLikeStatusRequest): Int {
                // The size starts from the stored unknown bytes and then adds the map's encoded
                // size. An empty map adds 0 because no entry records are written.
                var size = value.unknownFields.size
                size += postBodyAdapter.encodedSizeWithTag(1, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UpdateCinemaLikeStatusRequest) {
                postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so writing unknownFields first
            // places them after the map field. This gives the same byte order as the forward
            // encode above.
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateCinemaLikeStatusRequest) {
                writer.writeBytes(value.unknownFields)
                postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
            }

            override fun decode(reader: ProtoReader): UpdateCinemaLikeStatusRequest {
                // Entries gather across every tag-1 record. If a key appears twice, putAll
                // overwrites it, so the later value is kept.
                var postBody: MutableMap<String, String> = mutableMapOf()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> postBody.putAll(postBodyAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateCinemaLikeStatusRequest(
                    post_body = postBody,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared; the map entries are kept unchanged.
            override fun redact(`value`: UpdateCinemaLikeStatusRequest): UpdateCinemaLikeStatusRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcels are written and read through ADAPTER, so a parcel carries the same protobuf
        // bytes that encode produces.
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCinemaLikeStatusRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
