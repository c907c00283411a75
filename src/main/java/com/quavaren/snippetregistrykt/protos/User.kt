/*
 * Holds id, phone_number and name as three proto3 string fields. The companion ADAPTER encodes and
 * decodes them, and CREATOR parcels them. An empty string is each field's default: encode leaves
 * it off the wire, and decode restores it for a missing tag, so an empty value and an absent one
 * cannot be told apart. Unrecognised tags survive a round trip in unknownFields.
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

public class User(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val phone_number: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<User, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is User) return false
    // Preserved unknown bytes take part in equality, so the same three strings with different
    // extra tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (phone_number != other.phone_number) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash, so the position of a
      // string matters as well as its content.
      result = result * 37 + this.id.hashCode()
      result = result * 37 + this.phone_number.hashCode()
      result = result * 37 + this.name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every string passes through sanitize before printing, and all three fields are printed even
    // when empty.
    result += """id=${sanitize(this.id)}"""
    result += """phone_number=${sanitize(this.phone_number)}"""
    result += """name=${sanitize(this.name)}"""
    return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    phone_number: String = this.phone_number,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): User = User(id, phone_number, name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
      FieldEncoding.LENGTH_DELIMITED,
      User::class,
      "type.googleapis.com/zomato.ed_snippets.User",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Only non-empty strings are counted, mirroring the encode checks. For example, an id of 2
      // ASCII characters with the other fields empty costs 1 tag byte + 1 length byte + 2 = 4,
      // plus unknownFields.size.
      override fun encodedSize(`value`: User): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
        if (value.phone_number != "") size += STRING.encodedSizeWithTag(2, value.phone_number)
        if (value.name != "") size += STRING.encodedSizeWithTag(3, value.name)
        return size
      }

      // Fields are written in tag order, with the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: User) {
        if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
        if (value.phone_number != "") STRING.encodeWithTag(writer, 2, value.phone_number)
        if (value.name != "") STRING.encodeWithTag(writer, 3, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The calls run in reverse (unknown bytes, then 3, 2, 1) because ReverseProtoWriter fills
      // from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: User) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") STRING.encodeWithTag(writer, 3, value.name)
        if (value.phone_number != "") STRING.encodeWithTag(writer, 2, value.phone_number)
        if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each string starts empty, so a tag missing from the input leaves "", and a repeated tag
      // keeps its last value.
      override fun decode(reader: ProtoReader): User {
        var id: String = ""
        var phone_number: String = ""
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = STRING.decode(reader)
            2 -> phone_number = STRING.decode(reader)
            3 -> name = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return User(
          id = id,
          phone_number = phone_number,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; id, phone_number and name keep their values.
      override fun redact(`value`: User): User = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, using the same encoding as the wire.
    @JvmField
    public val CREATOR: Parcelable.Creator<User> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
