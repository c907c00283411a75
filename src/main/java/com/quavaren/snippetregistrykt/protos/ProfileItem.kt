/*
 * Models a proto3 pair of strings, a key and a value, and converts it to and from the wire format
 * through the companion ADAPTER. Both fields default to the empty string. That default is never
 * written, and decode leaves it in place when a tag is absent, so an empty string and a missing
 * field cannot be told apart. Unknown tags are carried through in unknownFields, and CREATOR lets
 * the same encoding back Android parceling.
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
 * declaredName shows that the schema calls the second field value, while this class holds it in
 * value_.
 */
public class ProfileItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val key: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  public val value_: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProfileItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfileItem) return false
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode after the first call. The parts combine in order as (u *
   * 37 + key) * 37 + value_, where u is the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.key.hashCode()
      result = result * 37 + this.value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always printed, even when empty, after passing through sanitize.
    result += """key=${sanitize(this.key)}"""
    result += """value_=${sanitize(this.value_)}"""
    return result.joinToString(prefix = "ProfileItem{", separator = ", ", postfix = "}")
  }

  public fun copy(
    key: String = this.key,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): ProfileItem = ProfileItem(key, value_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProfileItem> = object : ProtoAdapter<ProfileItem>(
      FieldEncoding.LENGTH_DELIMITED,
      ProfileItem::class,
      "type.googleapis.com/zomato.ed_snippets.ProfileItem",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ProfileItem): Int {
        var size = value.unknownFields.size
        // Each non-empty string costs one key byte, a length varint and its UTF-8 bytes. For
        // example, key "k" and value_ "v" give 3 + 3 = 6 bytes, plus any unknown bytes.
        if (value.key != "") size += STRING.encodedSizeWithTag(1, value.key)
        if (value.value_ != "") size += STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProfileItem) {
        if (value.key != "") STRING.encodeWithTag(writer, 1, value.key)
        if (value.value_ != "") STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so tags are written highest first; the output then matches
      // the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ProfileItem) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") STRING.encodeWithTag(writer, 2, value.value_)
        if (value.key != "") STRING.encodeWithTag(writer, 1, value.key)
      }

      override fun decode(reader: ProtoReader): ProfileItem {
        var key: String = ""
        var value_: String = ""
        // Tags 1 and 2 overwrite the empty defaults, and a repeated tag keeps its last value. Any
        // other tag ends up in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = STRING.decode(reader)
            2 -> value_ = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProfileItem(
          key = key,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so both strings stay and only unknownFields is cleared.
      override fun redact(`value`: ProfileItem): ProfileItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ProfileItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
