/*
 * Models a list of image-and-text entries as an immutable proto3 message that is also an Android
 * Parcelable. Each entry is a nested Item carrying a title, left image, click action, border,
 * background colour, corner radius and shared snippet data. The outer ADAPTER hands every list
 * element to Item.ADAPTER for sizing, encoding, decoding and redaction, and Item.ADAPTER in turn
 * calls the adapters of the message types it references. Both classes keep unrecognised tags as
 * unknownFields bytes, which are written back on encode, and each class builds its Parcelable
 * CREATOR from its own ADAPTER.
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

public class ImageTextSnippetType10(
  items: List<ImageTextSnippetType10.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType10, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType10\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The field is declared in the body so that it holds the result of immutableCopyOf rather than
   * the constructor argument itself. An absent tag 1 decodes to an empty list, which compares
   * equal to the emptyList default.
   */
  public val items: List<ImageTextSnippetType10.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType10) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * List hashCode is content-based, so two messages with equal items and equal unknown bytes hash
   * alike. As in Item, 0 marks the cache as empty.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text entirely, so a message with no items and no unknown
    // fields prints as ImageTextSnippetType10{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType10{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ImageTextSnippetType10.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType10 = ImageTextSnippetType10(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType10> = object : ProtoAdapter<ImageTextSnippetType10>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType10::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType10",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType10): Int {
        var size = value.unknownFields.size
        // For a message element type, asRepeated writes one length-delimited tag-1 record per
        // element, with no packing. The size is therefore the sum over elements of key byte,
        // length prefix and body. Example: two Items with 10-byte bodies give 2 × (1 + 1 + 10) =
        // 24, and an empty list adds 0.
        size += ImageTextSnippetType10.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType10) {
        ImageTextSnippetType10.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType10) {
        // Unknown bytes are written first because the reverse writer prepends. They therefore end
        // up after the items in the finished bytes, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType10.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType10 {
        // Each tag-1 record is appended in arrival order, so list order follows wire order.
        // Records for tag 1 that are separated by other fields are still all collected.
        val items = mutableListOf<ImageTextSnippetType10.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType10.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType10(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every element is redacted through Item.ADAPTER and this level's unknown bytes are dropped.
      // The list stays the same length, because only element contents change.
      override fun redact(`value`: ImageTextSnippetType10): ImageTextSnippetType10 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType10.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType10> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry in the list. All of its message-typed fields are nullable and default to null, while
   * corner_radius is a plain Double that defaults to 0.0 and is marked OMIT_IDENTITY, so 0.0 is
   * never written to the wire.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val left_image: Image? = null,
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
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 4,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 6,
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
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_image != other.left_image) return false
      if (click_action != other.click_action) return false
      if (border != other.border) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Same lazy caching as the outer class. corner_radius contributes through Double.hashCode, so
     * it changes the hash even though it can never be null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.border?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.border != null) result += """border=${this.border}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      // corner_radius has no null state, so it is always printed, even at 0.0. A default Item
      // therefore prints as Item{corner_radius=0.0}.
      result += """corner_radius=${this.corner_radius}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      left_image: Image? = this.left_image,
      click_action: ClickAction? = this.click_action,
      border: Border? = this.border,
      bg_color: Color? = this.bg_color,
      corner_radius: Double = this.corner_radius,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_image, click_action, border, bg_color, corner_radius, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType10.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
          size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
          // The double is only counted when it differs from 0.0. Example: a radius of 8.0 adds 9
          // bytes, namely one key byte for tag 6 with fixed 64-bit encoding plus 8 data bytes,
          // while 0.0 adds nothing.
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.corner_radius)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          // This skip must match the check in encodedSize, or the declared size would not match
          // the bytes written.
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written from tag 7 down to tag 1 after the unknown bytes because the reverse
        // writer prepends, so the output reads tag 1 through tag 7 and then the unknown bytes, as
        // in the forward encode. The corner_radius skip is repeated here for the same reason as in
        // encodedSize.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_image: Image? = null
          var click_action: ClickAction? = null
          var border: Border? = null
          var bg_color: Color? = null
          // Starts at 0.0 because an omitted tag 6 means the identity value. Decoding an Item
          // encoded with radius 0.0 gives 0.0 back.
          var corner_radius: Double = 0.0
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_image = Image.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> border = Border.ADAPTER.decode(reader)
              5 -> bg_color = Color.ADAPTER.decode(reader)
              // A repeated tag 6 overwrites the earlier value, so the last radius on the wire
              // wins. The same holds for every message field here.
              6 -> corner_radius = DOUBLE.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_image = left_image,
            click_action = click_action,
            border = border,
            bg_color = bg_color,
            corner_radius = corner_radius,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // corner_radius is not listed, so copy keeps its value unchanged. Only the nested messages
        // are redacted, and the unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parceling goes through ADAPTER, so an Item written to a parcel carries the same fields and
      // unknown bytes as its wire encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
