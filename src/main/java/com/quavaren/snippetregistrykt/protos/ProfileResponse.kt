/*
 * Models a proto3 response with four parts: optional common API data, a repeated list of snippet
 * responses, optional header data and an optional status. The companion ADAPTER converts it to and
 * from the wire format. decode collects each tag 2 entry into a list in arrival order, and the
 * constructor stores an immutable copy of that list. Nested messages are encoded and decoded by
 * their own adapters. Unknown tags go into unknownFields and are written back after the known
 * fields, and CREATOR lets Android parceling reuse ADAPTER.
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

/**
 * results is only a constructor parameter here. The stored property of the same name, declared in
 * the body, holds an immutable copy of it.
 */
public class ProfileResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 0,
  )
  public val api_common_data: ApiCommonData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 2,
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 3,
  )
  public val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * immutableCopyOf copies the list the caller passed in, so later changes to that list do not
   * reach this message.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileResponse) return false
    if (header_data != other.header_data) return false
    if (unknownFields != other.unknownFields) return false
    if (api_common_data != other.api_common_data) return false
    if (results != other.results) return false
    if (status != other.status) return false
    return true
  }

  /**
   * With u, a, r, h and s standing for the five parts, the cached hash is (((u*37 + a)*37 + r)*37
   * + h)*37 + s, where a null message counts as 0. An empty list still contributes its own list
   * hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (this.status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    // Null fields and an empty results list are skipped, so a default instance prints
    // ProfileResponse{}.
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (header_data != null) result += """header_data=$header_data"""
    if (this.status != null) result += """status=${this.status}"""
    return result.joinToString(prefix = "ProfileResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    api_common_data: ApiCommonData? = this.api_common_data,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): ProfileResponse = ProfileResponse(api_common_data, results, header_data, status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileResponse> = object : ProtoAdapter<ProfileResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ProfileResponse::class,
      "type.googleapis.com/zomato.ed_snippets.ProfileResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ProfileResponse): Int {
        var size = value.unknownFields.size
        // Unlike header_data, api_common_data and status go to the adapter without a null check,
        // so their null case is left to encodedSizeWithTag and encodeWithTag. The size path and
        // both encode paths treat each field the same way, which keeps the size equal to the bytes
        // written.
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(1, value.api_common_data)
        // asRepeated sizes each element as its own tag 2 entry, so an empty list adds nothing.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        size += ApiStatus.ADAPTER.encodedSizeWithTag(4, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProfileResponse) {
        ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        ApiStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go out in descending tag order, with the unknown bytes first, because the reverse
      // writer builds its output from the end. The result mirrors the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ProfileResponse) {
        writer.writeBytes(value.unknownFields)
        ApiStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
      }

      override fun decode(reader: ProtoReader): ProfileResponse {
        var api_common_data: ApiCommonData? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            // Each tag 2 entry appends one element, so three entries decode to a three-element
            // list in wire order. The singular message fields instead keep their last occurrence.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileResponse(
          api_common_data = api_common_data,
          results = results,
          header_data = header_data,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every nested message, including each element of results through
      // redactElements, and drops unknownFields.
      override fun redact(`value`: ProfileResponse): ProfileResponse = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
