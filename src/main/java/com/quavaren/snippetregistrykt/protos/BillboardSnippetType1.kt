/*
 * Models one protobuf message as an immutable Wire message that Android can also pass through a
 * Parcel. Instances come from the constructor, from copy, or from the companion ADAPTER's decode.
 * ADAPTER is also the only route to bytes: encodedSize and both encode methods visit the same ten
 * tags under the same skip rules. Bytes read under tags outside 1 to 10 are kept in unknownFields
 * and written back after the known fields, so a decode-then-encode round trip keeps them. hashCode
 * stores its result in the base message, and CREATOR moves instances across a Parcel through
 * ADAPTER.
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

public class BillboardSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 0,
  )
  public val subtitle_button: Button? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 2,
  )
  public val subtitle: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 3,
  )
  public val bg_image: Image? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 4,
  )
  public val gradient: Gradient? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 5,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 6,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val aspect_ratio: Float = 0f,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val should_add_blur: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 9,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BillboardSnippetType1, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers and always throws AssertionError, so a changed instance is made
  // with copy or the constructor.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Also compares the raw unknownFields bytes, so two messages that agree on every known tag but
  // carry different unrecognized tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillboardSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (subtitle_button != other.subtitle_button) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (bg_image != other.bg_image) return false
    if (gradient != other.gradient) return false
    if (bg_color != other.bg_color) return false
    if (click_action != other.click_action) return false
    if (aspect_ratio != other.aspect_ratio) return false
    if (should_add_blur != other.should_add_blur) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache on the Wire base message, where 0 means not yet computed, so a
    // message whose hash truly comes out as 0 is recomputed on every call. Each field is folded in
    // as result * 37 + fieldHash with Int overflow wrapping, and a null field adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.subtitle_button?.hashCode() ?: 0)
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + (this.subtitle?.hashCode() ?: 0)
      result = result * 37 + (this.bg_image?.hashCode() ?: 0)
      result = result * 37 + (this.gradient?.hashCode() ?: 0)
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      // Float.hashCode comes from the float's bit pattern, so the default 0f adds 0. The Boolean
      // on the next line adds the JVM Boolean hash: 1231 for true, 1237 for false.
      result = result * 37 + this.aspect_ratio.hashCode()
      result = result * 37 + this.should_add_blur.hashCode()
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null nested fields are left out, but both scalars always appear, so a message built with no
  // arguments prints BillboardSnippetType1{aspect_ratio=0.0, should_add_blur=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.subtitle_button != null) result += """subtitle_button=${this.subtitle_button}"""
    if (this.title != null) result += """title=${this.title}"""
    if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
    if (this.bg_image != null) result += """bg_image=${this.bg_image}"""
    if (this.gradient != null) result += """gradient=${this.gradient}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    result += """aspect_ratio=${this.aspect_ratio}"""
    result += """should_add_blur=${this.should_add_blur}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "BillboardSnippetType1{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(title = t) changes only title and keeps
  // unknownFields. The result is a new object with its own empty hash cache.
  public fun copy(
    subtitle_button: Button? = this.subtitle_button,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    bg_image: Image? = this.bg_image,
    gradient: Gradient? = this.gradient,
    bg_color: Color? = this.bg_color,
    click_action: ClickAction? = this.click_action,
    aspect_ratio: Float = this.aspect_ratio,
    should_add_blur: Boolean = this.should_add_blur,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): BillboardSnippetType1 = BillboardSnippetType1(subtitle_button, title, subtitle, bg_image, gradient, bg_color, click_action, aspect_ratio, should_add_blur, snippet_common_data, unknownFields)

  public companion object {
    // LENGTH_DELIMITED is the wire type under which an instance is embedded in another message.
    // The type URL string names the message when it is packed in a protobuf Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<BillboardSnippetType1> = object : ProtoAdapter<BillboardSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      BillboardSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: BillboardSnippetType1): Int {
        // Starts from the stored unknown bytes because encode appends them unchanged. Each
        // encodedSizeWithTag counts the key plus the value, including a length prefix for nested
        // objects, and adds nothing for a null value.
        var size = value.unknownFields.size
        size += Button.ADAPTER.encodedSizeWithTag(1, value.subtitle_button)
        size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
        size += Image.ADAPTER.encodedSizeWithTag(4, value.bg_image)
        size += Gradient.ADAPTER.encodedSizeWithTag(5, value.gradient)
        size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
        size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
        // Default scalars are skipped, as proto3 requires. For aspect_ratio = 1.5f, the key (8 <<
        // 3) | 5 = 69 fits in one varint byte and the float takes 4 fixed bytes, adding 5.
        if (value.aspect_ratio != 0f) size += FLOAT.encodedSizeWithTag(8, value.aspect_ratio)
        // For should_add_blur = true, the key (9 << 3) | 0 = 72 takes one byte and the value one
        // more, adding 2. false adds nothing.
        if (value.should_add_blur != false) size += BOOL.encodedSizeWithTag(9, value.should_add_blur)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
        return size
      }

      // Writes tags in ascending order, then the unknown bytes. The skip conditions must match
      // encodedSize exactly, because a writer embedding this message writes encodedSize as the
      // length prefix before calling encode.
      override fun encode(writer: ProtoWriter, `value`: BillboardSnippetType1) {
        Button.ADAPTER.encodeWithTag(writer, 1, value.subtitle_button)
        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        if (value.aspect_ratio != 0f) FLOAT.encodeWithTag(writer, 8, value.aspect_ratio)
        if (value.should_add_blur != false) BOOL.encodeWithTag(writer, 9, value.should_add_blur)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so unknownFields goes
      // first, then tag 10 down to tag 1. The finished bytes read tag 1 to 10 and then the unknown
      // bytes, the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BillboardSnippetType1) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
        if (value.should_add_blur != false) BOOL.encodeWithTag(writer, 9, value.should_add_blur)
        if (value.aspect_ratio != 0f) FLOAT.encodeWithTag(writer, 8, value.aspect_ratio)
        ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
        Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
        Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        Button.ADAPTER.encodeWithTag(writer, 1, value.subtitle_button)
      }

      // Locals start at the proto3 defaults, so any tag missing from the input leaves null, 0f or
      // false in the result.
      override fun decode(reader: ProtoReader): BillboardSnippetType1 {
        var subtitle_button: Button? = null
        var title: Text? = null
        var subtitle: Text? = null
        var bg_image: Image? = null
        var gradient: Gradient? = null
        var bg_color: Color? = null
        var click_action: ClickAction? = null
        var aspect_ratio: Float = 0f
        var should_add_blur: Boolean = false
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag runs the block once per field in this message's bytes and returns what
        // readUnknownField captured. A tag that appears twice is decoded twice, and the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> subtitle_button = Button.ADAPTER.decode(reader)
            2 -> title = Text.ADAPTER.decode(reader)
            3 -> subtitle = Text.ADAPTER.decode(reader)
            4 -> bg_image = Image.ADAPTER.decode(reader)
            5 -> gradient = Gradient.ADAPTER.decode(reader)
            6 -> bg_color = Color.ADAPTER.decode(reader)
            7 -> click_action = ClickAction.ADAPTER.decode(reader)
            8 -> aspect_ratio = FLOAT.decode(reader)
            9 -> should_add_blur = BOOL.decode(reader)
            10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BillboardSnippetType1(
          subtitle_button = subtitle_button,
          title = title,
          subtitle = subtitle,
          bg_image = bg_image,
          gradient = gradient,
          bg_color = bg_color,
          click_action = click_action,
          aspect_ratio = aspect_ratio,
          should_add_blur = should_add_blur,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested field is replaced by its own adapter's redacted form, and
      // unknownFields is emptied. aspect_ratio and should_add_blur pass through unchanged via
      // copy's defaults.
      override fun redact(`value`: BillboardSnippetType1): BillboardSnippetType1 = value.copy(
        subtitle_button = value.subtitle_button?.let(Button.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        bg_image = value.bg_image?.let(Image.ADAPTER::redact),
        gradient = value.gradient?.let(Gradient.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild an instance from a Parcel, which carries the ADAPTER encoding of the
    // message.
    @JvmField
    public val CREATOR: Parcelable.Creator<BillboardSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
