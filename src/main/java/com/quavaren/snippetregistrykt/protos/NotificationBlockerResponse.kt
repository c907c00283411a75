/*
 * Defines a proto3 message holding an optional ApiStatus under tag 1 and an optional ApiCommonData
 * under tag 2, and keeps any unrecognised wire bytes in unknownFields. The companion ADAPTER does
 * all serialisation. decode gathers the tags into locals and then builds the immutable object.
 * encode and encodedSize handle each nested message through that type's own ADAPTER, then add the
 * kept unknown bytes. CREATOR sends Android parcelling through the same ADAPTER. If a field's type
 * changes, update the adapter string in its annotation and every ADAPTER call together.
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

class NotificationBlockerResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NotificationBlockerResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws because there is no builder, so make new instances with the constructor or with
   * copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance in which each omitted argument keeps this object's value, so
   * copy(status = s) replaces only the status.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): NotificationBlockerResponse = NotificationBlockerResponse(status, api_common_data, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationBlockerResponse) return false
    // unknownFields count toward equality, so two messages with the same known fields but
    // different kept bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a multiplier of 37, and a null field adds 0.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as
    // NotificationBlockerResponse{}.
    if (status != null) result += """status=$status"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "NotificationBlockerResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationBlockerResponse> = object : ProtoAdapter<NotificationBlockerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationBlockerResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.NotificationBlockerResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size must match what encode writes: the unknown bytes plus each tagged field, where a
      // null field adds nothing.
      public override fun encodedSize(`value`: NotificationBlockerResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(2, value.api_common_data)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NotificationBlockerResponse): Unit {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes unknownFields first and
      // then the tags in descending order, giving the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: NotificationBlockerResponse): Unit {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 2, value.api_common_data)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): NotificationBlockerResponse {
        var status: ApiStatus? = null
        var api_common_data: ApiCommonData? = null
        // forEachTag visits each field in the stream and returns the bytes of the tags it does not
        // recognise, and if a tag appears twice the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationBlockerResponse(
          status = status,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and the kept unknown bytes are
      // dropped.
      public override fun redact(`value`: NotificationBlockerResponse): NotificationBlockerResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the encoded protobuf bytes and not Java
     * fields.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<NotificationBlockerResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
