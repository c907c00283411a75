/*
 * Models a proto3 message holding a repeated list of Item entries. Each Item is made only of
 * optional nested messages: four Text fields, two Tag fields and one Icon. ADAPTER.decode builds
 * the list by reading tags in a loop and delegating each tag-1 record to Item.ADAPTER.decode.
 * Encoding runs through encodedSize plus a forward or reverse encode, and all of these must use
 * the same tag numbers. Unrecognized tags survive a decode and re-encode because they are kept as
 * raw bytes and written after the known fields. Both classes are Parcelable through CREATOR, which
 * reuses the matching adapter.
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
 * Immutable; changes go through copy, which returns a new instance with a fresh hash cache.
 */
public class TextSnippetType2(
  items: List<TextSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field under tag 1. The constructor keeps an immutable copy of the given list, and an
   * empty list writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<TextSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws AssertionError, since builders are hidden from Kotlin; construct directly or use copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Raw unknown bytes are part of equality; after them, items are compared in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the hash in the base class, with 0 meaning not yet computed. For example, an
   * unknown-bytes hash of 3 and an items hash of 10 give 3*37+10 = 121. A true hash of 0 is
   * recomputed on every call.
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

  /**
   * Leaves out the list when it is empty, so an empty message prints as TextSnippetType2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TextSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, including the unknown bytes.
   */
  public fun copy(
    items: List<TextSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType2 = TextSnippetType2(items, unknownFields)

  public companion object {
    // Adapter bound to the message's proto3 type URL; CREATOR and any message that nests this one
    // go through it.
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType2> = object : ProtoAdapter<TextSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Counts the unknown bytes plus, for every item, its tag, length prefix and the body size
      // reported by Item.ADAPTER. An empty Item still costs 2 bytes here: one tag byte and a zero
      // length. The total must equal what encode writes.
      override fun encodedSize(`value`: TextSnippetType2): Int {
        var size = value.unknownFields.size
        size += TextSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes one tag-1 record per item in list order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TextSnippetType2) {
        TextSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so the unknown bytes go in first and land
      // last, matching the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType2) {
        writer.writeBytes(value.unknownFields)
        TextSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record adds one Item in wire order. Other tags are kept as unknown bytes, which
      // forEachTag returns when the message ends.
      override fun decode(reader: ProtoReader): TextSnippetType2 {
        val items = mutableListOf<TextSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(TextSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item with Item.ADAPTER and clears the unknown bytes.
      override fun redact(`value`: TextSnippetType2): TextSnippetType2 = value.copy(
        items = value.items.redactElements(TextSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creator that decodes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry. Every field is an optional message that defaults to null and is written only
   * when set. Title, subtitle, subtitle2 and right_title share the Text type and are told apart
   * only by tags 1 to 4, so changing a tag would swap their meaning on the wire.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 4,
    )
    public val right_tag: Tag? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 5,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 6,
    )
    public val title_tag: Tag? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden builder; reaching it throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknown bytes, then all seven fields through their own equals; a null field equals
     * only null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (right_title != other.right_title) return false
      if (right_tag != other.right_tag) return false
      if (right_icon != other.right_icon) return false
      if (title_tag != other.title_tag) return false
      return true
    }

    /**
     * Cached like the outer hash. Each null field adds 0 after the multiply by 37, so field order
     * still shapes the result through the repeated multiply.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        result = result * 37 + (this.right_title?.hashCode() ?: 0)
        result = result * 37 + (this.right_tag?.hashCode() ?: 0)
        result = result * 37 + (this.right_icon?.hashCode() ?: 0)
        result = result * 37 + (this.title_tag?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, so an Item with nothing set prints Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      if (this.right_title != null) result += """right_title=${this.right_title}"""
      if (this.right_tag != null) result += """right_tag=${this.right_tag}"""
      if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
      if (this.title_tag != null) result += """title_tag=${this.title_tag}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Any subset of fields can be replaced; the rest, unknown bytes included, carry over.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      right_title: Text? = this.right_title,
      right_tag: Tag? = this.right_tag,
      right_icon: Icon? = this.right_icon,
      title_tag: Tag? = this.title_tag,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, subtitle2, right_title, right_tag, right_icon, title_tag, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Null fields add nothing, so an empty Item with no unknown bytes has size 0 and encodes
        // to no bytes at all.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.right_title)
          size += Tag.ADAPTER.encodedSizeWithTag(5, value.right_tag)
          size += Icon.ADAPTER.encodedSizeWithTag(6, value.right_icon)
          size += Tag.ADAPTER.encodedSizeWithTag(7, value.title_tag)
          return size
        }

        // Writes fields in ascending tag order, skipping nulls, with the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 4, value.right_title)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.right_tag)
          Icon.ADAPTER.encodeWithTag(writer, 6, value.right_icon)
          Tag.ADAPTER.encodeWithTag(writer, 7, value.title_tag)
          writer.writeBytes(value.unknownFields)
        }

        // Writes fields in descending tag order with the unknown bytes first, because the reverse
        // writer prepends each step.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Tag.ADAPTER.encodeWithTag(writer, 7, value.title_tag)
          Icon.ADAPTER.encodeWithTag(writer, 6, value.right_icon)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.right_tag)
          Text.ADAPTER.encodeWithTag(writer, 4, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // All locals start as null, which is also the result for any field missing from the input.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var right_title: Text? = null
          var right_tag: Tag? = null
          var right_icon: Icon? = null
          var title_tag: Tag? = null
          // forEachTag returns the bytes that readUnknownField gathered for any tag outside 1 to
          // 7.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Repeating a tag replaces the earlier value, so the last occurrence wins.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> subtitle2 = Text.ADAPTER.decode(reader)
              4 -> right_title = Text.ADAPTER.decode(reader)
              5 -> right_tag = Tag.ADAPTER.decode(reader)
              6 -> right_icon = Icon.ADAPTER.decode(reader)
              7 -> title_tag = Tag.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            right_title = right_title,
            right_tag = right_tag,
            right_icon = right_icon,
            title_tag = title_tag,
            unknownFields = unknownFields
          )
        }

        // Redacts each set field through its own adapter and clears the unknown bytes; null fields
        // stay null.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          title_tag = value.title_tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for Item, decoding through Item.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
