/*
 * Holds a list of ticket items and converts them to and from protobuf bytes and Android parcels.
 * Each item has ten optional nested fields: texts, a button, a gradient, two images, a click
 * action, a border and common data. The outer ADAPTER writes each item under tag 1 through
 * Item.ADAPTER, and Item.ADAPTER sends each field to its type's adapter under tags 1 to 10. Values
 * are changed only by making new instances with copy. Unknown field numbers are kept as
 * unknownFields and written back on encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The unrecognised-field bytes are handed to the AndroidMessage base, which equals, hashCode and
 * the adapter read.
 */
public class TicketSnippetType2(
  items: List<TicketSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TicketSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated. The annotation locates Item's ADAPTER by its class path string, so this
   * string must follow Item if it is renamed or moved.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf under the name "items". This property, not the constructor
   * argument, is what the rest of the class reads.
   */
  public val items: List<TicketSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and throws AssertionError when invoked; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Messages that differ only in unrecognised fields compare as unequal, because unknownFields is
   * checked first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TicketSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in the base class field, where 0 means "not computed".
    // Example: unknownFields hash 2 and items hash 10 give 2 * 37 + 10 = 84.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The empty list is skipped, so a message without items prints as TicketSnippetType2{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TicketSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults every argument to the current value, unknownFields included, and returns a new
   * message.
   */
  public fun copy(
    items: List<TicketSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TicketSnippetType2 = TicketSnippetType2(items, unknownFields)

  public companion object {
    // The same adapter instance is used for sizing, encoding, decoding, redaction and the
    // Parcelable creator. It uses length-delimited encoding, proto3 syntax and passes null as the
    // identity.
    @JvmField
    public val ADAPTER: ProtoAdapter<TicketSnippetType2> = object : ProtoAdapter<TicketSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      TicketSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.TicketSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Adds the unknown bytes to the size of every item, where each item costs its key, its
      // length varint and its body; an empty list adds nothing.
      override fun encodedSize(`value`: TicketSnippetType2): Int {
        var size = value.unknownFields.size
        size += TicketSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Forward encoding writes the items and then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TicketSnippetType2) {
        TicketSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter writes from the back, so the unknown bytes go first and the items
      // after; the resulting bytes match the forward encoding.
      override fun encode(writer: ReverseProtoWriter, `value`: TicketSnippetType2) {
        writer.writeBytes(value.unknownFields)
        TicketSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): TicketSnippetType2 {
        val items = mutableListOf<TicketSnippetType2.Item>()
        // Reads field keys until the message ends. Any tag other than 1 is captured in the
        // returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 adds one Item at the end, keeping wire order.
            1 -> items.add(TicketSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TicketSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER, keeps the count, and removes the unknown bytes.
      override fun redact(`value`: TicketSnippetType2): TicketSnippetType2 = value.copy(
        items = value.items.redactElements(TicketSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator that works through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TicketSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version for Java serialization.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * A ticket entry with ten optional fields under tags 1 to 10, each null when absent. Three
   * fields share the Text type (tags 1, 2 and 8) and two share Image (tags 5 and 6). They are told
   * apart only by tag number, so swapping numbers would silently move values between fields.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 2,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 3,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 4,
    )
    public val foreground_image: Image? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 5,
    )
    public val background_image: Image? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 6,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 7,
    )
    public val right_subtitle: Text? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 8,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 9,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin and throws AssertionError if it is reached.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields and then all ten fields in tag order. Two Items are equal only when
    // every field matches, with null matching only null.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (button != other.button) return false
      if (bg_gradient != other.bg_gradient) return false
      if (foreground_image != other.foreground_image) return false
      if (background_image != other.background_image) return false
      if (click_action != other.click_action) return false
      if (right_subtitle != other.right_subtitle) return false
      if (border != other.border) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // The hash is cached in the base class field, and 0 triggers recomputation. Starting from
      // the unknownFields hash, each of the ten fields multiplies the running value by 37 and adds
      // its own hash, or 0 when null. Example: unknownFields hash 1 and only title set with hash 5
      // give 1 * 37 + 5 = 42 after the first step; the nine later steps each multiply by 37 and
      // add 0. Int overflow simply wraps.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.button?.hashCode() ?: 0)
        result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (this.foreground_image?.hashCode() ?: 0)
        result = result * 37 + (this.background_image?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.right_subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.border?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists non-null fields in tag order; an Item with no fields set prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.button != null) result += """button=${this.button}"""
      if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
      if (this.foreground_image != null) result += """foreground_image=${this.foreground_image}"""
      if (this.background_image != null) result += """background_image=${this.background_image}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.right_subtitle != null) result += """right_subtitle=${this.right_subtitle}"""
      if (this.border != null) result += """border=${this.border}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Rebuilds the Item by position across all eleven constructor parameters. Reordering the
    // constructor without updating this call would assign values to the wrong fields.
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      button: Button? = this.button,
      bg_gradient: Gradient? = this.bg_gradient,
      foreground_image: Image? = this.foreground_image,
      background_image: Image? = this.background_image,
      click_action: ClickAction? = this.click_action,
      right_subtitle: Text? = this.right_subtitle,
      border: Border? = this.border,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, button, bg_gradient, foreground_image, background_image, click_action, right_subtitle, border, snippet_common_data, unknownFields)

    public companion object {
      // Item's adapter. It uses length-delimited encoding and proto3 syntax, passes null as the
      // identity, and holds a type URL string that identifies this message.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TicketSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and, for each non-null field, its key, its length varint and its
        // body; null fields add 0. Example: only snippet_common_data set with a 6-byte body costs
        // a 1-byte key (tag 10, wire type 2, value 82), a 1-byte length and 6 bytes, for 8 bytes
        // in total.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Button.ADAPTER.encodedSizeWithTag(3, value.button)
          size += Gradient.ADAPTER.encodedSizeWithTag(4, value.bg_gradient)
          size += Image.ADAPTER.encodedSizeWithTag(5, value.foreground_image)
          size += Image.ADAPTER.encodedSizeWithTag(6, value.background_image)
          size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          size += Text.ADAPTER.encodedSizeWithTag(8, value.right_subtitle)
          size += Border.ADAPTER.encodedSizeWithTag(9, value.border)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          return size
        }

        // Writes tags 1 through 10 in ascending order, skipping null fields, then appends the
        // unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Button.ADAPTER.encodeWithTag(writer, 3, value.button)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          Image.ADAPTER.encodeWithTag(writer, 5, value.foreground_image)
          Image.ADAPTER.encodeWithTag(writer, 6, value.background_image)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 8, value.right_subtitle)
          Border.ADAPTER.encodeWithTag(writer, 9, value.border)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends as it goes. Writing the unknown bytes first and then tags 10
        // down to 1 leaves the buffer in the same order the forward encode produces.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          Border.ADAPTER.encodeWithTag(writer, 9, value.border)
          Text.ADAPTER.encodeWithTag(writer, 8, value.right_subtitle)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          Image.ADAPTER.encodeWithTag(writer, 6, value.background_image)
          Image.ADAPTER.encodeWithTag(writer, 5, value.foreground_image)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          Button.ADAPTER.encodeWithTag(writer, 3, value.button)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var button: Button? = null
          var bg_gradient: Gradient? = null
          var foreground_image: Image? = null
          var background_image: Image? = null
          var click_action: ClickAction? = null
          var right_subtitle: Text? = null
          var border: Border? = null
          var snippet_common_data: SnippetCommonData? = null
          // Each matching tag overwrites its local variable, so a repeated field number keeps the
          // last value read. Any tag outside 1 to 10 goes into the returned unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> button = Button.ADAPTER.decode(reader)
              4 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              5 -> foreground_image = Image.ADAPTER.decode(reader)
              6 -> background_image = Image.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> right_subtitle = Text.ADAPTER.decode(reader)
              9 -> border = Border.ADAPTER.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the Item by name from the decoded locals; fields never seen on the wire stay
          // null.
          return Item(
            title = title,
            subtitle = subtitle,
            button = button,
            bg_gradient = bg_gradient,
            foreground_image = foreground_image,
            background_image = background_image,
            click_action = click_action,
            right_subtitle = right_subtitle,
            border = border,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Every present field is replaced by its own type adapter's redacted form, null fields
        // stay null, and the unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          foreground_image = value.foreground_image?.let(Image.ADAPTER::redact),
          background_image = value.background_image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          right_subtitle = value.right_subtitle?.let(Text.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for Item, built from Item's own ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Constant serialization version used for Java serialization of Item.
      private const val serialVersionUID: Long = 0L
    }
  }
}
