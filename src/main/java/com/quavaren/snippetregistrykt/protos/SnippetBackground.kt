/*
 * Describes a snippet's background as up to four optional parts: a colour, two gradients and an
 * image. It lives in a proto3 message that the companion ADAPTER sizes, encodes, decodes and
 * redacts. Every part is a nested message, null means not set, and nothing here stops several
 * parts being set together. bg_gradient and boundless_gradient share the Gradient adapter and
 * differ only by tag, 2 versus 3, so swapping those tags would quietly swap the two gradients on
 * the wire.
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
 * All four fields default to null, and decode leaves a field null when its tag is missing.
 */
public class SnippetBackground(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 1,
  )
  public val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 2,
  )
  public val boundless_gradient: Gradient? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 3,
  )
  public val bg_image: Image? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SnippetBackground, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first, then the four parts in tag order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SnippetBackground) return false
    if (unknownFields != other.unknownFields) return false
    if (bg_color != other.bg_color) return false
    if (bg_gradient != other.bg_gradient) return false
    if (boundless_gradient != other.boundless_gradient) return false
    if (bg_image != other.bg_image) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. Each null part
   * contributes 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
      result = result * 37 + (this.boundless_gradient?.hashCode() ?: 0)
      result = result * 37 + (this.bg_image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null parts are skipped, so an empty background prints as SnippetBackground{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
    if (this.boundless_gradient != null) result += """boundless_gradient=${this.boundless_gradient}"""
    if (this.bg_image != null) result += """bg_image=${this.bg_image}"""
    return result.joinToString(prefix = "SnippetBackground{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, so copy(bg_image = null) removes just the
   * image.
   */
  public fun copy(
    bg_color: Color? = this.bg_color,
    bg_gradient: Gradient? = this.bg_gradient,
    boundless_gradient: Gradient? = this.boundless_gradient,
    bg_image: Image? = this.bg_image,
    unknownFields: ByteString = this.unknownFields,
  ): SnippetBackground = SnippetBackground(bg_color, bg_gradient, boundless_gradient, bg_image, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SnippetBackground> = object : ProtoAdapter<SnippetBackground>(
      FieldEncoding.LENGTH_DELIMITED,
      SnippetBackground::class,
      "type.googleapis.com/zomato.ed_snippets.SnippetBackground",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Sums the unknown byte count and each part's tagged size. It must list the same fields and
      // tags as encode so that the declared length matches the bytes written.
      override fun encodedSize(`value`: SnippetBackground): Int {
        var size = value.unknownFields.size
        size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
        size += Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
        size += Gradient.ADAPTER.encodedSizeWithTag(3, value.boundless_gradient)
        size += Image.ADAPTER.encodedSizeWithTag(4, value.bg_image)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SnippetBackground) {
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
        Gradient.ADAPTER.encodeWithTag(writer, 3, value.boundless_gradient)
        Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
        writer.writeBytes(value.unknownFields)
      }

      // Writes parts from tag 4 down to tag 1, after the unknown bytes, because the reverse writer
      // prepends. The final byte order matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SnippetBackground) {
        writer.writeBytes(value.unknownFields)
        Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
        Gradient.ADAPTER.encodeWithTag(writer, 3, value.boundless_gradient)
        Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
      }

      // Tags 2 and 3 both decode with the Gradient adapter but land in different fields. Any other
      // tag is kept in unknownFields, and a repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): SnippetBackground {
        var bg_color: Color? = null
        var bg_gradient: Gradient? = null
        var boundless_gradient: Gradient? = null
        var bg_image: Image? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bg_color = Color.ADAPTER.decode(reader)
            2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            3 -> boundless_gradient = Gradient.ADAPTER.decode(reader)
            4 -> bg_image = Image.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SnippetBackground(
          bg_color = bg_color,
          bg_gradient = bg_gradient,
          boundless_gradient = boundless_gradient,
          bg_image = bg_image,
          unknownFields = unknownFields
        )
      }

      // Every non-null part is replaced by its own adapter's redacted copy, and the unknown bytes
      // are cleared.
      override fun redact(`value`: SnippetBackground): SnippetBackground = value.copy(
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        boundless_gradient = value.boundless_gradient?.let(Gradient.ADAPTER::redact),
        bg_image = value.bg_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SnippetBackground> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
