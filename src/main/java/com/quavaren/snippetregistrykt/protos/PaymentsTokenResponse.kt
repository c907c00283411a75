/*
 * Holds a token string and an integer expires_in as an immutable proto3 message, with a companion
 * ADAPTER that sizes, encodes, decodes and redacts it, and a CREATOR for Android Parcels. Both
 * fields use proto3 implicit presence: a token equal to its default or an expires_in of 0 is never
 * written and reads back as the default. As a result, a missing field can't be told apart from one
 * explicitly set to its default. Unrecognised tags are carried in unknownFields and written back
 * out after the known fields.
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

public class PaymentsTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val expires_in: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentsTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both scalar fields and unknownFields must match for two responses to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentsTokenResponse) return false
    if (token != other.token) return false
    if (expires_in != other.expires_in) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached after the first call in the inherited slot, where 0 marks it as unset. The chain is
   * ((unknownFields hash * 37) + token hash) * 37 + expires_in hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + expires_in.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are printed even at their defaults, for example expires_in=0, and the token text
   * goes through sanitize before joining.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """token=${sanitize(token)}"""
    result += """expires_in=$expires_in"""
    return result.joinToString(prefix = "PaymentsTokenResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: String = this.token,
    expires_in: Int = this.expires_in,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentsTokenResponse = PaymentsTokenResponse(token, expires_in, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentsTokenResponse> = object : ProtoAdapter<PaymentsTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentsTokenResponse::class,
      "type.googleapis.com/zomato.ed_snippets.PaymentsTokenResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Fields at their default add no bytes, so a default instance with no unknown bytes sizes to
      // 0.
      override fun encodedSize(`value`: PaymentsTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        if (value.expires_in != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.expires_in)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentsTokenResponse) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        if (value.expires_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.expires_in)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse because ReverseProtoWriter fills from the end, so the final output holds
      // token, then expires_in, then the unknown bytes, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentsTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.expires_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.expires_in)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      // Starts every local at its default, so a field absent from the stream keeps its default
      // value.
      override fun decode(reader: ProtoReader): PaymentsTokenResponse {
        var token: String = ""
        var expires_in: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            // A repeated tag overwrites the earlier value, so the last one read wins.
            2 -> expires_in = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentsTokenResponse(
          token = token,
          expires_in = expires_in,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; copy carries token and expires_in over unchanged.
      override fun redact(`value`: PaymentsTokenResponse): PaymentsTokenResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentsTokenResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
