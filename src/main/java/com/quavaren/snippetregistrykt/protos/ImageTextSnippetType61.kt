/*
 * Defines a proto3 message that holds a list of items, where each item has an optional title,
 * image, click action, icon and common snippet data, along with Wire adapters that size, encode,
 * decode and redact both types. The outer adapter hands each list element to Item.ADAPTER, and
 * that adapter hands each field to the adapter of its nested type. Tags the code does not
 * recognise are kept as raw bytes in unknownFields and written back out on encode, so a round trip
 * keeps them. Every field is a read-only val, the computed hash is cached in the base class, and
 * CREATOR lets both types pass through Android parcels by way of their adapters.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class ImageTextSnippetType61(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType61, Nothing>(ADAPTER, unknownFields) {
  /**
   * Because items are messages and not scalars, they are not packed: each element goes on the wire
   * as its own tag-1, length-prefixed record.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType61${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
  )
  /**
   * The constructor argument is copied here, so changes the caller later makes to its own list do
   * not reach this message.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Item declares tags 1 to 4 and 8 only. When decoding, tags 5 to 7, or any other tag, end up in
   * unknownFields. With OMIT_IDENTITY, a null field is not written at all.
   */
  public class Item(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val image: Image? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val icon: Icon? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // This always throws, so an item can only be built or changed through the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * WARNING: Removing fields will introduce binary incompatibilities.
     */
    public fun copy(
      title: Text? = this.title,
      image: Image? = this.image,
      click_action: ClickAction? = this.click_action,
      icon: Icon? = this.icon,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, image, click_action, icon, snippet_common_data, unknownFields)

    // unknownFields takes part in the comparison, so two items with the same known fields but
    // different unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (click_action != other.click_action) return false
      if (icon != other.icon) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // A cached value of 0 means the hash has not been computed yet. A hash that really works out
    // to 0 is therefore recomputed on every call. If only title is set with hash t and the unknown
    // bytes hash to u, the result is u*37^5 + t*37^4.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (icon?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields and unknownFields are left out, so an item with nothing set prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (image != null) result += """image=$image"""
      if (click_action != null) result += """click_action=$click_action"""
      if (icon != null) result += """icon=$icon"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType61.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // For a null value, encodedSizeWithTag contributes nothing. The total is the raw unknown
        // byte count plus, for each present field, its tag, length prefix and body.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += Icon.ADAPTER.encodedSizeWithTag(4, value.icon)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          return size
        }

        // Known fields are written in ascending tag order, and the preserved unknown bytes are
        // appended after them.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Icon.ADAPTER.encodeWithTag(writer, 4, value.icon)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
        // the opposite order to the forward encoder and give the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          Icon.ADAPTER.encodeWithTag(writer, 4, value.icon)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every field starts out null and stays null if its tag never appears. If a tag appears
        // more than once, the later value replaces the earlier one.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var image: Image? = null
          var click_action: ClickAction? = null
          var icon: Icon? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag gathers the bytes skipped by readUnknownField and returns them as this
          // item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> icon = Icon.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            image = image,
            click_action = click_action,
            icon = icon,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is passed through its own adapter's redact, absent ones stay
        // null, and the unknown bytes are dropped because their content cannot be checked.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          icon = value.icon?.let(Icon.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Like Item.newBuilder, this always throws, so the constructor and copy are the only ways to get
   * a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * WARNING: Removing fields will introduce binary incompatibilities.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType61 = ImageTextSnippetType61(items, unknownFields)

  /**
   * The list comparison works element by element and in order using Item.equals, so the same items
   * in a different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType61) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The caching follows the same 0-means-unset rule as Item.hashCode. The list hash depends on
   * element order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no items prints as ImageTextSnippetType61{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType61{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType61> = object : ProtoAdapter<ImageTextSnippetType61>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType61::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType61", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType61): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds up one tagged, length-prefixed record per element, so an empty
        // list adds 0.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType61) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because the reverse writer places them last in the
      // final output, the same as the forward encoder does.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType61) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record is decoded and appended in the order it appears on the wire. The
      // constructor then turns this mutable list into its own read-only copy.
      override fun decode(reader: ProtoReader): ImageTextSnippetType61 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType61(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, which reaches into each item's
      // nested messages, and the outer unknown bytes are cleared.
      override fun redact(`value`: ImageTextSnippetType61): ImageTextSnippetType61 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Works like Item.CREATOR: it parcels the whole message, including every item, by encoding it
     * with the outer ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType61> = AndroidMessage.newCreator(ADAPTER)
  }
}
