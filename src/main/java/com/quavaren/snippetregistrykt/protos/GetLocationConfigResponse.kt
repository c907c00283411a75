/*
 * Holds an immutable protobuf message made of four optional nested messages (status, location
 * data, tab data and common API data), and carries the Wire adapter that sizes, writes, reads and
 * redacts it. Incoming bytes go through decode, which walks the tags, stores each known field and
 * keeps the raw bytes of any other tag in unknownFields. Outgoing bytes come from one of the two
 * encode overloads. equals, hashCode and copy all cover the same four fields plus unknownFields,
 * and toString shows only the non-null fields. CREATOR reuses the adapter so the message can
 * travel in an Android Parcel.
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

import okio.ByteString

public class GetLocationConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val location_data: LocationData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.TabData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val tab_data: TabData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetLocationConfigResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new or changed instances must come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLocationConfigResponse) return false
    // Two messages that differ only in unrecognised tag bytes are treated as unequal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (location_data != other.location_data) return false
    if (tab_data != other.tab_data) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class field, where zero means "not computed yet"; a hash
    // that really is 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so with all four fields null the result is unknownFields.hashCode()
      // multiplied by 37 four times.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (location_data?.hashCode() ?: 0)
      result = result * 37 + (tab_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (location_data != null) result += """location_data=$location_data"""
    if (tab_data != null) result += """tab_data=$tab_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "GetLocationConfigResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's current value; the receiver itself is not changed.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    location_data: LocationData? = this.location_data,
    tab_data: TabData? = this.tab_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GetLocationConfigResponse = GetLocationConfigResponse(status, location_data, tab_data,
      api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetLocationConfigResponse> = object :
        ProtoAdapter<GetLocationConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLocationConfigResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetLocationConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: GetLocationConfigResponse): Int {
        // Unknown bytes are counted as is, and each field adds its tag plus its length-prefixed
        // body, so the total matches what encode writes.
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += LocationData.ADAPTER.encodedSizeWithTag(2, value.location_data)
        size += TabData.ADAPTER.encodedSizeWithTag(3, value.tab_data)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      // Writes the fields in ascending tag order and then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: GetLocationConfigResponse): Unit {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        LocationData.ADAPTER.encodeWithTag(writer, 2, value.location_data)
        TabData.ADAPTER.encodeWithTag(writer, 3, value.tab_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing in the opposite order from
      // the forward encode gives the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: GetLocationConfigResponse): Unit {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        TabData.ADAPTER.encodeWithTag(writer, 3, value.tab_data)
        LocationData.ADAPTER.encodeWithTag(writer, 2, value.location_data)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): GetLocationConfigResponse {
        var status: ApiStatus? = null
        var location_data: LocationData? = null
        var tab_data: TabData? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag hands back the bytes collected by readUnknownField, which is how unrecognised
        // tags survive a decode followed by an encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each assignment replaces the earlier value, so the
            // last occurrence wins.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> location_data = LocationData.ADAPTER.decode(reader)
            3 -> tab_data = TabData.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLocationConfigResponse(
          status = status,
          location_data = location_data,
          tab_data = tab_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message with that message's own adapter and always drops the
      // unknown bytes.
      override fun redact(value: GetLocationConfigResponse): GetLocationConfigResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        location_data = value.location_data?.let(LocationData.ADAPTER::redact),
        tab_data = value.tab_data?.let(TabData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild the message from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<GetLocationConfigResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
