/*
 * Defines an immutable proto3 message that describes how a separator is drawn: a style enum, a
 * free-text type, a gradient and three optional colors. Its companion ADAPTER sizes, writes, reads
 * and redacts the message, and CREATOR reuses that adapter for Android parceling. Fields can be
 * read back in any order. Tags the decoder does not recognise are kept in unknownFields and
 * written again after the known fields when the message is re-encoded. Changes go through copy,
 * because every field is read-only.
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
 * Nullable message fields default to null and are simply absent on the wire. separator_type and
 * type use OMIT_IDENTITY, so their proto3 defaults (SEPARATOR_TYPE_UNSPECIFIED and the empty
 * string) are never written and decode back as those same defaults.
 */
public class SeparatorData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val separator_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val separator_type: SeparatorType = SeparatorType.SEPARATOR_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 2,
  )
  public val gradient: Gradient? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val type: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 4,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 5,
  )
  public val bg_color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeparatorData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers use copy instead; any call that reaches this override throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only when all six fields and the raw unknown bytes match. A message
   * decoded from bytes that carry an extra unrecognised tag therefore differs from one built with
   * the same known fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeparatorData) return false
    if (unknownFields != other.unknownFields) return false
    if (separator_color != other.separator_color) return false
    if (separator_type != other.separator_type) return false
    if (gradient != other.gradient) return false
    if (type != other.type) return false
    if (color != other.color) return false
    if (bg_color != other.bg_color) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A
   * combination that really hashes to 0 is recomputed on each call, which gives the same answer
   * because fields never change. Each field folds in as result * 37 + fieldHash, with null
   * counting as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.separator_color?.hashCode() ?: 0)
      result = result * 37 + this.separator_type.hashCode()
      result = result * 37 + (this.gradient?.hashCode() ?: 0)
      result = result * 37 + this.type.hashCode()
      result = result * 37 + (this.color?.hashCode() ?: 0)
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null message fields are left out, but separator_type and type always appear, even at their
   * defaults. The type string is passed through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.separator_color != null) result += """separator_color=${this.separator_color}"""
    result += """separator_type=${this.separator_type}"""
    if (this.gradient != null) result += """gradient=${this.gradient}"""
    result += """type=${sanitize(this.type)}"""
    if (this.color != null) result += """color=${this.color}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    return result.joinToString(prefix = "SeparatorData{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters default to the current values, so copy(gradient = g) changes only that field and
   * keeps the unknown bytes.
   */
  public fun copy(
    separator_color: Color? = this.separator_color,
    separator_type: SeparatorType = this.separator_type,
    gradient: Gradient? = this.gradient,
    type: String = this.type,
    color: Color? = this.color,
    bg_color: Color? = this.bg_color,
    unknownFields: ByteString = this.unknownFields,
  ): SeparatorData = SeparatorData(separator_color, separator_type, gradient, type, color, bg_color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeparatorData> = object : ProtoAdapter<SeparatorData>(
      FieldEncoding.LENGTH_DELIMITED,
      SeparatorData::class,
      "type.googleapis.com/zomato.ed_snippets.SeparatorData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with both encode overloads, because the total is used as this
      // message's length prefix when it is nested. Null messages add 0, and the two
      // identity-omitted fields add nothing at their default. For example, separator_type =
      // SEPARATOR_TYPE_DASHED adds 2 bytes: key byte (2 << 3) | 0 = 16, then varint 1.
      override fun encodedSize(`value`: SeparatorData): Int {
        var size = value.unknownFields.size
        size += Color.ADAPTER.encodedSizeWithTag(1, value.separator_color)
        if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED) size += SeparatorType.ADAPTER.encodedSizeWithTag(2, value.separator_type)
        size += Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient)
        if (value.type != "") size += STRING.encodedSizeWithTag(4, value.type)
        size += Color.ADAPTER.encodedSizeWithTag(5, value.color)
        size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
        return size
      }

      // Writes fields in tag order 1 to 6, skipping nulls and identity defaults, then appends the
      // preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: SeparatorData) {
        Color.ADAPTER.encodeWithTag(writer, 1, value.separator_color)
        if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED) SeparatorType.ADAPTER.encodeWithTag(writer, 2, value.separator_type)
        Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
        if (value.type != "") STRING.encodeWithTag(writer, 4, value.type)
        Color.ADAPTER.encodeWithTag(writer, 5, value.color)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last). This produces the same byte sequence as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SeparatorData) {
        writer.writeBytes(value.unknownFields)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        Color.ADAPTER.encodeWithTag(writer, 5, value.color)
        if (value.type != "") STRING.encodeWithTag(writer, 4, value.type)
        Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
        if (value.separator_type != SeparatorType.SEPARATOR_TYPE_UNSPECIFIED) SeparatorType.ADAPTER.encodeWithTag(writer, 2, value.separator_type)
        Color.ADAPTER.encodeWithTag(writer, 1, value.separator_color)
      }

      // Locals start at the proto3 defaults, so absent tags yield them. A later occurrence of a
      // tag replaces the value read earlier.
      override fun decode(reader: ProtoReader): SeparatorData {
        var separator_color: Color? = null
        var separator_type: SeparatorType = SeparatorType.SEPARATOR_TYPE_UNSPECIFIED
        var gradient: Gradient? = null
        var type: String = ""
        var color: Color? = null
        var bg_color: Color? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> separator_color = Color.ADAPTER.decode(reader)
            // An enum number that SeparatorType.fromValue does not know makes the adapter throw.
            // Instead of failing, the raw number is stored as an unknown varint field under tag 2
            // and separator_type stays at its default, so the number survives a re-encode.
            2 -> try {
              separator_type = SeparatorType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> gradient = Gradient.ADAPTER.decode(reader)
            4 -> type = STRING.decode(reader)
            5 -> color = Color.ADAPTER.decode(reader)
            6 -> bg_color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SeparatorData(
          separator_color = separator_color,
          separator_type = separator_type,
          gradient = gradient,
          type = type,
          color = color,
          bg_color = bg_color,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message through its own adapter and drops the unknown bytes;
      // separator_type and type are copied unchanged.
      override fun redact(`value`: SeparatorData): SeparatorData = value.copy(
        separator_color = value.separator_color?.let(Color.ADAPTER::redact),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        color = value.color?.let(Color.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Moves the message through an Android Parcel using the same encoding as ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<SeparatorData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
