/*
 * Represents a proto3 response that holds a repeated list of AerobarItem messages plus an optional
 * ApiStatus and an optional ApiCommonData. The companion adapter encodes the list under tag 1,
 * status under tag 2 and common data under tag 3, followed by any unknown bytes that were kept.
 * Decoding appends every tag-1 record to the list in order. For tags 2 and 3, the last record seen
 * is used. Unrecognised tags are preserved as unknown bytes. Redaction goes through each nested
 * message's own adapter and drops the unknown bytes. The Parcelable creator reuses the same
 * adapter.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

public class AerobarResponse(
  aerobar_items: List<AerobarItem> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AerobarResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AerobarItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored through immutableCopyOf, so it cannot be modified through this property;
   * item order is preserved.
   */
  public val aerobar_items: List<AerobarItem> = immutableCopyOf("aerobar_items", aerobar_items)

  /**
   * Builders are not supported here, so this call always throws; use copy() instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    aerobar_items: List<AerobarItem> = this.aerobar_items,
    status: ApiStatus? = this.status,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): AerobarResponse = AerobarResponse(aerobar_items, status, api_common_data, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AerobarResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same items in a different order are not equal.
    if (aerobar_items != other.aerobar_items) return false
    if (status != other.status) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, with 0 meaning "not yet computed". A message whose
    // real hash is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + aerobar_items.hashCode()
      // A null field adds 0. So with unknown-bytes hash u, list hash l and both optionals null,
      // the result is (u*37 + l)*37*37.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present fields are printed, so an empty response prints as "AerobarResponse{}".
    if (aerobar_items.isNotEmpty()) result += """aerobar_items=$aerobar_items"""
    if (status != null) result += """status=$status"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "AerobarResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AerobarResponse> = object :
        ProtoAdapter<AerobarResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AerobarResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.AerobarResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: AerobarResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter emits one tag-1 record per item, and an empty list adds no bytes.
        // The total must equal what encode() writes.
        size += AerobarItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.aerobar_items)
        // Null optionals are skipped both here and in encode, which keeps the size and the written
        // bytes in step.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(3,
            value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AerobarResponse) {
        AerobarItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.aerobar_items)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AerobarResponse) {
        // The reverse writer builds the output from the end, so tags are written 3, 2, 1 after the
        // unknown bytes. The final byte order is the same as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        AerobarItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.aerobar_items)
      }

      public override fun decode(reader: ProtoReader): AerobarResponse {
        val aerobar_items = mutableListOf<AerobarItem>()
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one item, so the order on the wire becomes the list order.
            1 -> aerobar_items.add(AerobarItem.ADAPTER.decode(reader))
            // A later tag-2 record replaces an earlier one rather than merging into it; tag 3
            // below behaves the same way.
            2 -> status = ApiStatus.ADAPTER.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AerobarResponse(
          aerobar_items = aerobar_items,
          status = status,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each item and each non-null nested message is redacted by its own adapter, so redacted
      // fields deep in the tree are cleared too. Null optionals stay null.
      public override fun redact(`value`: AerobarResponse): AerobarResponse = value.copy(
        aerobar_items = value.aerobar_items.redactElements(AerobarItem.ADAPTER),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so the parcel holds the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AerobarResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
