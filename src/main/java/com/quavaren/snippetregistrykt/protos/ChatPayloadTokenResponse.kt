/*
 * Wraps a single token string at tag 1 in a protobuf message and converts it to and from bytes
 * through the companion ADAPTER. An empty token is treated as absent: it is never written, and it
 * is what decoding yields when tag 1 is missing. Redaction drops only the unrecognized bytes and
 * keeps the token.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The token is a proto3 string with no presence tracking, so callers cannot tell an empty token
 * from an unset one.
 */
public class ChatPayloadTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatPayloadTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatPayloadTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    return true
  }

  /**
   * Combines the hash of the unknown bytes, multiplied by 37, with the token's hash, and caches
   * the result in the inherited slot. A result of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The token text is always printed, even when empty, after passing through sanitize.
    result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "ChatPayloadTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: String = this.token,
    unknownFields: ByteString = this.unknownFields,
  ): ChatPayloadTokenResponse = ChatPayloadTokenResponse(token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatPayloadTokenResponse> = object : ProtoAdapter<ChatPayloadTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatPayloadTokenResponse::class,
      "type.googleapis.com/zomato.ed_snippets.ChatPayloadTokenResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ChatPayloadTokenResponse): Int {
        var size = value.unknownFields.size
        // Example: a 10-character ASCII token adds 1 key byte, 1 length byte and 10 content bytes,
        // 12 in all.
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChatPayloadTokenResponse) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written before the token because this writer prepends, so the output
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ChatPayloadTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      override fun decode(reader: ProtoReader): ChatPayloadTokenResponse {
        var token: String = ""
        // If tag 1 repeats, the last token read is kept. Other tags are preserved as unknown
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatPayloadTokenResponse(
          token = token,
          unknownFields = unknownFields
        )
      }

      // The token value survives redaction unchanged.
      override fun redact(`value`: ChatPayloadTokenResponse): ChatPayloadTokenResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support reuses ADAPTER for both writing and reading.
    @JvmField
    public val CREATOR: Parcelable.Creator<ChatPayloadTokenResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
