/*
 * Models a list of snippet entries as immutable proto3 messages and converts them to and from wire
 * bytes and Android parcels. The root message holds a repeated field of Item. Each Item has five
 * optional message fields and a repeated list of Tag under tag 4, which sits between click_action
 * and subtitle in tag order. Each type's companion ADAPTER handles sizing, forward and reverse
 * encoding, decoding and redaction, and calls the adapters of the nested types. Unrecognised tags
 * are kept as raw bytes and written again after the known fields.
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
 * Root message; it passes ADAPTER to the superclass, and its properties are read-only vals, so a
 * change means building a new instance through copy.
 */
public class ImageTextSnippetType14(
  items: List<ImageTextSnippetType14.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType14, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType14\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy of the argument, so later changes to the caller's list are not
   * seen; an empty list writes nothing.
   */
  public val items: List<ImageTextSnippetType14.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType14) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Cached lazily like the other types: if the unknown bytes hash to 3 and the items hash to
      // 4, the stored value is 3 * 37 + 4 = 115.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType14{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ImageTextSnippetType14.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType14 = ImageTextSnippetType14(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType14> = object : ProtoAdapter<ImageTextSnippetType14>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType14::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType14",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType14): Int {
        var size = value.unknownFields.size
        // Each item is sized as a separate tag-1 record; three items with 8-byte bodies add 3 * (1
        // + 1 + 8) = 30 bytes.
        size += ImageTextSnippetType14.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType14) {
        ImageTextSnippetType14.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes are written first in order to end up
      // last in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType14) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType14.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType14 {
        val items = mutableListOf<ImageTextSnippetType14.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated tag-1 records are appended in the order they are read, so decoding and then
            // re-encoding keeps the item order.
            1 -> items.add(ImageTextSnippetType14.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType14(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and drops the unknown bytes.
      override fun redact(`value`: ImageTextSnippetType14): ImageTextSnippetType14 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType14.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType14> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * An entry with an optional image, title, click action, subtitle and common data, plus a list of
   * tags. The tags parameter has no annotation here because the annotated property is declared in
   * the class body, where the list is copied.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    tags: List<Tag> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
    )
    /**
     * Because this is a non-null list and not an optional field, an absent tag 4 gives an empty
     * list, and toString omits it.
     */
    public val tags: List<Tag> = immutableCopyOf("tags", tags)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (click_action != other.click_action) return false
      // Lists are compared element by element in order, so the same tags in a different order make
      // two Items unequal.
      if (tags != other.tags) return false
      if (subtitle != other.subtitle) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        // The list adds its own hash with no null check, because the property type is non-null.
        result = result * 37 + this.tags.hashCode()
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.image != null) result += """image=${this.image}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.tags.isNotEmpty()) result += """tags=${this.tags}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      click_action: ClickAction? = this.click_action,
      tags: List<Tag> = this.tags,
      subtitle: Text? = this.subtitle,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, title, click_action, tags, subtitle, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType14.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          // Tags are sized as one tag-4 record per element, so each tag adds its key byte, length
          // prefix and body to the total.
          size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tags)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Tag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The order is the exact reverse of the forward encoder, with the unknown bytes first and
        // then tags 6 down to 1, so both encoders produce the same bytes; keep the two in step
        // when changing either one.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          Tag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Singular fields start as null and the tags list starts empty, so input without those
        // tags leaves them absent.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var title: Text? = null
          var click_action: ClickAction? = null
          val tags = mutableListOf<Tag>()
          var subtitle: Text? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              // Each tag-4 record adds one Tag, while a repeated singular tag such as 2 overwrites
              // the earlier value.
              4 -> tags.add(Tag.ADAPTER.decode(reader))
              5 -> subtitle = Text.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            title = title,
            click_action = click_action,
            tags = tags,
            subtitle = subtitle,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every set field, redacts each tag through Tag.ADAPTER, and drops the unknown
        // bytes.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tags = value.tags.redactElements(Tag.ADAPTER),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator built on ADAPTER, so parcelling an Item uses the same proto bytes as above.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
