/*
 * Models a proto3 message with two optional nested messages, location data and common API data,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. ADAPTER
 * handles encoding, size calculation, decoding and redaction. The class supplies value equality, a
 * cached hash, a readable string and copy for building changed instances. Bytes for tags the class
 * does not know are kept in unknownFields on decode and written back on encode, so a round trip
 * preserves them. CREATOR reuses ADAPTER, so Android parceling goes through the same encoding.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Neither field has a proto3 default value, so null is the only way to mark one as absent. A
 * message built with both fields null and empty unknownFields encodes to zero bytes.
 */
public class PreHomeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
    schemaIndex = 0,
  )
  val location_data: LocationData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 1,
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PreHomeResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers cannot see this method, and any call from elsewhere throws AssertionError; use
   * copy to build an instance with changed fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreHomeResponse) return false
    if (location_data != other.location_data) return false
    if (api_common_data != other.api_common_data) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash that
    // really comes out as 0 is recomputed on every call. With u, a and b standing for the three
    // parts, the result is (u * 37 + a) * 37 + b, where a null field counts as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (location_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (location_data != null) result += """location_data=$location_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "PreHomeResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    location_data: LocationData? = this.location_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): PreHomeResponse = PreHomeResponse(location_data, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PreHomeResponse> = object : ProtoAdapter<PreHomeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PreHomeResponse::class,
      "type.googleapis.com/zomato.ed_snippets.PreHomeResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must return exactly the number of bytes encode writes, so it skips null fields in the
      // same way and counts unknownFields in full.
      override fun encodedSize(`value`: PreHomeResponse): Int {
        var size = value.unknownFields.size
        if (value.location_data != null) size += LocationData.ADAPTER.encodedSizeWithTag(1, value.location_data)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PreHomeResponse) {
        if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first and tag 1 last. The finished bytes come out in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PreHomeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        if (value.location_data != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location_data)
      }

      override fun decode(reader: ProtoReader): PreHomeResponse {
        var location_data: LocationData? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag visits each tag in turn and returns the bytes of every field handed to
        // readUnknownField. If a tag appears twice, the later message replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> location_data = LocationData.ADAPTER.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PreHomeResponse(
          location_data = location_data,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each nested message goes through its own adapter's redact, and the retained unknown bytes
      // are dropped.
      override fun redact(`value`: PreHomeResponse): PreHomeResponse = value.copy(
        location_data = value.location_data?.let(LocationData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PreHomeResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
