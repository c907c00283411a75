/*
 * Represents a request with no declared fields: all of its state is the unknownFields bytes handed
 * to the superclass. The companion ADAPTER sizes, writes, reads and redacts only those bytes, so
 * whatever fields arrive are kept as raw bytes and written back out in the same form. CREATOR
 * extends this to Parcel support.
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
import okio.ByteString

public class GetUserNotificationPreferenceRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetUserNotificationPreferenceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws and is hidden from Kotlin; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality depends only on unknownFields, so any two requests carrying no extra bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserNotificationPreferenceRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is just the hash of the unknown bytes, cached in super.hashCode with 0 meaning not
    // computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Nothing is ever added to the list, so this always returns
   * GetUserNotificationPreferenceRequest{}, whatever bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GetUserNotificationPreferenceRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): GetUserNotificationPreferenceRequest = GetUserNotificationPreferenceRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetUserNotificationPreferenceRequest> = object : ProtoAdapter<GetUserNotificationPreferenceRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetUserNotificationPreferenceRequest::class,
      "type.googleapis.com/zomato.ed_snippets.GetUserNotificationPreferenceRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: GetUserNotificationPreferenceRequest): Int {
        // The size is exactly the stored byte count; for example, five unknown bytes give 5.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetUserNotificationPreferenceRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetUserNotificationPreferenceRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserNotificationPreferenceRequest {
        // The when has only an else branch, so every tag read goes to readUnknownField and ends up
        // in the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserNotificationPreferenceRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the only state, so a redacted request has an encodedSize of 0.
      override fun redact(`value`: GetUserNotificationPreferenceRequest): GetUserNotificationPreferenceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GetUserNotificationPreferenceRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
