/*
 * Holds five credential strings and an expiry number as one immutable proto3 message and converts
 * it to and from protobuf bytes. The companion ADAPTER does all byte work. encodedSize and both
 * encode methods skip any field still at its default. decode rebuilds an instance by reading tags
 * until the input ends, and CREATOR reuses ADAPTER for Android parcels. Tags this class does not
 * know are kept in unknownFields and written back on encode. equals and hashCode count those tags
 * as well.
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

/**
 * Each property defaults to its proto3 identity value, "" or 0L. OMIT_IDENTITY means a property
 * left at that value is not written, so after decoding, an absent field looks the same as one sent
 * empty.
 */
public class Token(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val access_token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val refresh_token: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val expires_at: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val p_secret: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val p_key: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val guest_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Token, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, because this type has no builder. It is hidden from Kotlin callers, who change
   * values through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * All six fields and unknownFields must match. Two tokens with the same values but different
   * kept unknown tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Token) return false
    if (access_token != other.access_token) return false
    if (refresh_token != other.refresh_token) return false
    if (expires_at != other.expires_at) return false
    if (p_secret != other.p_secret) return false
    if (p_key != other.p_key) return false
    if (guest_token != other.guest_token) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that works out to
    // 0 is recomputed on each call. Each step is result*37 + field hash; for example, a running 5
    // and a field hash of 2 give 187.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + access_token.hashCode()
      result = result * 37 + refresh_token.hashCode()
      result = result * 37 + expires_at.hashCode()
      result = result * 37 + p_secret.hashCode()
      result = result * 37 + p_key.hashCode()
      result = result * 37 + guest_token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each string field goes through sanitize, while expires_at prints as a plain number, such as
    // expires_at=1000.
    result += """access_token=${sanitize(access_token)}"""
    result += """refresh_token=${sanitize(refresh_token)}"""
    result += """expires_at=$expires_at"""
    result += """p_secret=${sanitize(p_secret)}"""
    result += """p_key=${sanitize(p_key)}"""
    result += """guest_token=${sanitize(guest_token)}"""
    return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
  }

  public fun copy(
    access_token: String = this.access_token,
    refresh_token: String = this.refresh_token,
    expires_at: Long = this.expires_at,
    p_secret: String = this.p_secret,
    p_key: String = this.p_key,
    guest_token: String = this.guest_token,
    unknownFields: ByteString = this.unknownFields,
  ): Token = Token(access_token, refresh_token, expires_at, p_secret, p_key, guest_token, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Token> = object : ProtoAdapter<Token>(
      FieldEncoding.LENGTH_DELIMITED,
      Token::class,
      "type.googleapis.com/zomato.ed_snippets.Token",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // A 3-character access_token adds 5 bytes: 1 tag byte, 1 length byte and 3 content bytes. A
      // negative expires_at adds 11 bytes, because a negative int64 varint always takes 10.
      override fun encodedSize(`value`: Token): Int {
        var size = value.unknownFields.size
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.access_token)
        if (value.refresh_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.refresh_token)
        if (value.expires_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.expires_at)
        if (value.p_secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.p_secret)
        if (value.p_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.p_key)
        if (value.guest_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.guest_token)
        return size
      }

      // The default checks here must match those in encodedSize, since encodedSize has to predict
      // exactly how many bytes this method writes.
      override fun encode(writer: ProtoWriter, `value`: Token) {
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refresh_token)
        if (value.expires_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expires_at)
        if (value.p_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.p_secret)
        if (value.p_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.p_key)
        if (value.guest_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.guest_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run backwards: unknown
      // fields first, then tag 6 down to 1. This gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Token) {
        writer.writeBytes(value.unknownFields)
        if (value.guest_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.guest_token)
        if (value.p_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.p_key)
        if (value.p_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.p_secret)
        if (value.expires_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.expires_at)
        if (value.refresh_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refresh_token)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.access_token)
      }

      // Locals start at the defaults, so a field missing from the input stays "" or 0L. If a tag
      // appears twice, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): Token {
        var access_token: String = ""
        var refresh_token: String = ""
        var expires_at: Long = 0L
        var p_secret: String = ""
        var p_key: String = ""
        var guest_token: String = ""
        // forEachTag runs the lambda once per tag. It returns the bytes of every tag handed to
        // readUnknownField, and those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> access_token = ProtoAdapter.STRING.decode(reader)
            2 -> refresh_token = ProtoAdapter.STRING.decode(reader)
            3 -> expires_at = ProtoAdapter.INT64.decode(reader)
            4 -> p_secret = ProtoAdapter.STRING.decode(reader)
            5 -> p_key = ProtoAdapter.STRING.decode(reader)
            6 -> guest_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Token(
          access_token = access_token,
          refresh_token = refresh_token,
          expires_at = expires_at,
          p_secret = p_secret,
          p_key = p_key,
          guest_token = guest_token,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all six declared fields carry over unchanged.
      override fun redact(`value`: Token): Token = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
