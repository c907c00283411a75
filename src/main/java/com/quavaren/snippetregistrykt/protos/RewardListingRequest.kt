/*
 * Defines an immutable proto3 message that carries a postback string, two string-to-string maps
 * and a request type, along with the Wire adapter that sizes, writes and reads it, and an Android
 * Parcelable creator built from that adapter. At construction both maps are copied into immutable
 * form. The encoders skip scalar fields that hold their proto3 default, and decode builds a fresh
 * instance that keeps unrecognized tags in unknownFields so they survive a round trip. equals and
 * hashCode both include unknownFields, and hashCode caches its result in the base class.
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
 * The two maps are plain constructor parameters rather than properties, so the class body can
 * store immutable copies of them; the string and enum are stored exactly as passed.
 */
class RewardListingRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )

    val postback_params: String = "",

    deeplink_params: Map<String, String> = emptyMap(),

    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardListingRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,

        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * The stored value is an immutable copy, so later changes to the caller's map never reach this
     * message.
     */
    val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

    @field:WireField(
        tag = 3,

        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * This always throws; use copy to derive a changed instance instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The retained unknown bytes take part in equality, so two messages with identical known
     * fields but different unknownFields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardListingRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (postback_params != other.postback_params) return false
        if (deeplink_params != other.deeplink_params) return false
        if (post_body != other.post_body) return false
        return request_type == other.request_type
    }

    override fun hashCode(): Int {
        // super.hashCode acts as a cache in which 0 means not yet computed, so a message whose
        // hash really is 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + deeplink_params.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + request_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // postback_params and request_type are always printed, while the maps appear only when
        // non-empty; a default instance therefore lists just those two entries.
        result += """postback_params=${sanitize(postback_params)}"""
        if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """request_type=$request_type"""
        return result.joinToString(prefix = "RewardListingRequest{", separator = ", ", postfix = "}")
    }

    /**
     * This goes through the constructor, so map arguments are copied again and the copy never
     * shares a mutable map with its source.
     */
    fun copy(
        postback_params: String = this.postback_params,
        deeplink_params: Map<String, String> = this.deeplink_params,
        post_body: Map<String, String> = this.post_body,
        request_type: RequestType = this.request_type,
        unknownFields: ByteString = this.unknownFields
    ): RewardListingRequest = RewardListingRequest(postback_params, deeplink_params, post_body, request_type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RewardListingRequest> = object : ProtoAdapter<RewardListingRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RewardListingRequest::class,
            "type.googleapis.com/zomato.ed_snippets.RewardListingRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The map adapter is created on first use and then reused for sizing, encoding and
            // decoding tag 2.
            private val deeplinkParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            override fun encodedSize(`value`: RewardListingRequest): Int {
                var size = value.unknownFields.size
                // An empty string and REQUEST_TYPE_UNSPECIFIED add no bytes, matching the
                // OMIT_IDENTITY label. The maps are always handed to their adapters, which write
                // one entry per pair, so an empty map contributes nothing.
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
                size += deeplinkParamsAdapter.value.encodedSizeWithTag(2, value.deeplink_params)
                size += postBodyAdapter.value.encodedSizeWithTag(3, value.post_body)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += RequestType.ADAPTER.encodedSizeWithTag(4, value.request_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RewardListingRequest) {
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
                deeplinkParamsAdapter.value.encodeWithTag(writer, 2, value.deeplink_params)
                postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
                // Unknown fields are written after all known fields in the forward encoding.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: RewardListingRequest) {
                // ReverseProtoWriter builds output back to front, so this method emits unknown
                // fields first and then tags 4 down to 1, which yields the same byte order as the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
                postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
                deeplinkParamsAdapter.value.encodeWithTag(writer, 2, value.deeplink_params)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
            }

            override fun decode(reader: ProtoReader): RewardListingRequest {
                // These start values match the constructor defaults, so any field missing from the
                // input decodes to its default.
                val deeplinkParams = mutableMapOf<String, String>()
                val postBody = mutableMapOf<String, String>()
                var postbackParams: String = ""
                var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
                // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
                // when reading finishes.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If tag 1 appears more than once, the last value wins.
                        1 -> postbackParams = ProtoAdapter.STRING.decode(reader)
                        // Each map entry arrives as its own tag-2 record and is merged in with
                        // putAll, so a repeated key keeps its later value.
                        2 -> deeplinkParams.putAll(deeplinkParamsAdapter.value.decode(reader))
                        3 -> postBody.putAll(postBodyAdapter.value.decode(reader))
                        // An enum number this build does not know is kept as a varint unknown
                        // field instead of failing the decode, and request_type keeps its previous
                        // value.
                        4 -> try { request_type = RequestType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RewardListingRequest(
                    postbackParams,
                    deeplinkParams,
                    postBody,
                    request_type,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is dropped here; no field is marked for redaction, so every known
            // value stays.
            override fun redact(`value`: RewardListingRequest): RewardListingRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parceling goes through ADAPTER, so a parcel holds the same protobuf encoding as encode.
        @JvmField
        val CREATOR: Parcelable.Creator<RewardListingRequest> = AndroidMessage.newCreator(ADAPTER)

        // The serialization version is fixed at 0.
        private const val serialVersionUID: Long = 0L
    }
}
