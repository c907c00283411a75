/*
 * Holds a horizontal and a vertical string as an immutable proto3 message, and its companion
 * ADAPTER converts it to and from the wire format. Encoding skips any field equal to the empty
 * string, and decoding starts each local at "", so the default survives a round trip without being
 * written. Bytes under tags other than 1 and 2 are kept in unknownFields and written back after
 * the known fields. CREATOR builds Parcelable support from the same adapter.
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

public class InterItemSpacing(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val horizontal: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val vertical: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InterItemSpacing, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two values with the same horizontal and vertical but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InterItemSpacing) return false
    if (unknownFields != other.unknownFields) return false
    if (horizontal != other.horizontal) return false
    if (vertical != other.vertical) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed. A value
   * whose hash works out to exactly 0 is therefore recomputed on every call. Unknown fields seed
   * the result, then each field is folded in with a factor of 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.horizontal.hashCode()
      result = result * 37 + this.vertical.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always listed, even when empty.
    result += """horizontal=${sanitize(this.horizontal)}"""
    result += """vertical=${sanitize(this.vertical)}"""
    return result.joinToString(prefix = "InterItemSpacing{", separator = ", ", postfix = "}")
  }

  public fun copy(
    horizontal: String = this.horizontal,
    vertical: String = this.vertical,
    unknownFields: ByteString = this.unknownFields,
  ): InterItemSpacing = InterItemSpacing(horizontal, vertical, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InterItemSpacing> = object : ProtoAdapter<InterItemSpacing>(
      FieldEncoding.LENGTH_DELIMITED,
      InterItemSpacing::class,
      "type.googleapis.com/zomato.ed_snippets.InterItemSpacing",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must agree byte for byte with encode, so it skips empty strings the same way. For
      // example, InterItemSpacing("", "") with no unknown fields has size 0.
      override fun encodedSize(`value`: InterItemSpacing): Int {
        var size = value.unknownFields.size
        if (value.horizontal != "") size += STRING.encodedSizeWithTag(1, value.horizontal)
        if (value.vertical != "") size += STRING.encodedSizeWithTag(2, value.vertical)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InterItemSpacing) {
        if (value.horizontal != "") STRING.encodeWithTag(writer, 1, value.horizontal)
        if (value.vertical != "") STRING.encodeWithTag(writer, 2, value.vertical)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first, then tag 2, then tag 1. The final layout matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InterItemSpacing) {
        writer.writeBytes(value.unknownFields)
        if (value.vertical != "") STRING.encodeWithTag(writer, 2, value.vertical)
        if (value.horizontal != "") STRING.encodeWithTag(writer, 1, value.horizontal)
      }

      override fun decode(reader: ProtoReader): InterItemSpacing {
        var horizontal: String = ""
        var vertical: String = ""
        // forEachTag collects the bytes of every tag sent to readUnknownField. A repeated tag 1 or
        // 2 overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> horizontal = STRING.decode(reader)
            2 -> vertical = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InterItemSpacing(
          horizontal = horizontal,
          vertical = vertical,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, and both strings are kept unchanged.
      override fun redact(`value`: InterItemSpacing): InterItemSpacing = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<InterItemSpacing> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
