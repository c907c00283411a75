/*
 * Describes a proto3 message holding an ordered list of Item entries, where each Item has six
 * optional nested-message fields plus any unknown-field bytes. The outer ADAPTER delegates each
 * list element to Item.ADAPTER, which in turn hands each field to the adapter of its nested type.
 * Decoding gathers values tag by tag into locals and builds one immutable instance at the end. The
 * forward and reverse encoders write the same bytes in opposite directions, and encodedSize must
 * match them. Instances change only through copy, and CREATOR parcels them through the same
 * adapters.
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

public class ImageTextSnippetType27(
  items: List<ImageTextSnippetType27.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType27, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType27\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The caller's list is stored through immutableCopyOf, so the field stays read-only. The name
   * "items" labels any error raised while copying.
   */
  public val items: List<ImageTextSnippetType27.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin and always throws AssertionError, so use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType27) return false
    // Unknown fields are compared first, so messages with equal items but different unrecognised
    // bytes are unequal. Items must also match element by element, in order.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached in super.hashCode, with 0 meaning not yet computed. For example, an
      // unknownFields hash of 3 and an items hash of 4 give 3*37+4 = 115.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted from the text. Unknown fields are never shown.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType27{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ImageTextSnippetType27.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType27 = ImageTextSnippetType27(items, unknownFields)

  public companion object {
    // The adapter is declared length-delimited, so when this message is nested it is written as a
    // size prefix followed by the bytes from encode. The null argument means no instance is
    // treated as a default to skip.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType27> = object : ProtoAdapter<ImageTextSnippetType27>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType27::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType27",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType27): Int {
        var size = value.unknownFields.size
        // asRepeated counts a tag and a length prefix for each element, so an empty list adds 0.
        size += ImageTextSnippetType27.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType27) {
        ImageTextSnippetType27.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType27) {
        // The reverse writer builds output from the end backwards. Emitting unknown bytes first
        // here places them last, the same as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType27.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType27 {
        val items = mutableListOf<ImageTextSnippetType27.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one Item, keeping wire order.
            1 -> items.add(ImageTextSnippetType27.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType27(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes and redacts every Item, which redacts each nested field in turn.
      override fun redact(`value`: ImageTextSnippetType27): ImageTextSnippetType27 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType27.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType27> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Every field is an optional nested message, and null means absent. background and image both
   * use Image.ADAPTER and are told apart only by tags 1 and 2, so swapping those tags would
   * silently swap the two values.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val background: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 3,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 4,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Unknown bytes are checked before the six fields, and each nullable field must match
      // exactly, including both being null.
      if (unknownFields != other.unknownFields) return false
      if (background != other.background) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (button != other.button) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        // A null field adds 0 at its step. For example, if unknownFields hashes to 1 and all six
        // fields are null, the result is 37^6 = 2565726409, which wraps past Int.MAX_VALUE to
        // -1729240887. That value is non-zero, so it is cached.
        result = unknownFields.hashCode()
        result = result * 37 + (this.background?.hashCode() ?: 0)
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.button?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are listed, so an Item with nothing set prints as "Item{}".
      if (this.background != null) result += """background=${this.background}"""
      if (this.image != null) result += """image=${this.image}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.button != null) result += """button=${this.button}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value. Passing null explicitly clears that field.
     */
    public fun copy(
      background: Image? = this.background,
      image: Image? = this.image,
      title: Text? = this.title,
      button: Button? = this.button,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(background, image, title, button, click_action, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType27.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          // A null field contributes 0 bytes, because nothing is written for it.
          size += Image.ADAPTER.encodedSizeWithTag(1, value.background)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += Button.ADAPTER.encodedSizeWithTag(4, value.button)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          // Fields are written in ascending tag order, followed by the unknown bytes. encodedSize
          // above must count the same set.
          Image.ADAPTER.encodeWithTag(writer, 1, value.background)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Button.ADAPTER.encodeWithTag(writer, 4, value.button)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Tags are written in reverse order because this writer prepends. The final byte order
          // matches the forward encode.
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          Button.ADAPTER.encodeWithTag(writer, 4, value.button)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Image.ADAPTER.encodeWithTag(writer, 1, value.background)
        }

        override fun decode(reader: ProtoReader): Item {
          // Each local starts as null, so a tag that never appears leaves its field absent. If a
          // tag appears more than once, the later value replaces the earlier one.
          var background: Image? = null
          var image: Image? = null
          var title: Text? = null
          var button: Button? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Tags 1 and 2 both decode an Image, but into different fields.
              1 -> background = Image.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> button = Button.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            background = background,
            image = image,
            title = title,
            button = button,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Only non-null fields are passed to their adapter's redact through ?.let, so absent
        // fields stay null. Unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          background = value.background?.let(Image.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
