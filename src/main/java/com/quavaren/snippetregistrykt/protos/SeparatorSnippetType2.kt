/*
 * Models a proto3 message that holds an ordered list of items, each pairing an optional
 * SeparatorData with an optional Tag. The outer ADAPTER writes every item as a separate tag 1
 * record and hands the body to Item.ADAPTER. Item.ADAPTER in turn passes tag 1 to
 * SeparatorData.ADAPTER and tag 2 to Tag.ADAPTER, so encoding, decoding and redaction all recurse
 * down that chain. Unrecognised tags at either level are kept as unknown bytes and written after
 * the known fields on re-encode.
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

public class SeparatorSnippetType2(
  items: List<SeparatorSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeparatorSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Copied into an immutable list at construction, so the caller's list can change afterwards
   * without affecting this message.
   */
  public val items: List<SeparatorSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare in order, so reordered items make the messages unequal even when the same items
   * are present.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeparatorSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in the inherited hashCode slot, with 0 meaning unset. The list hash depends on item
   * order.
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
    // An empty list is left out, giving SeparatorSnippetType2{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "SeparatorSnippetType2{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<SeparatorSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): SeparatorSnippetType2 = SeparatorSnippetType2(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeparatorSnippetType2> = object : ProtoAdapter<SeparatorSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      SeparatorSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.SeparatorSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each item is a separate length-delimited record, never packed, costing key byte 10, a
      // varint length and the Item body. An Item with both fields null and no unknown bytes costs
      // 2 bytes.
      override fun encodedSize(`value`: SeparatorSnippetType2): Int {
        var size = value.unknownFields.size
        size += SeparatorSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SeparatorSnippetType2) {
        SeparatorSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, so the unknown bytes still end up after the items.
      override fun encode(writer: ReverseProtoWriter, `value`: SeparatorSnippetType2) {
        writer.writeBytes(value.unknownFields)
        SeparatorSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Tag 1 may appear many times; each occurrence appends one Item in wire order.
      override fun decode(reader: ProtoReader): SeparatorSnippetType2 {
        val items = mutableListOf<SeparatorSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(SeparatorSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SeparatorSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every item is redacted through Item.ADAPTER, which in turn redacts its SeparatorData and
      // its Tag.
      override fun redact(`value`: SeparatorSnippetType2): SeparatorSnippetType2 = value.copy(
        items = value.items.redactElements(SeparatorSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SeparatorSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Both fields are optional sub-messages; a null one is not written and decodes back as null.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 0,
    )
    public val separator: SeparatorData? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 1,
    )
    public val tag: Tag? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality relies on SeparatorData.equals and Tag.equals, plus a comparison of the unknown
     * bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (separator != other.separator) return false
      if (tag != other.tag) return false
      return true
    }

    /**
     * Null fields fold in as 0 in the result * 37 chain. The result is cached after the first
     * nonzero computation.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.separator?.hashCode() ?: 0)
        result = result * 37 + (this.tag?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.separator != null) result += """separator=${this.separator}"""
      if (this.tag != null) result += """tag=${this.tag}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps unset arguments from this instance, including its unknown bytes.
     */
    public fun copy(
      separator: SeparatorData? = this.separator,
      tag: Tag? = this.tag,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(separator, tag, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.SeparatorSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Null fields add 0. A present separator adds a key byte, a length varint and
        // SeparatorData's own encodedSize.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += SeparatorData.ADAPTER.encodedSizeWithTag(1, value.separator)
          size += Tag.ADAPTER.encodedSizeWithTag(2, value.tag)
          return size
        }

        // Writes separator before tag and the unknown bytes last; the reverse overload below must
        // mirror this order.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
          Tag.ADAPTER.encodeWithTag(writer, 2, value.tag)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Tag.ADAPTER.encodeWithTag(writer, 2, value.tag)
          SeparatorData.ADAPTER.encodeWithTag(writer, 1, value.separator)
        }

        // The lambda parameter is named fieldTag because tag is already the local that holds the
        // decoded Tag message. A later occurrence of a field replaces the earlier value.
        override fun decode(reader: ProtoReader): Item {
          var separator: SeparatorData? = null
          var tag: Tag? = null
          val unknownFields = reader.forEachTag { fieldTag ->
            when (fieldTag) {
              1 -> separator = SeparatorData.ADAPTER.decode(reader)
              2 -> tag = Tag.ADAPTER.decode(reader)
              else -> reader.readUnknownField(fieldTag)
            }
          }
          return Item(
            separator = separator,
            tag = tag,
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes and redacts each present sub-message through its own adapter.
        override fun redact(`value`: Item): Item = value.copy(
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          tag = value.tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels the item using the same bytes ADAPTER produces.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
