/*
 * Represents a proto3 request message that declares no fields, so its only content is the
 * unknown-field bytes it was built or decoded with. The companion ADAPTER handles sizing, encoding
 * in both directions, decoding and redaction by passing those bytes through unchanged. CREATOR
 * reuses that adapter, so Android parceling goes through the same wire encoding.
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
import okio.ByteString

class GetOnboardingDetailsRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetOnboardingDetailsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must create or change instances through the constructor or copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal exactly when their unknown-field bytes match, since there are no
   * declared fields to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOnboardingDetailsRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    return "GetOnboardingDetailsRequest{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetOnboardingDetailsRequest =
      GetOnboardingDetailsRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetOnboardingDetailsRequest> =
        object : ProtoAdapter<GetOnboardingDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOnboardingDetailsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetOnboardingDetailsRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The encoded size is just the length of the preserved unknown bytes, so an instance built
      // with the default empty bytes encodes to zero bytes.
      override fun encodedSize(`value`: GetOnboardingDetailsRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetOnboardingDetailsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetOnboardingDetailsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read is treated as unknown and its bytes are kept, so any field present on the
      // wire survives a decode followed by an encode.
      override fun decode(reader: ProtoReader): GetOnboardingDetailsRequest {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return GetOnboardingDetailsRequest(unknownFields)
      }

      // Redaction drops the unknown bytes, leaving an empty message.
      override fun redact(`value`: GetOnboardingDetailsRequest): GetOnboardingDetailsRequest =
          value.copy(unknownFields = okio.ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GetOnboardingDetailsRequest> = 
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
