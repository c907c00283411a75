/*
 * Wraps an optional Token message as a proto3 response that can be encoded, decoded, redacted and
 * put in Android parcels. The companion ADAPTER hands the token to Token.ADAPTER for sizing,
 * encoding, decoding and redaction, and it treats null as absent. Tags it does not match stay in
 * unknownFields, so they survive a round trip. CREATOR reuses that same ADAPTER.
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

public class RefreshTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Token#ADAPTER",
    schemaIndex = 0,
  )
  val token: Token? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefreshTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshTokenResponse) return false
    // Token equality decides this, and two null tokens count as equal.
    if (token != other.token) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null token adds 0, so with no token the hash comes from unknownFields alone.
      result = result * 37 + (token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null token is left out, so an empty response prints as RefreshTokenResponse{}.
    if (token != null) result += """token=$token"""
    return result.joinToString(prefix = "RefreshTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: Token? = this.token,
    unknownFields: ByteString = this.unknownFields,
  ): RefreshTokenResponse = RefreshTokenResponse(token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshTokenResponse> = object : ProtoAdapter<RefreshTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RefreshTokenResponse::class,
      "type.googleapis.com/zomato.ed_snippets.RefreshTokenResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: RefreshTokenResponse): Int {
        var size = value.unknownFields.size
        // Skipped when null; otherwise it adds the tag key, a length prefix and the token's own
        // encoded size.
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(1, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RefreshTokenResponse) {
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 1, value.token)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode for the back-to-front writer: unknownFields written first here
      // land after the token in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: RefreshTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 1, value.token)
      }

      override fun decode(reader: ProtoReader): RefreshTokenResponse {
        var token: Token? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the first token instead of merging the two.
            1 -> token = Token.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RefreshTokenResponse(
          token = token,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the token through Token.ADAPTER and drops this message's
      // unknownFields.
      override fun redact(`value`: RefreshTokenResponse): RefreshTokenResponse = value.copy(
        token = value.token?.let(Token.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RefreshTokenResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
