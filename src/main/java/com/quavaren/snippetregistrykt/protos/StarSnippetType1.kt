/*
 * Defines an immutable proto3 message that holds a list of Item entries, where each Item has
 * repeated Text titles and optional Identity and SnippetCommonData parts. Both classes extend
 * Wire's AndroidMessage, so they can also travel through Android parcels. All reading and writing
 * goes through each class's companion ADAPTER. Decoding walks the tags, collects the known fields
 * and keeps any unrecognised field bytes as unknownFields. Encoding writes the fields by tag and
 * appends those kept bytes. The outer adapter hands each element to Item.ADAPTER, which hands its
 * nested parts to the Text, Identity and SnippetCommonData adapters.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Root message whose only declared field is the repeated items list, tag 1, plus any preserved
 * unknown field bytes.
 */
public class StarSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StarSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored as an immutable copy, so later changes to the caller's list cannot alter
   * this message.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Builders are unavailable here, and calling this always throws; use copy to derive changed
   * instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two messages with equal items but different preserved
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StarSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed, so a hash that really
   * works out to 0 is recomputed on every call.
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
   * An empty items list is left out entirely, so a message with no items prints as
   * StarSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "StarSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep the current values, and the constructor copies the items list again.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      StarSnippetType1 = StarSnippetType1(items, unknownFields)

  /**
   * One entry of the items list; identity and snippet_common_data are nullable, and null means the
   * field is absent on the wire.
   */
  public class Item(
    title_array: List<Text> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    // Same copying rule as items in the outer class, applied to the title texts.
    public val title_array: List<Text> = immutableCopyOf("title_array", title_array)

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every field and the unknown bytes must match for two items to be equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title_array != other.title_array) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Null nested parts add 0 to the hash, so an item with no identity and one whose identity
    // hashes to 0 combine the same way at that step.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title_array.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-empty or non-null fields are listed, so an all-default item prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title_array.isNotEmpty()) result += """title_array=$title_array"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title_array: List<Text> = this.title_array,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(title_array, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.StarSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // This total must agree byte for byte with what encode writes, because a parent message
        // writes it as the length prefix of this nested item.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.asRepeated().encodedSizeWithTag(1, value.title_array)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          return size
        }

        // Fields go out in tag order 1, 2, 3, with absent optional parts skipped, and the
        // preserved unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, value: Item) {
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.title_array)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so writing unknown bytes first
        // and tag 1 last yields the same layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.title_array)
        }

        // Each tag 1 occurrence appends one Text. A repeated tag 2 or 3 replaces the earlier
        // value, so only the last one read is kept.
        override fun decode(reader: ProtoReader): Item {
          val title_array = mutableListOf<Text>()
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title_array.add(Text.ADAPTER.decode(reader))
              2 -> identity = Identity.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title_array = title_array,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into every nested part and drops the unknown bytes, since their
        // contents cannot be inspected.
        override fun redact(value: Item): Item = value.copy(
          title_array = value.title_array.redactElements(Text.ADAPTER),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels an Item by encoding and decoding it through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * ADAPTER is declared before CREATOR, so it is already initialised when newCreator receives it.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StarSnippetType1> = object : ProtoAdapter<StarSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      StarSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.StarSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is the preserved unknown bytes plus each item's tagged, length-prefixed encoding;
      // an empty list adds 0.
      override fun encodedSize(value: StarSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StarSnippetType1) {
        // Each item is written as its own tag 1 record, followed by the unknown bytes.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: StarSnippetType1) {
        // Reverse order mirrors the forward encode, as in the Item adapter.
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Items are collected in the order they appear on the wire, and any other tag is kept as
      // unknown bytes instead of being rejected.
      override fun decode(reader: ProtoReader): StarSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StarSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item.ADAPTER and clears this level's unknown bytes.
      override fun redact(value: StarSnippetType1): StarSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling reuses the protobuf encoding from ADAPTER, so parcel contents match the wire
     * form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StarSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
