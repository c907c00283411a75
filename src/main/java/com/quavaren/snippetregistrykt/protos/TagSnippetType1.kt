/*
 * Models a Wire protobuf message that holds an ordered list of items, where each item carries up
 * to three optional nested messages. Each class's companion ADAPTER does all the wire-format work.
 * encodedSize and encode write the known fields in ascending tag order and then append the unknown
 * bytes kept from decoding. decode loops over tags, fills locals and builds the immutable message
 * at the end. The outer adapter hands each list element to Item.ADAPTER, and Parcelable support
 * goes through the same adapters via CREATOR, so any change to encoding also changes parcel
 * contents.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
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

class TagSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<TagSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.TagSnippetType1${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
  )
  /**
   * immutableCopyOf keeps a read-only copy, so a caller mutating its own list afterwards does not
   * change this message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws here; derive modified messages with copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  /**
   * unknownFields take part in equality, so two messages with equal items but different retained
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TagSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode caches the value, with 0 meaning not yet computed; a hash that really is 0 is
   * recomputed on every call but stays correct.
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
   * An empty list adds nothing, so an empty message prints as TagSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TagSnippetType1{", separator = ", ", postfix = "}")
  }

  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TagSnippetType1 = TagSnippetType1(items, unknownFields)

  /**
   * Declared tags are 1, 3 and 4, so a tag 2 field in the input is kept only as unknown bytes.
   * With OMIT_IDENTITY, a null field is left out of the encoding entirely.
   */
  class Item(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val tag_data: Tag? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : com.squareup.wire.AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (tag_data != other.tag_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // A null field contributes 0, so each step is just result * 37 when that field is absent.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (tag_data?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped; an Item with only tag_data set prints as Item{tag_data=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (tag_data != null) result += """tag_data=$tag_data"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    fun copy(
      identity: Identity? = this.identity,
      tag_data: Tag? = this.tag_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, tag_data, snippet_common_data, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TagSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null value, so absent fields cost no bytes. The total
        // must match exactly what encode writes, because Wire uses it for length prefixes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += Tag.ADAPTER.encodedSizeWithTag(3, value.tag_data)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Fields go out as 1, 3, 4 and then the unknown bytes, which is the same order encodedSize
        // assumes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.tag_data)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to produce
        // the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.tag_data)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each branch simply assigns, so if a tag appears twice the later value replaces the
        // earlier one. Unhandled tags are captured by readUnknownField and returned by forEachTag
        // as the unknownFields bytes.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var tag_data: Tag? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              3 -> tag_data = Tag.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            tag_data = tag_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each non-null nested message is redacted by its own adapter. Unknown bytes are dropped
        // because their fields cannot be inspected.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          tag_data = value.tag_data?.let(Tag.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Android rebuilds an Item from a Parcel by decoding with ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = com.squareup.wire.AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TagSnippetType1> = object : ProtoAdapter<TagSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TagSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TagSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each element as its own tag 1 record with a length prefix; an empty list
      // adds 0.
      override fun encodedSize(`value`: TagSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, which is the order decode reads them back.
      override fun encode(writer: ProtoWriter, `value`: TagSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TagSnippetType1) {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes are written first because the reverse writer places them last in the
        // final output.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag 1 occurrence appends one element, so the list keeps wire order, even when
      // elements are interleaved with other fields.
      override fun decode(reader: ProtoReader): TagSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TagSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, so redaction reaches the nested
      // messages inside each item.
      override fun redact(`value`: TagSnippetType1): TagSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels of the outer message are decoded through ADAPTER, which in turn decodes every Item.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TagSnippetType1> =
        com.squareup.wire.AndroidMessage.newCreator(ADAPTER)
  }
}
