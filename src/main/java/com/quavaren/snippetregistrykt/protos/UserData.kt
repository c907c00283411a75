/*
 * Carries a single email_id string as field 1 of a proto3 message. The companion ADAPTER handles
 * wire encoding, and CREATOR reuses it for Parcelable. An empty email_id is omitted on encode and
 * restored on decode, and any other tag is kept in unknownFields and written back out.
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

public class UserData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val email_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserData) return false
    // Preserved unknown bytes are compared before email_id, and both must match.
    if (unknownFields != other.unknownFields) return false
    if (email_id != other.email_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The cached hash combines the unknown bytes and email_id with the same multiply-by-37 step
      // used by the other messages.
      result = result * 37 + email_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // email_id passes through sanitize and is printed even when empty.
    result += """email_id=${sanitize(email_id)}"""
    return result.joinToString(prefix = "UserData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    email_id: String = this.email_id,
    unknownFields: ByteString = this.unknownFields,
  ): UserData = UserData(email_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserData> = object : ProtoAdapter<UserData>(
      FieldEncoding.LENGTH_DELIMITED,
      UserData::class,
      "type.googleapis.com/zomato.ed_snippets.UserData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UserData): Int {
        var size = value.unknownFields.size
        // Nothing is counted for an empty email_id. For example, 5 ASCII characters cost 1 tag
        // byte + 1 length byte + 5 = 7 bytes, plus unknownFields.size.
        if (value.email_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserData) {
        if (value.email_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so unknown bytes are written before field
      // 1 to get the same layout.
      override fun encode(writer: ReverseProtoWriter, `value`: UserData) {
        writer.writeBytes(value.unknownFields)
        if (value.email_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_id)
      }

      override fun decode(reader: ProtoReader): UserData {
        var email_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, and an absent one leaves "".
            1 -> email_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserData(
          email_id = email_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; email_id is kept as it is.
      override fun redact(`value`: UserData): UserData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UserData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
