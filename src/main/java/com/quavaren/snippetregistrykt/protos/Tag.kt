/*
 * Holds the display parts of a tag (title text, background color, border, gradient, corner radius
 * and a click action) as a proto3 message of vals, plus any unknown fields carried through.
 * ADAPTER turns it into bytes and back: encodedSize must count exactly what encode writes, the two
 * encode overloads emit the same fields in opposite orders, and decode rebuilds an instance
 * through the constructor. equals, hashCode and copy cover all six fields and unknownFields, and
 * redact recurses into each nested message.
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
 * Nested messages are nullable and stay null when their tag is absent; corner_radius instead
 * defaults to "" and, with OMIT_IDENTITY, "" is never written, so a missing tag 5 and an empty
 * string decode alike.
 */
public class Tag(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 2,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 3,
  )
  public val gradient: Gradient? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val corner_radius: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  public val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Tag, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Tag) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    if (gradient != other.gradient) return false
    if (corner_radius != other.corner_radius) return false
    if (click_action != other.click_action) return false
    return true
  }

  /**
   * Each field is mixed into the running value by multiplying by 37, with 0 for a null message;
   * the result is kept in super.hashCode, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + (this.gradient?.hashCode() ?: 0)
      result = result * 37 + this.corner_radius.hashCode()
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null messages are left out, but corner_radius is always listed and goes through sanitize
   * first, so a default Tag prints as "Tag{corner_radius=}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.title != null) result += """title=${this.title}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border != null) result += """border=${this.border}"""
    if (this.gradient != null) result += """gradient=${this.gradient}"""
    result += """corner_radius=${sanitize(this.corner_radius)}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    return result.joinToString(prefix = "Tag{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: Text? = this.title,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    gradient: Gradient? = this.gradient,
    corner_radius: String = this.corner_radius,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields,
  ): Tag = Tag(title, bg_color, border, gradient, corner_radius, click_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Tag> = object : ProtoAdapter<Tag>(
      FieldEncoding.LENGTH_DELIMITED,
      Tag::class,
      "type.googleapis.com/zomato.ed_snippets.Tag",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Null messages add 0, and the corner_radius check is the same one both encode overloads
      // use, so the size equals the bytes written; unknownFields count at their raw length because
      // they already hold their own tags.
      override fun encodedSize(`value`: Tag): Int {
        var size = value.unknownFields.size
        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
        size += Gradient.ADAPTER.encodedSizeWithTag(4, value.gradient)
        if (value.corner_radius != "") size += STRING.encodedSizeWithTag(5, value.corner_radius)
        size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
        return size
      }

      // Writes known fields in ascending tag order and appends unknownFields last, so unrecognised
      // tags end up behind the known ones on re-encode.
      override fun encode(writer: ProtoWriter, `value`: Tag) {
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        Gradient.ADAPTER.encodeWithTag(writer, 4, value.gradient)
        if (value.corner_radius != "") STRING.encodeWithTag(writer, 5, value.corner_radius)
        ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so fields go in reverse tag order and unknownFields
      // first, giving the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Tag) {
        writer.writeBytes(value.unknownFields)
        ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        if (value.corner_radius != "") STRING.encodeWithTag(writer, 5, value.corner_radius)
        Gradient.ADAPTER.encodeWithTag(writer, 4, value.gradient)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Locals start at the constructor's defaults, so any tag absent from the input keeps its
      // default.
      override fun decode(reader: ProtoReader): Tag {
        var title: Text? = null
        var bg_color: Color? = null
        var border: Border? = null
        var gradient: Gradient? = null
        var corner_radius: String = ""
        var click_action: ClickAction? = null
        // forEachTag hands each tag to the block and returns the bytes saved by readUnknownField;
        // a tag 9 field, for example, is kept and written out again on encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Assignment overwrites, so if tag 1 appears twice only the second Text is kept.
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> bg_color = Color.ADAPTER.decode(reader)
            3 -> border = Border.ADAPTER.decode(reader)
            4 -> gradient = Gradient.ADAPTER.decode(reader)
            5 -> corner_radius = STRING.decode(reader)
            6 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Tag(
          title = title,
          bg_color = bg_color,
          border = border,
          gradient = gradient,
          corner_radius = corner_radius,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted by its own adapter and unknownFields are dropped,
      // while corner_radius is copied unchanged.
      override fun redact(`value`: Tag): Tag = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcel carries the same fields as the encoded form.
    @JvmField
    public val CREATOR: Parcelable.Creator<Tag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
