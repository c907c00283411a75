/*
 * Holds one proto3 offer wall response as an immutable message: an optional status, an ordered
 * list of snippet results, a string-to-string map of postback params, optional header, common API
 * and search bar messages, plus any unknown field bytes seen while decoding. The companion ADAPTER
 * turns bytes into an instance and back, and works out the encoded size. decode gathers fields
 * into locals and builds a single instance at the end. equals, hashCode and toString cover every
 * known field, and equals and hashCode also cover the unknown bytes. CREATOR passes instances
 * through an Android Parcel by reusing ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Each singular message field is nullable, and a null one is left out of the encoding. The list
 * and map parameters are not stored as given but copied in the class body.
 */
public class OfferWallResponse(
    @field:WireField(adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    public val status: ApiStatus? = null,
    results: List<SnippetResponse> = emptyList(),
    postback_params: Map<String, String> = emptyMap(),
    @field:WireField(adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    public val header_data: HeaderData? = null,
    @field:WireField(adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    public val api_common_data: ApiCommonData? = null,
    @field:WireField(adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6)
    public val searchbar_object: SearchBar? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OfferWallResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * immutableCopyOf keeps a copy, so later changes to the caller's list do not show up here. The
     * order of elements is the order they are written under tag 2.
     */
    @field:WireField(adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1, tag = 2)
    public val results: List<SnippetResponse> = immutableCopyOf("results", results)

    /**
     * Tag 3 holds string keys and string values and is copied the same way as results.
     */
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2, tag = 3)
    public val postback_params: Map<String, String> = immutableCopyOf("postback_params", postback_params)

    /**
     * Always throws AssertionError, so new values are made with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OfferWallResponse) return false
        // Unknown bytes are compared too, so two messages whose known fields match but which kept
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (results != other.results) return false
        if (postback_params != other.postback_params) return false
        if (header_data != other.header_data) return false
        if (api_common_data != other.api_common_data) return false
        if (searchbar_object != other.searchbar_object) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode serves as a cache, and 0 means "not computed yet". If the mixed result is
        // itself 0, it is computed again on every call. Multiplying by 37 at each step makes field
        // order count, so swapping values between fields usually changes the hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + (header_data?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + (searchbar_object?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null and empty fields are skipped and unknown bytes are never printed. A message with only
     * status set prints as OfferWallResponse{status=...}, and an empty message prints as
     * OfferWallResponse{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += "status=$status"
        if (results.isNotEmpty()) result += "results=$results"
        if (postback_params.isNotEmpty()) result += "postback_params=$postback_params"
        if (header_data != null) result += "header_data=$header_data"
        if (api_common_data != null) result += "api_common_data=$api_common_data"
        if (searchbar_object != null) result += "searchbar_object=$searchbar_object"
        return result.joinToString(prefix = "OfferWallResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. The result goes through the constructor, so
     * results and postback_params are copied again.
     */
    public fun copy(
        status: ApiStatus? = this.status,
        results: List<SnippetResponse> = this.results,
        postback_params: Map<String, String> = this.postback_params,
        header_data: HeaderData? = this.header_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        searchbar_object: SearchBar? = this.searchbar_object,
        unknownFields: ByteString = this.unknownFields
    ): OfferWallResponse = OfferWallResponse(status, results, postback_params, header_data, api_common_data, searchbar_object, unknownFields)

    public companion object {
        // Encodes as a length-delimited message with a proto3 type URL and names its source proto
        // path.
        @JvmField
        public val ADAPTER: ProtoAdapter<OfferWallResponse> = object : ProtoAdapter<OfferWallResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            OfferWallResponse::class,
            "type.googleapis.com/zomato.ed_snippets.OfferWallResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Built lazily on first use. Each map entry is written as its own tag-3 record with a
            // string key and a string value.
            private val postback_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            // Has to add up to exactly the bytes that encode writes. Null singular fields add
            // nothing, and an empty list or map adds 0, so an empty message with no unknown bytes
            // has size 0.
            override fun encodedSize(`value`: OfferWallResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
                size += postback_paramsAdapter.encodedSizeWithTag(3, value.postback_params)
                if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(4, value.header_data)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
                if (value.searchbar_object != null) size += SearchBar.ADAPTER.encodedSizeWithTag(6, value.searchbar_object)
                return size
            }

            // Writes tags in ascending order 1 to 6 and then appends the unknown bytes as kept.
            override fun encode(writer: ProtoWriter, `value`: OfferWallResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                postback_paramsAdapter.encodeWithTag(writer, 3, value.postback_params)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
                if (value.searchbar_object != null) SearchBar.ADAPTER.encodeWithTag(writer, 6, value.searchbar_object)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the calls run backwards (unknown
            // bytes first, tag 1 last). This gives the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: OfferWallResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.searchbar_object != null) SearchBar.ADAPTER.encodeWithTag(writer, 6, value.searchbar_object)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
                postback_paramsAdapter.encodeWithTag(writer, 3, value.postback_params)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Fields may arrive in any order. For a singular tag that appears twice, the last
            // value wins, and messages are not merged. Each tag-2 record appends one result.
            override fun decode(reader: ProtoReader): OfferWallResponse {
                var status: ApiStatus? = null
                val results = mutableListOf<SnippetResponse>()
                val postback_params = mutableMapOf<String, String>()
                var header_data: HeaderData? = null
                var api_common_data: ApiCommonData? = null
                var searchbar_object: SearchBar? = null
                // forEachTag loops until the message ends and returns the bytes that
                // readUnknownField kept for unrecognised tags, so those tags survive a decode and
                // re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        // Each tag-3 record decodes to a single-entry map. putAll merges them, so
                        // for a repeated key the later entry replaces the earlier one.
                        3 -> postback_params.putAll(postback_paramsAdapter.decode(reader))
                        4 -> header_data = HeaderData.ADAPTER.decode(reader)
                        5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        6 -> searchbar_object = SearchBar.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list and map are handed to the constructor, which stores immutable
                // copies of them.
                return OfferWallResponse(
                    status = status,
                    results = results,
                    postback_params = postback_params,
                    header_data = header_data,
                    api_common_data = api_common_data,
                    searchbar_object = searchbar_object,
                    unknownFields = unknownFields
                )
            }

            // Redacts each nested message, including every element of results, and drops the
            // unknown bytes. postback_params is not passed, so it keeps its current value
            // unchanged.
            override fun redact(`value`: OfferWallResponse): OfferWallResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                searchbar_object = value.searchbar_object?.let(SearchBar.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support writes and reads the protobuf encoding through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<OfferWallResponse> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0, so the serialized form does not carry a computed class version.
        private const val serialVersionUID: Long = 0L
    }
}
