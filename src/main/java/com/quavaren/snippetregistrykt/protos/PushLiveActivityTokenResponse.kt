/*
 * Defines an immutable proto3 response that holds one optional nested ApiStatus plus any unknown
 * fields, along with its Wire adapter and Parcelable creator. status is nullable, and null means
 * the field is absent. In that case nothing is sized or written for it, and decoding leaves it
 * null when tag 1 is missing. redact passes status through ApiStatus's own redact and drops
 * unknownFields.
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

class PushLiveActivityTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PushLiveActivityTokenResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances are built only through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps its current value, so copy() with no arguments gives an equal
   * instance.
   */
  fun copy(status: ApiStatus? = this.status, unknownFields: ByteString = this.unknownFields):
      PushLiveActivityTokenResponse = PushLiveActivityTokenResponse(status, unknownFields)

  /**
   * unknownFields takes part in equality, so the same status with different extra bytes compares
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushLiveActivityTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  /**
   * Cached like the request's hash, with 0 meaning not yet computed. A null status adds 0, so an
   * instance with no status hashes to unknownFields.hashCode() * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null status is left out entirely, so an empty response prints as
   * PushLiveActivityTokenResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "PushLiveActivityTokenResponse{", separator = ", ", postfix
        = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PushLiveActivityTokenResponse> = object :
        ProtoAdapter<PushLiveActivityTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushLiveActivityTokenResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.PushLiveActivityTokenResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // encodedSizeWithTag counts the key, the length prefix and the nested ApiStatus bytes, and
      // it is skipped when status is null.
      override fun encodedSize(value: PushLiveActivityTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      // Tag 1 is written before the unknown bytes, in the same order encodedSize assumes.
      override fun encode(writer: ProtoWriter, value: PushLiveActivityTokenResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse because the reverse writer builds its output from the end, so the final
      // bytes match the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: PushLiveActivityTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // status stays null unless tag 1 appears, and each occurrence of tag 1 reassigns it. Every
      // other tag is preserved in unknownFields.
      override fun decode(reader: ProtoReader): PushLiveActivityTokenResponse {
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PushLiveActivityTokenResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // A null status stays null. Otherwise ApiStatus's own redact decides which nested parts
      // survive.
      override fun redact(value: PushLiveActivityTokenResponse): PushLiveActivityTokenResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel holds the proto encoding of the response.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PushLiveActivityTokenResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
