/*
 * Models a request carrying a string id and two string-to-string maps, and converts it to and from
 * proto3 binary through a Wire ProtoAdapter. The constructor stores immutable copies of both maps.
 * Equality and hashing cover the unknown fields plus all three fields, and the hash is cached.
 * Decoding collects tags into local values and then builds one instance. Tags it does not know are
 * kept as unknownFields and written back out, so they survive a round trip. CREATOR builds the
 * Parcelable support from the same adapter.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * The maps are plain constructor parameters rather than properties, so the class body can store
 * copies of them; the empty-string default for id is the proto3 identity value, which is never put
 * on the wire.
 */
class GenericDetailListingRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: String = "",
    deeplink_params: Map<String, String> = emptyMap(),
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericDetailListingRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 2 is a map field with string keys and string values, read and written through
     * deeplink_paramsAdapter.
     */
    @field:WireField(tag = 2, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
    val deeplink_params: Map<String, String> = Internal.immutableCopyOf("deeplink_params", deeplink_params)

    @field:WireField(tag = 3, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
    val post_body: Map<String, String> = Internal.immutableCopyOf("post_body", post_body)

    /**
     * The new instance goes back through the constructor, so any map passed here is copied again
     * and the result stays immutable.
     */
    fun copy(
        id: String = this.id,
        deeplink_params: Map<String, String> = this.deeplink_params,
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields,
    ): GenericDetailListingRequest = GenericDetailListingRequest(id, deeplink_params, post_body, unknownFields)

    /**
     * Two messages are equal only if their unknown fields also match, so equal known fields alone
     * are not enough.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenericDetailListingRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (deeplink_params != other.deeplink_params) return false
        if (post_body != other.post_body) return false
        return true
    }

    override fun hashCode(): Int {
        // A zero in super.hashCode means the hash has not been computed yet; if the combined hash
        // itself comes out as zero, it is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds into the running value as result * 37 + fieldHash, starting from
            // the unknown-fields hash.
            result = result * 37 + id.hashCode()
            result = result * 37 + deeplink_params.hashCode()
            result = result * 37 + post_body.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The id is always shown, passed through Internal.sanitize, while each map appears only
        // when it is non-empty.
        result += """id=${Internal.sanitize(id)}"""
        if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "GenericDetailListingRequest{", separator = ", ", postfix = "}")
    }

    /**
     * The builder type parameter is Nothing, so this method can only throw.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GenericDetailListingRequest> = object : ProtoAdapter<GenericDetailListingRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericDetailListingRequest::class,
            "type.googleapis.com/zomato.ed_snippets.GenericDetailListingRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each map adapter is created on first use and then reused for every later encode,
            // size and decode call.
            private val deeplink_paramsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }
            private val post_bodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            override fun encodedSize(`value`: GenericDetailListingRequest): Int {
                var size = value.unknownFields.size
                // Under OMIT_IDENTITY an empty id adds no bytes, matching encode, which skips it
                // too; an empty id and a missing tag 1 therefore decode the same.
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += deeplink_paramsAdapter.value.encodedSizeWithTag(2, value.deeplink_params)
                size += post_bodyAdapter.value.encodedSizeWithTag(3, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GenericDetailListingRequest) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                deeplink_paramsAdapter.value.encodeWithTag(writer, 2, value.deeplink_params)
                post_bodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in backwards: the
            // output bytes still read id, tag 2, tag 3, then unknown fields, matching the forward
            // encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: GenericDetailListingRequest) {
                writer.writeBytes(value.unknownFields)
                post_bodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
                deeplink_paramsAdapter.value.encodeWithTag(writer, 2, value.deeplink_params)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): GenericDetailListingRequest {
                // These locals hold the proto3 defaults, so a message with no bytes decodes to an
                // empty id and empty maps.
                var id: String = ""
                val deeplink_params = mutableMapOf<String, String>()
                val post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // Each tag-2 record is merged with putAll, so repeated entries build up
                        // one map, and a repeated key keeps its last value.
                        2 -> deeplink_params.putAll(deeplink_paramsAdapter.value.decode(reader))
                        3 -> post_body.putAll(post_bodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenericDetailListingRequest(
                    id = id,
                    deeplink_params = deeplink_params,
                    post_body = post_body,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown fields; the id and both maps are kept unchanged.
            override fun redact(`value`: GenericDetailListingRequest): GenericDetailListingRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER's proto encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GenericDetailListingRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
