/*
 * Holds a TextData message whose only known field is an optional Icon. It comes with a Wire
 * adapter for sizing, encoding, decoding and redaction, and a Parcelable creator. A null icon
 * writes no bytes, so an instance with no icon and no unknownFields encodes to an empty message.
 * Decoding empty input yields icon = null.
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
import okio.ByteString

/**
 * icon has presence: null and an absent tag 1 mean the same thing.
 */
public class TextData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 0,
  )
  public val icon: Icon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared as well as icon.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextData) return false
    if (unknownFields != other.unknownFields) return false
    if (icon != other.icon) return false
    return true
  }

  /**
   * Stored after the first call. With no icon, the result is the hash of unknownFields times 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.icon?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.icon != null) result += """icon=${this.icon}"""
    return result.joinToString(prefix = "TextData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    icon: Icon? = this.icon,
    unknownFields: ByteString = this.unknownFields,
  ): TextData = TextData(icon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextData> = object : ProtoAdapter<TextData>(
      FieldEncoding.LENGTH_DELIMITED,
      TextData::class,
      "type.googleapis.com/zomato.ed_snippets.TextData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Adds the icon's tagged size to the unknown bytes, and Icon.ADAPTER contributes 0 when icon
      // is null.
      override fun encodedSize(`value`: TextData): Int {
        var size = value.unknownFields.size
        size += Icon.ADAPTER.encodedSizeWithTag(1, value.icon)
        return size
      }

      // unknownFields is appended after tag 1.
      override fun encode(writer: ProtoWriter, `value`: TextData) {
        Icon.ADAPTER.encodeWithTag(writer, 1, value.icon)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed because the writer fills from the end, which gives the same bytes as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TextData) {
        writer.writeBytes(value.unknownFields)
        Icon.ADAPTER.encodeWithTag(writer, 1, value.icon)
      }

      // If tag 1 appears more than once, the last icon read is the one kept. Every other tag goes
      // to unknownFields.
      override fun decode(reader: ProtoReader): TextData {
        var icon: Icon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> icon = Icon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextData(
          icon = icon,
          unknownFields = unknownFields
        )
      }

      // Redacts the icon through its own adapter and drops unknownFields.
      override fun redact(`value`: TextData): TextData = value.copy(
        icon = value.icon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TextData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
