/*
 * ButtonSnippetType2 is an immutable proto3 message holding a repeated list of Item entries. Each
 * Item pairs an optional Button with optional SnippetCommonData. Both classes extend Wire's
 * AndroidMessage, so they can also be passed through an Android Parcel. Each companion ADAPTER
 * does the wire work: decode reads tags from a ProtoReader, the two encode overloads write fields,
 * encodedSize predicts the byte count and redact builds a stripped copy. The outer adapter hands
 * every list element to Item.ADAPTER, which hands its fields to Button.ADAPTER and
 * SnippetCommonData.ADAPTER, while unrecognised tags are kept as unknownFields bytes and written
 * back out.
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

class ButtonSnippetType2(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ButtonSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf makes an unmodifiable copy, so later changes to the caller's list, such as the
   * mutable list filled in decode, do not reach this message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * newBuilder always throws, so callers must use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields) =
      ButtonSnippetType2(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ButtonSnippetType2) return false
    // Preserved unknown bytes count toward equality, so two messages with equal items but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed; a hash that really is
    // 0 is recomputed on each call, giving the same result because every field is immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as ButtonSnippetType2{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ButtonSnippetType2{", separator = ", ", postfix = "}")
  }

  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val button: Button? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      button: Button? = this.button,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ) = Item(button, snippet_common_data, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (button != other.button) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0, so an Item with only snippet_common_data set hashes as
        // (unknownFields hash × 37 + 0) × 37 + the snippet hash.
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are printed, so an Item with just a button prints Item{button=...}.
      if (button != null) result += """button=$button"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          // Unset fields add no bytes, matching encode, which skips them; this size must equal the
          // bytes actually written or the enclosing length prefix would be wrong.
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the reverse order
        // of the forward encode and the final bytes come out in the same order: tag 1, tag 2, then
        // unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
        }

        override fun decode(reader: ProtoReader): Item {
          var button: Button? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag reads fields until the message ends and returns the bytes that
          // readUnknownField recorded; if tag 1 or 2 appears twice, the later value replaces the
          // earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> button = Button.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            button = button,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into each present sub-message and drops unknownFields, whose contents
        // cannot be checked.
        override fun redact(value: Item): Item = value.copy(
          button = value.button?.let(Button.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * This pins the Java serialization version to 0.
       */
      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ButtonSnippetType2> = object : ProtoAdapter<ButtonSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      ButtonSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: ButtonSnippetType2): Int {
        var size = value.unknownFields.size
        // asRepeated counts each item as its own tag-1 record, so an empty list adds zero bytes.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ButtonSnippetType2) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because reverse writing puts them last in the output, as in the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ButtonSnippetType2) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ButtonSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item, so the list keeps the order in which items
            // arrive on the wire.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ButtonSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element.
      override fun redact(value: ButtonSnippetType2): ButtonSnippetType2 =
          value.copy(items = value.items.redactElements(Item.ADAPTER), unknownFields =
          ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * CREATOR lets an Android Parcel rebuild the message through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ButtonSnippetType2> = AndroidMessage.newCreator(ADAPTER)
  }
}
