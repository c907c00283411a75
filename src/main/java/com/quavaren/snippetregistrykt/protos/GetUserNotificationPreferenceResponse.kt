/*
 * An immutable proto3 message that carries an optional ApiStatus, a repeated list of
 * SnippetResponse results, optional HeaderData and optional ApiCommonData, together with the bytes
 * of any tags it does not recognize. The companion ADAPTER is the single path between the object
 * and its wire bytes. decode walks the tags into local variables, and the forward and reverse
 * encode methods write the same four fields plus unknownFields. encodedSize sums exactly what
 * encode writes. equals, hashCode and toString cover all four fields, and CREATOR builds Android
 * Parcelable support from the same ADAPTER.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class GetUserNotificationPreferenceResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetUserNotificationPreferenceResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The constructor's results parameter is not itself a property; the stored list is whatever
   * immutableCopyOf returns for it, and copy() and decode() both pass their lists back through
   * this same step.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so changes in Kotlin go through copy() instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this message's current value; for example, copy(status = null)
   * returns a message with the same results, header_data, api_common_data and unknownFields but no
   * status.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GetUserNotificationPreferenceResponse =
      GetUserNotificationPreferenceResponse(status, results, header_data, api_common_data,
      unknownFields)

  /**
   * unknownFields take part in the comparison, so two messages with equal known fields are still
   * unequal if their unrecognized tag bytes differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserNotificationPreferenceResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * super.hashCode serves as a cache where 0 means not yet computed; a combined value that happens
   * to be 0 is therefore recomputed on every call. Each field is folded in with a multiplier of
   * 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty results list are left out, so a message with nothing set prints as
   * GetUserNotificationPreferenceResponse{}; unknownFields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix =
        "GetUserNotificationPreferenceResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetUserNotificationPreferenceResponse> = object :
        ProtoAdapter<GetUserNotificationPreferenceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserNotificationPreferenceResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetUserNotificationPreferenceResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must stay in step with both encode methods, because the total is used as the length
      // prefix when the message is nested; unknownFields are counted at their raw byte length.
      public override fun encodedSize(`value`: GetUserNotificationPreferenceResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetUserNotificationPreferenceResponse): Unit {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps here run in the opposite
      // order: unknownFields first, then tags 4 down to 1. The finished bytes then read in the
      // same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetUserNotificationPreferenceResponse): Unit {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // If tag 1, 3 or 4 appears more than once, the last value read wins, while each tag 2 entry
      // appends one more result. Unrecognized tags are read and kept in the ByteString that
      // forEachTag returns.
      public override fun decode(reader: ProtoReader): GetUserNotificationPreferenceResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserNotificationPreferenceResponse(
          status = status,
          results = results,
          header_data = header_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each nested message, including every results element, is redacted through its own adapter,
      // and unrecognized bytes are dropped because their contents cannot be inspected.
      public override fun redact(`value`: GetUserNotificationPreferenceResponse):
          GetUserNotificationPreferenceResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GetUserNotificationPreferenceResponse> =
        AndroidMessage.Companion.newCreator(ADAPTER)
  }
}
