/*
 * Holds an icon description as a protobuf message with two strings, an enum and five optional
 * nested messages, and converts it to and from the proto3 wire format and Android parcels. The
 * companion ADAPTER owns the byte work. encodedSize gives the length that the forward encode
 * writes, and the reverse encode writes the same bytes back to front. decode rebuilds an instance,
 * and redact clears unknown bytes here and in each present nested message. Instances never change
 * after construction: copy makes altered ones, and equals and hashCode compare every field plus
 * the retained unknown bytes.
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
 * The strings and font_size are left out of the encoding when they equal their defaults. The
 * nested message fields carry no such label, and null stands for an absent message.
 */
public class Icon(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 3,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.VariationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val font_size: VariationType = VariationType.VARIATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 5,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 6,
  )
  public val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val size: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Icon, Nothing>(ADAPTER, unknownFields) {
  // This always throws and is hidden from Kotlin callers; use copy to get a changed instance.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The retained unknown bytes are compared first, then each field in turn. Nested messages
  // compare through their own equals, so two icons that differ only inside a nested message are
  // not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Icon) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (color != other.color) return false
    if (click_action != other.click_action) return false
    if (border != other.border) return false
    if (font_size != other.font_size) return false
    if (bg_color != other.bg_color) return false
    if (tracking_data != other.tracking_data) return false
    if (size != other.size) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored 0 means the hash has not been computed yet, so a hash that truly comes out as 0 is
    // recomputed each time. Null nested messages contribute 0, so with only code set the value is
    // built from the hashes of unknownFields, code, font_size and size, with a multiply by 37 at
    // each of the eight steps.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.code.hashCode()
      result = result * 37 + (this.color?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + this.font_size.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
      result = result * 37 + this.size.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=${sanitize(this.code)}"""
    // Nested messages appear only when present, while code, font_size and size always appear, with
    // the strings passed through sanitize.
    if (this.color != null) result += """color=${this.color}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    if (this.border != null) result += """border=${this.border}"""
    result += """font_size=${this.font_size}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
    result += """size=${sanitize(this.size)}"""
    return result.joinToString(prefix = "Icon{", separator = ", ", postfix = "}")
  }

  public fun copy(
    code: String = this.code,
    color: Color? = this.color,
    click_action: ClickAction? = this.click_action,
    border: Border? = this.border,
    font_size: VariationType = this.font_size,
    bg_color: Color? = this.bg_color,
    tracking_data: TrackingData? = this.tracking_data,
    size: String = this.size,
    unknownFields: ByteString = this.unknownFields,
  ): Icon = Icon(code, color, click_action, border, font_size, bg_color, tracking_data, size, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Icon> = object : ProtoAdapter<Icon>(
      FieldEncoding.LENGTH_DELIMITED,
      Icon::class,
      "type.googleapis.com/zomato.ed_snippets.Icon",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: Icon): Int {
        var size = value.unknownFields.size
        if (value.code != "") size += STRING.encodedSizeWithTag(1, value.code)
        // There is no null check here because the nested adapters report size 0 for a null value
        // and write nothing for it, so absent messages take no bytes.
        size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
        size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
        // font_size is skipped at its UNSPECIFIED default, which is also the decode default, so an
        // unset enum costs no bytes and round-trips unchanged.
        if (value.font_size != VariationType.VARIATION_TYPE_UNSPECIFIED) size += VariationType.ADAPTER.encodedSizeWithTag(5, value.font_size)
        size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
        size += TrackingData.ADAPTER.encodedSizeWithTag(7, value.tracking_data)
        if (value.size != "") size += STRING.encodedSizeWithTag(8, value.size)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Icon) {
        if (value.code != "") STRING.encodeWithTag(writer, 1, value.code)
        Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (value.font_size != VariationType.VARIATION_TYPE_UNSPECIFIED) VariationType.ADAPTER.encodeWithTag(writer, 5, value.font_size)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        if (value.size != "") STRING.encodeWithTag(writer, 8, value.size)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in the reverse order of the forward encode, unknown bytes first, because this
      // writer builds its output from the end. The result matches the ProtoWriter encode byte for
      // byte, so any field change must be made in encodedSize and in both encode methods.
      override fun encode(writer: ReverseProtoWriter, `value`: Icon) {
        writer.writeBytes(value.unknownFields)
        if (value.size != "") STRING.encodeWithTag(writer, 8, value.size)
        TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        if (value.font_size != VariationType.VARIATION_TYPE_UNSPECIFIED) VariationType.ADAPTER.encodeWithTag(writer, 5, value.font_size)
        Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.code != "") STRING.encodeWithTag(writer, 1, value.code)
      }

      // Each local starts at the value that an absent field stands for. forEachTag returns the
      // bytes of any tags not listed below, so re-encoding keeps them.
      override fun decode(reader: ProtoReader): Icon {
        var code: String = ""
        var color: Color? = null
        var click_action: ClickAction? = null
        var border: Border? = null
        var font_size: VariationType = VariationType.VARIATION_TYPE_UNSPECIFIED
        var bg_color: Color? = null
        var tracking_data: TrackingData? = null
        var size: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = STRING.decode(reader)
            // A repeated message tag replaces the earlier value outright instead of merging into
            // it. Tags 2 and 6 share the Color adapter but fill different fields.
            2 -> color = Color.ADAPTER.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> border = Border.ADAPTER.decode(reader)
            5 -> try {
              font_size = VariationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> bg_color = Color.ADAPTER.decode(reader)
            7 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            8 -> size = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Icon(
          code = code,
          color = color,
          click_action = click_action,
          border = border,
          font_size = font_size,
          bg_color = bg_color,
          tracking_data = tracking_data,
          size = size,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message with that message's own adapter and
      // clears the unknown bytes at this level; code, size and font_size are kept.
      override fun redact(`value`: Icon): Icon = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels hold the ADAPTER encoding, so a parcel round trip follows the same field rules as
    // the byte form.
    @JvmField
    public val CREATOR: Parcelable.Creator<Icon> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
