/*
 * Defines a protobuf response message that carries one optional ApiStatus under tag 1, with a Wire
 * adapter and a Parcelable creator built on that adapter. A null status is never counted or
 * written, and an absent tag decodes back to null. Any other tag read in is kept as unknown-field
 * bytes. Those bytes are written back after the status and take part in equality and the cached
 * hash. Redaction hands the status to ApiStatus's own adapter and clears the unknown fields.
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

/**
 * OMIT_IDENTITY on status means the field is left off the wire when it is null, which the
 * adapter's null checks carry out.
 */
class SetBottomSheetDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBottomSheetDetailsResponse, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBottomSheetDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null status adds 0, so with an unknownFields hash of 5 the result is 5*37 = 185, which
      // is then cached.
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status is left out, so a bare response prints as SetBottomSheetDetailsResponse{}.
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "SetBottomSheetDetailsResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(status: ApiStatus? = this.status, unknownFields: ByteString = this.unknownFields):
      SetBottomSheetDetailsResponse = SetBottomSheetDetailsResponse(status, unknownFields)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SetBottomSheetDetailsResponse> = object :
        ProtoAdapter<SetBottomSheetDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBottomSheetDetailsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.SetBottomSheetDetailsResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: SetBottomSheetDetailsResponse): Int {
        var size = value.unknownFields.size
        // The size counts the nested status, with its tag and length prefix, only when the status
        // is present, matching the null check in both encoders.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetBottomSheetDetailsResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SetBottomSheetDetailsResponse) {
        // In reverse writing, unknown fields go first so that they end up after tag 1 in the final
        // bytes.
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): SetBottomSheetDetailsResponse {
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // A repeated tag 1 replaces the status decoded earlier instead of merging with it.
          1 -> status = ApiStatus.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return SetBottomSheetDetailsResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: SetBottomSheetDetailsResponse): SetBottomSheetDetailsResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so they hold the protobuf bytes of the
    // response.
    @JvmField
    val CREATOR: Parcelable.Creator<SetBottomSheetDetailsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
