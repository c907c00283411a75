/*
 * Carries one refresh token string as a proto3 message that can be turned into protobuf bytes,
 * read back and sent through Android parcels. The companion ADAPTER does all the byte work. Sizing
 * and both encode paths leave out an empty token. Decode starts from "" and takes tag 1, and it
 * keeps other tags as unknownFields so they are written back unchanged. CREATOR is built from
 * ADAPTER, which is declared first so that it is set before CREATOR uses it.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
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

public class RefreshTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val refresh_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefreshTokenRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshTokenRequest) return false
    if (refresh_token != other.refresh_token) return false
    // unknownFields take part in equality, so two requests with the same token but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result, and 0 marks it as not yet computed, so a message whose
    // hash really is 0 recomputes it on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + refresh_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """refresh_token=${sanitize(refresh_token)}"""
    return result.joinToString(prefix = "RefreshTokenRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    refresh_token: String = this.refresh_token,
    unknownFields: ByteString = this.unknownFields,
  ): RefreshTokenRequest = RefreshTokenRequest(refresh_token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshTokenRequest> = object : ProtoAdapter<RefreshTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RefreshTokenRequest::class,
      "type.googleapis.com/zomato.ed_snippets.RefreshTokenRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: RefreshTokenRequest): Int {
        var size = value.unknownFields.size
        // An empty token is left off the wire, so an instance built with defaults sizes to just
        // its unknownFields.
        if (value.refresh_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.refresh_token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RefreshTokenRequest) {
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refresh_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in backwards: writing
      // unknownFields first here puts them last, giving the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RefreshTokenRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refresh_token)
      }

      override fun decode(reader: ProtoReader): RefreshTokenRequest {
        var refresh_token: String = ""
        // forEachTag reads to the end of the message and returns the bytes of every tag not
        // handled; if tag 1 appears twice, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> refresh_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RefreshTokenRequest(
          refresh_token = refresh_token,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the token is kept because its field carries no redaction
      // marker.
      override fun redact(`value`: RefreshTokenRequest): RefreshTokenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RefreshTokenRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
