/*
 * Holds two separate string-to-string maps, under tags 1 and 2, as an immutable proto3 message and
 * converts it to and from bytes and Android Parcels. The constructor takes unmodifiable copies of
 * both maps. ADAPTER writes tag 1, then tag 2, then any retained unknown bytes, and reads records
 * in any order, filling each map from its own tag. CREATOR routes parceling through ADAPTER, so
 * both paths share one encoding. copy is the only way to derive a changed instance, because
 * newBuilder always throws.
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

class ResolveLinkRequest(
    params: Map<String, String> = emptyMap(),
    appsflyer_params: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ResolveLinkRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * Copied so the message cannot change after construction. Empty when tag 1 never appeared in
     * the input.
     */
    val params: Map<String, String> = immutableCopyOf("params", params)

    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * Kept apart from params: the same key may exist in both maps with different values.
     */
    val appsflyer_params: Map<String, String> = immutableCopyOf("appsflyer_params", appsflyer_params)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        params: Map<String, String> = this.params,
        appsflyer_params: Map<String, String> = this.appsflyer_params,
        unknownFields: ByteString = this.unknownFields,
    ): ResolveLinkRequest = ResolveLinkRequest(params, appsflyer_params, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ResolveLinkRequest) return false
        // The check runs in a fixed order: unknown bytes, then params, then the tag-2 map. The
        // first mismatch returns false without checking the rest.
        if (unknownFields != other.unknownFields) return false
        if (params != other.params) return false
        if (appsflyer_params != other.appsflyer_params) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value is reused when non-zero; otherwise it is rebuilt. For example, with
        // hashes u, p and a for the three parts, the result is (u*37+p)*37+a.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + params.hashCode()
            result = result * 37 + appsflyer_params.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each empty map is skipped. With only the tag-2 map set, the output shows just that
        // field, with no leading separator.
        if (params.isNotEmpty()) result += "params=$params"
        if (appsflyer_params.isNotEmpty()) result += "appsflyer_params=$appsflyer_params"
        return result.joinToString(
            prefix = "ResolveLinkRequest{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ResolveLinkRequest> = object :
            ProtoAdapter<ResolveLinkRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ResolveLinkRequest::class,
            "type.googleapis.com/zomato.ed_snippets.ResolveLinkRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each tag has its own lazily built adapter. Both adapters have the same shape but are
            // created separately on first use.
            private val paramsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            private val appsflyerParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: ResolveLinkRequest): Int {
                // Sizes add up independently: retained unknown bytes, plus every tag-1 entry
                // record, plus every tag-2 entry record. An empty map contributes nothing.
                var size = value.unknownFields.size
                size += paramsAdapter.value.encodedSizeWithTag(1, value.params)
                size += appsflyerParamsAdapter.value.encodedSizeWithTag(
                    tag = 2,
                    value = value.appsflyer_params
                )
                return size
            }

            override fun encode(writer: ProtoWriter, value: ResolveLinkRequest) {
                paramsAdapter.value.encodeWithTag(writer, 1, value.params)
                appsflyerParamsAdapter.value.encodeWithTag(
                    writer = writer,
                    tag = 2,
                    value = value.appsflyer_params
                )
                // Unknown bytes go after both known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ResolveLinkRequest) {
                // Because the reverse writer builds output back to front, the steps run in the
                // opposite order: unknown bytes, tag 2, then tag 1. The resulting bytes match the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                appsflyerParamsAdapter.value.encodeWithTag(
                    writer = writer,
                    tag = 2,
                    value = value.appsflyer_params
                )
                paramsAdapter.value.encodeWithTag(writer, 1, value.params)
            }

            override fun decode(reader: ProtoReader): ResolveLinkRequest {
                var params = mutableMapOf<String, String>()
                var appsflyer_params = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Records for the two tags may be interleaved. Each record adds one entry
                        // to its own map, and a repeated key within one tag keeps the last value
                        // read.
                        1 -> params.putAll(paramsAdapter.value.decode(reader))
                        2 -> appsflyer_params.putAll(appsflyerParamsAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ResolveLinkRequest(
                    params = params,
                    appsflyer_params = appsflyer_params,
                    unknownFields = unknownFields
                )
            }

            // Both maps are kept; redaction only strips retained unknown tags.
            override fun redact(value: ResolveLinkRequest): ResolveLinkRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel contents are the ADAPTER encoding, so anything ADAPTER drops or keeps, parceling
         * does too.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResolveLinkRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
