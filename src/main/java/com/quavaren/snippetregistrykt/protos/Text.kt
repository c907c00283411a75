/*
 * Holds a Text message: a string plus optional styling, icons, an image, a button, a click action
 * and tracking data, along with its nested Alignment enum. Each type is tied to Wire through an
 * ADAPTER in its companion. Instances are immutable: copy makes changed versions, and the hidden
 * newBuilder always throws. The adapter turns a Text into bytes through encodedSize and either the
 * forward or the reverse encode, and decode rebuilds it. Tags the adapter does not recognise, and
 * Alignment numbers it does not know, are kept in unknownFields so they are written back out
 * unchanged.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY are plain proto3 scalars, and their default (empty string, false, 0,
 * ALIGNMENT_TYPE_UNSPECIFIED) is never written, so a reader cannot tell an explicit default from
 * an absent field. The other fields are nullable and track presence, with null meaning absent.
 * kerning is such a string: an empty kerning is still written and survives a round trip, but an
 * empty number_of_lines, which is OMIT_IDENTITY, does not. The tag numbers are what go on the
 * wire, and schemaIndex gives declaration order.
 */
public class Text(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 2,
  )
  public val suffix_icon: Icon? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Font#ADAPTER",
    schemaIndex = 3,
  )
  public val font: Font? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  public val kerning: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val number_of_lines: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val is_markdown: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 7,
  )
  public val prefix_icon: Icon? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val max_truncation_line_limit: Int = 0,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.Text\$Alignment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val alignment: Text.Alignment = Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.TextAnimation#ADAPTER",
    schemaIndex = 10,
  )
  public val text_animation: TextAnimation? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 11,
  )
  public val gradient_color: Gradient? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 12,
  )
  public val suffix_button: Button? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 13,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 14,
  )
  public val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 15,
  )
  public val prefix_image: Image? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Text, Nothing>(ADAPTER, unknownFields) {
  // Kotlin callers cannot see this method, and a call from Java throws AssertionError, so changed
  // instances are made with copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields too, so two Texts decoded from inputs that differ only in unrecognised
  // tags are not equal. Nested messages are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Text) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (color != other.color) return false
    if (suffix_icon != other.suffix_icon) return false
    if (font != other.font) return false
    if (kerning != other.kerning) return false
    if (number_of_lines != other.number_of_lines) return false
    if (is_markdown != other.is_markdown) return false
    if (prefix_icon != other.prefix_icon) return false
    if (max_truncation_line_limit != other.max_truncation_line_limit) return false
    if (alignment != other.alignment) return false
    if (text_animation != other.text_animation) return false
    if (gradient_color != other.gradient_color) return false
    if (suffix_button != other.suffix_button) return false
    if (click_action != other.click_action) return false
    if (tracking_data != other.tracking_data) return false
    if (prefix_image != other.prefix_image) return false
    return true
  }

  // Computes the hash once and stores it in the inherited hashCode slot, which works because every
  // field here is a val. Each step multiplies by 37 and adds the next field's hash in declaration
  // order, with a null nested message counting as 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored 0 means the hash has not been computed yet.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.text.hashCode()
      result = result * 37 + (this.color?.hashCode() ?: 0)
      result = result * 37 + (this.suffix_icon?.hashCode() ?: 0)
      result = result * 37 + (this.font?.hashCode() ?: 0)
      // kerning is nullable, and Kotlin's hashCode on a nullable receiver gives 0 for null,
      // matching the ?: 0 used for the other nullable fields.
      result = result * 37 + this.kerning.hashCode()
      result = result * 37 + this.number_of_lines.hashCode()
      result = result * 37 + this.is_markdown.hashCode()
      result = result * 37 + (this.prefix_icon?.hashCode() ?: 0)
      result = result * 37 + this.max_truncation_line_limit.hashCode()
      result = result * 37 + this.alignment.hashCode()
      result = result * 37 + (this.text_animation?.hashCode() ?: 0)
      result = result * 37 + (this.gradient_color?.hashCode() ?: 0)
      result = result * 37 + (this.suffix_button?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
      result = result * 37 + (this.prefix_image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Always prints text, number_of_lines, is_markdown, max_truncation_line_limit and alignment, and
  // prints a nullable field only when it is set, all in tag order. String fields are passed
  // through Wire's sanitize before the parts are joined inside Text{...}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text=${sanitize(this.text)}"""
    if (this.color != null) result += """color=${this.color}"""
    if (this.suffix_icon != null) result += """suffix_icon=${this.suffix_icon}"""
    if (this.font != null) result += """font=${this.font}"""
    if (this.kerning != null) result += """kerning=${sanitize(this.kerning)}"""
    result += """number_of_lines=${sanitize(this.number_of_lines)}"""
    result += """is_markdown=${this.is_markdown}"""
    if (this.prefix_icon != null) result += """prefix_icon=${this.prefix_icon}"""
    result += """max_truncation_line_limit=${this.max_truncation_line_limit}"""
    result += """alignment=${this.alignment}"""
    if (this.text_animation != null) result += """text_animation=${this.text_animation}"""
    if (this.gradient_color != null) result += """gradient_color=${this.gradient_color}"""
    if (this.suffix_button != null) result += """suffix_button=${this.suffix_button}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
    if (this.prefix_image != null) result += """prefix_image=${this.prefix_image}"""
    return result.joinToString(prefix = "Text{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, unknownFields included. redact relies on
  // this to replace only the nested messages.
  public fun copy(
    text: String = this.text,
    color: Color? = this.color,
    suffix_icon: Icon? = this.suffix_icon,
    font: Font? = this.font,
    kerning: String? = this.kerning,
    number_of_lines: String = this.number_of_lines,
    is_markdown: Boolean = this.is_markdown,
    prefix_icon: Icon? = this.prefix_icon,
    max_truncation_line_limit: Int = this.max_truncation_line_limit,
    alignment: Text.Alignment = this.alignment,
    text_animation: TextAnimation? = this.text_animation,
    gradient_color: Gradient? = this.gradient_color,
    suffix_button: Button? = this.suffix_button,
    click_action: ClickAction? = this.click_action,
    tracking_data: TrackingData? = this.tracking_data,
    prefix_image: Image? = this.prefix_image,
    unknownFields: ByteString = this.unknownFields,
  ): Text = Text(text, color, suffix_icon, font, kerning, number_of_lines, is_markdown, prefix_icon, max_truncation_line_limit, alignment, text_animation, gradient_color, suffix_button, click_action, tracking_data, prefix_image, unknownFields)

  public companion object {
    // One adapter is shared by every Text. The constructor hands it to AndroidMessage, and
    // TextField reaches Text through it. LENGTH_DELIMITED means a Text embedded in another message
    // is written as a length prefix followed by its bytes, and the type URL names the message when
    // it is packed into Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<Text> = object : ProtoAdapter<Text>(
      FieldEncoding.LENGTH_DELIMITED,
      Text::class,
      "type.googleapis.com/zomato.ed_snippets.Text",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must add up exactly the bytes that encode writes, with the same skip tests, because a
      // length prefix for an embedded Text is taken from this size. Nested adapters return 0 for
      // null. For example, text = "Hi" costs 4 bytes: one key byte, one length byte and two data
      // bytes. max_truncation_line_limit = -1 costs 11, because a negative int32 is written as a
      // 10-byte varint.
      override fun encodedSize(`value`: Text): Int {
        var size = value.unknownFields.size
        // Empty text is the proto3 default and is skipped, the same test both encoders use.
        if (value.text != "") size += STRING.encodedSizeWithTag(1, value.text)
        size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
        size += Icon.ADAPTER.encodedSizeWithTag(3, value.suffix_icon)
        size += Font.ADAPTER.encodedSizeWithTag(4, value.font)
        // There is no empty check here because kerning is nullable, so only null is skipped. An
        // empty string still costs its key byte and its length byte.
        size += STRING.encodedSizeWithTag(5, value.kerning)
        if (value.number_of_lines != "") size += STRING.encodedSizeWithTag(6, value.number_of_lines)
        if (value.is_markdown != false) size += BOOL.encodedSizeWithTag(7, value.is_markdown)
        size += Icon.ADAPTER.encodedSizeWithTag(8, value.prefix_icon)
        if (value.max_truncation_line_limit != 0) size += INT32.encodedSizeWithTag(9, value.max_truncation_line_limit)
        // ALIGNMENT_TYPE_UNSPECIFIED is value 0, the enum default, so it adds nothing. Any other
        // constant adds one key byte and one varint byte.
        if (value.alignment != Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) size += Text.Alignment.ADAPTER.encodedSizeWithTag(10, value.alignment)
        size += TextAnimation.ADAPTER.encodedSizeWithTag(11, value.text_animation)
        size += Gradient.ADAPTER.encodedSizeWithTag(12, value.gradient_color)
        size += Button.ADAPTER.encodedSizeWithTag(13, value.suffix_button)
        size += ClickAction.ADAPTER.encodedSizeWithTag(14, value.click_action)
        size += TrackingData.ADAPTER.encodedSizeWithTag(15, value.tracking_data)
        size += Image.ADAPTER.encodedSizeWithTag(16, value.prefix_image)
        return size
      }

      // Writes known fields in ascending tag order and appends unknownFields last, so re-encoding
      // a decoded Text puts unrecognised tags after the known ones.
      override fun encode(writer: ProtoWriter, `value`: Text) {
        if (value.text != "") STRING.encodeWithTag(writer, 1, value.text)
        // encodeWithTag writes nothing for a null value, so an absent nested message leaves no
        // bytes and needs no explicit check.
        Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        Icon.ADAPTER.encodeWithTag(writer, 3, value.suffix_icon)
        Font.ADAPTER.encodeWithTag(writer, 4, value.font)
        STRING.encodeWithTag(writer, 5, value.kerning)
        if (value.number_of_lines != "") STRING.encodeWithTag(writer, 6, value.number_of_lines)
        if (value.is_markdown != false) BOOL.encodeWithTag(writer, 7, value.is_markdown)
        Icon.ADAPTER.encodeWithTag(writer, 8, value.prefix_icon)
        if (value.max_truncation_line_limit != 0) INT32.encodeWithTag(writer, 9, value.max_truncation_line_limit)
        if (value.alignment != Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) Text.Alignment.ADAPTER.encodeWithTag(writer, 10, value.alignment)
        TextAnimation.ADAPTER.encodeWithTag(writer, 11, value.text_animation)
        Gradient.ADAPTER.encodeWithTag(writer, 12, value.gradient_color)
        Button.ADAPTER.encodeWithTag(writer, 13, value.suffix_button)
        ClickAction.ADAPTER.encodeWithTag(writer, 14, value.click_action)
        TrackingData.ADAPTER.encodeWithTag(writer, 15, value.tracking_data)
        Image.ADAPTER.encodeWithTag(writer, 16, value.prefix_image)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode: unknownFields first, then tags 16 down to 1. This yields the same byte order as
      // the forward path, so a line moved here must be moved to the mirrored place in the forward
      // encode as well.
      override fun encode(writer: ReverseProtoWriter, `value`: Text) {
        writer.writeBytes(value.unknownFields)
        Image.ADAPTER.encodeWithTag(writer, 16, value.prefix_image)
        TrackingData.ADAPTER.encodeWithTag(writer, 15, value.tracking_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 14, value.click_action)
        Button.ADAPTER.encodeWithTag(writer, 13, value.suffix_button)
        Gradient.ADAPTER.encodeWithTag(writer, 12, value.gradient_color)
        TextAnimation.ADAPTER.encodeWithTag(writer, 11, value.text_animation)
        if (value.alignment != Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) Text.Alignment.ADAPTER.encodeWithTag(writer, 10, value.alignment)
        if (value.max_truncation_line_limit != 0) INT32.encodeWithTag(writer, 9, value.max_truncation_line_limit)
        Icon.ADAPTER.encodeWithTag(writer, 8, value.prefix_icon)
        if (value.is_markdown != false) BOOL.encodeWithTag(writer, 7, value.is_markdown)
        if (value.number_of_lines != "") STRING.encodeWithTag(writer, 6, value.number_of_lines)
        STRING.encodeWithTag(writer, 5, value.kerning)
        Font.ADAPTER.encodeWithTag(writer, 4, value.font)
        Icon.ADAPTER.encodeWithTag(writer, 3, value.suffix_icon)
        Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.text != "") STRING.encodeWithTag(writer, 1, value.text)
      }

      // Each local starts at its default, so any tag missing from the input, including every
      // default the encoders skipped, comes back as that default. If a tag repeats, the later
      // occurrence replaces the earlier value, nested messages included, because each branch
      // assigns rather than merges.
      override fun decode(reader: ProtoReader): Text {
        var text: String = ""
        var color: Color? = null
        var suffix_icon: Icon? = null
        var font: Font? = null
        var kerning: String? = null
        var number_of_lines: String = ""
        var is_markdown: Boolean = false
        var prefix_icon: Icon? = null
        var max_truncation_line_limit: Int = 0
        var alignment: Text.Alignment = Text.Alignment.ALIGNMENT_TYPE_UNSPECIFIED
        var text_animation: TextAnimation? = null
        var gradient_color: Gradient? = null
        var suffix_button: Button? = null
        var click_action: ClickAction? = null
        var tracking_data: TrackingData? = null
        var prefix_image: Image? = null
        // forEachTag visits every tag of this message and returns the bytes recorded by
        // readUnknownField and addUnknownField. Those bytes become the new instance's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = STRING.decode(reader)
            2 -> color = Color.ADAPTER.decode(reader)
            3 -> suffix_icon = Icon.ADAPTER.decode(reader)
            4 -> font = Font.ADAPTER.decode(reader)
            5 -> kerning = STRING.decode(reader)
            6 -> number_of_lines = STRING.decode(reader)
            7 -> is_markdown = BOOL.decode(reader)
            8 -> prefix_icon = Icon.ADAPTER.decode(reader)
            9 -> max_truncation_line_limit = INT32.decode(reader)
            // Suppose the input holds an alignment number the enum lacks, such as 7. fromValue
            // returns null and the adapter throws. The catch keeps 7 as an unknown varint under
            // tag 10, so alignment stays ALIGNMENT_TYPE_UNSPECIFIED while encoding still writes 7
            // back out from unknownFields.
            10 -> try {
              alignment = Text.Alignment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> text_animation = TextAnimation.ADAPTER.decode(reader)
            12 -> gradient_color = Gradient.ADAPTER.decode(reader)
            13 -> suffix_button = Button.ADAPTER.decode(reader)
            14 -> click_action = ClickAction.ADAPTER.decode(reader)
            15 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            16 -> prefix_image = Image.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Text(
          text = text,
          color = color,
          suffix_icon = suffix_icon,
          font = font,
          kerning = kerning,
          number_of_lines = number_of_lines,
          is_markdown = is_markdown,
          prefix_icon = prefix_icon,
          max_truncation_line_limit = max_truncation_line_limit,
          alignment = alignment,
          text_animation = text_animation,
          gradient_color = gradient_color,
          suffix_button = suffix_button,
          click_action = click_action,
          tracking_data = tracking_data,
          prefix_image = prefix_image,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar field, text and kerning included, as it is. Each nested message is
      // replaced with its adapter's redacted form, and nulls pass through untouched. unknownFields
      // is cleared, so unrecognised tags are dropped from the result.
      override fun redact(`value`: Text): Text = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        suffix_icon = value.suffix_icon?.let(Icon.ADAPTER::redact),
        font = value.font?.let(Font.ADAPTER::redact),
        prefix_icon = value.prefix_icon?.let(Icon.ADAPTER::redact),
        text_animation = value.text_animation?.let(TextAnimation.ADAPTER::redact),
        gradient_color = value.gradient_color?.let(Gradient.ADAPTER::redact),
        suffix_button = value.suffix_button?.let(Button.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        prefix_image = value.prefix_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets a Text travel in an Android Parcel through ADAPTER, so parcelling uses the same proto
    // encoding as everything else.
    @JvmField
    public val CREATOR: Parcelable.Creator<Text> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // A proto3 enum whose value is the number written on the wire. Value 0 is the default, and Text
  // never encodes it in its alignment field.
  public enum class Alignment(
    override val `value`: Int,
  ) : WireEnum {
    ALIGNMENT_TYPE_UNSPECIFIED(0),
    ALIGNMENT_TYPE_CENTER(1),
    ALIGNMENT_TYPE_LEFT(2),
    ALIGNMENT_TYPE_RIGHT(3);

    public companion object {
      /**
       * EnumAdapter reads and writes the varint and maps numbers back through fromValue.
       * ALIGNMENT_TYPE_UNSPECIFIED is given as the identity value.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Alignment> = object : EnumAdapter<Alignment>(
        Alignment::class,
        PROTO_3,
        Alignment.ALIGNMENT_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Alignment? = Alignment.fromValue(`value`)
      }

      /**
       * Maps a wire number to its constant, so 2 gives ALIGNMENT_TYPE_LEFT. Any number outside 0
       * to 3, negatives included, gives null, which makes the adapter throw and decode store the
       * number as an unknown field.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Alignment? = when (`value`) {
        0 -> ALIGNMENT_TYPE_UNSPECIFIED
        1 -> ALIGNMENT_TYPE_CENTER
        2 -> ALIGNMENT_TYPE_LEFT
        3 -> ALIGNMENT_TYPE_RIGHT
        else -> null
      }
    }
  }
}
