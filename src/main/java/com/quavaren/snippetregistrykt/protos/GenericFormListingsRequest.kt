/*
 * Holds a proto3 message with a string postback_params at tag 1 and a string-to-string post_body
 * map at tag 2, and converts it to and from protobuf bytes and Android Parcels through the shared
 * ADAPTER. Encoding runs through encodedSize and one of the two encode methods, while decoding
 * runs through decode, which feeds the constructor. CREATOR reuses ADAPTER, so parcels and wire
 * bytes have one form. Instances are immutable, and copy is how changed values are made.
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
 * unknownFields keeps the bytes of tags that decode did not recognise, so a decode followed by an
 * encode writes them back unchanged.
 */
class GenericFormListingsRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val postback_params: String = "",
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormListingsRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * post_body is declared in the body, not the constructor, so the stored map is what
     * immutableCopyOf returns for the argument; equals, hashCode and the adapter all read this
     * stored value.
     */
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Arguments that are left out keep their current values, including unknownFields, and the map
     * goes through immutableCopyOf again in the constructor.
     */
    fun copy(
        postback_params: String = this.postback_params,
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields,
    ): GenericFormListingsRequest = GenericFormListingsRequest(postback_params, post_body, unknownFields)

    /**
     * unknownFields takes part in the comparison, so messages with equal known fields but
     * different preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenericFormListingsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (postback_params != other.postback_params) return false
        if (post_body != other.post_body) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
     * hash that really comes out as 0 is recomputed on every call. With hashes u, p and m for the
     * three parts, the result is (u*37 + p)*37 + m, and it wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + post_body.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * postback_params is always listed after sanitize, but post_body only when it is non-empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """postback_params=${sanitize(postback_params)}"""
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "GenericFormListingsRequest{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GenericFormListingsRequest> = object :
            ProtoAdapter<GenericFormListingsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericFormListingsRequest::class,
            "type.googleapis.com/zomato.ed_snippets.GenericFormListingsRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Built on first use and then shared by every call. In the wire format each map entry
            // is its own tag-2 record, so an empty map adds no bytes.
            private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }

            // Must count exactly what encode writes: postback_params only when it is non-empty,
            // because proto3 omits a field at its default, then the map entries, then the raw
            // unknown bytes.
            override fun encodedSize(value: GenericFormListingsRequest): Int {
                var size = value.unknownFields.size
                if (value.postback_params != "") size += STRING.encodedSizeWithTag(1, value.postback_params)
                size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GenericFormListingsRequest) {
                if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
                postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back, so writing in reverse order gives
            // the same bytes as the forward encode: tag 1, then tag 2, then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: GenericFormListingsRequest) {
                writer.writeBytes(value.unknownFields)
                postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
            }

            // A repeated tag 1 keeps its last value. Each tag-2 record is merged with putAll, so
            // records a=1 and then a=2 end as {a=2}.
            override fun decode(reader: ProtoReader): GenericFormListingsRequest {
                var postback_params = ""
                val post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> postback_params = STRING.decode(reader)
                        2 -> post_body.putAll(postBodyAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenericFormListingsRequest(
                    postback_params = postback_params,
                    post_body = post_body,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; both known fields pass through unchanged.
            override fun redact(value: GenericFormListingsRequest): GenericFormListingsRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GenericFormListingsRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
