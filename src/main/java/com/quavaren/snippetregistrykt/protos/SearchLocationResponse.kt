/*
 * Immutable protobuf message for a location search reply: an optional status, a list of snippet
 * results, optional header data and optional common API data, plus raw bytes of any fields it does
 * not recognise. The companion ADAPTER turns it into and out of wire format by tags 1 to 4, and
 * CREATOR is built from that same adapter, so parceling goes through the protobuf encoding.
 * Equality and hashing cover every field including unknownFields, and the hash is cached after the
 * first call.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class SearchLocationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchLocationResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Declared in the body rather than the constructor so that it can be initialised through
   * immutableCopyOf instead of holding the constructor argument itself; tag 2 is REPEATED, so each
   * element becomes its own record on the wire.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  /**
   * Always throws AssertionError; use copy to derive a changed message instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): SearchLocationResponse = SearchLocationResponse(status, results, header_data, api_common_data,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchLocationResponse) return false
    // Preserved unknown bytes take part in equality, so two replies with the same known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from the message base class, and 0 means not yet
    // computed; a message whose real hash works out to 0 is recomputed on every call. Each field
    // is folded in as result * 37 + fieldHash, with null fields adding 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty results list are left out, so an all-default reply prints as
    // SearchLocationResponse{}.
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    if (api_common_data != null) result +=
        """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "SearchLocationResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchLocationResponse> = object :
        ProtoAdapter<SearchLocationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchLocationResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.SearchLocationResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode, since writers size length-delimited records from it;
      // a null field adds 0, and each result adds its own tag, length and body.
      override fun encodedSize(value: SearchLocationResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      // Fields go out in ascending tag order, with the preserved unknown bytes appended last.
      override fun encode(writer: ProtoWriter, value: SearchLocationResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so writing unknown bytes first
      // and tags 4 down to 1 yields the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SearchLocationResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): SearchLocationResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag reads tags until the message ends and returns whatever readUnknownField kept;
        // a repeated tag 1, 3 or 4 replaces the earlier value, while each tag 2 appends one
        // result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchLocationResponse(
          status = status,
          results = results,
          header_data = header_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages and every result are redacted through their own adapters, and unknown
      // bytes are dropped, since their content cannot be inspected.
      override fun redact(value: SearchLocationResponse): SearchLocationResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Built from ADAPTER, so a Parcel carries the message in its encoded form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SearchLocationResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
