/*
 * Defines a proto3 message that holds a repeated list of items, along with the Wire adapters that
 * convert both it and its nested item type to and from protobuf bytes and Android parcels. Each
 * item bundles an identity, a text field, common snippet data, a border flag, a border and a
 * background color. Bytes come in through an adapter's decode, which walks the tags and keeps any
 * unrecognized ones as raw unknownFields, and go out through encode, which writes the known fields
 * and then replays those saved bytes. Instances are changed only through copy, because newBuilder
 * always throws. Both hashCode methods cache their result, and redact drops unknownFields while
 * redacting nested messages.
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
 * Top-level message whose only known field is the item list; any bytes with unrecognized tags are
 * carried along in unknownFields so they can be written back out.
 */
public class TextFieldSnippetType1(
  items: List<TextFieldSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextFieldSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Tag 1 is repeated, so each element is written as its own tag-1 record and an empty list writes
   * no bytes at all.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, so code that needs a changed instance must call copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextFieldSnippetType1 = TextFieldSnippetType1(items, unknownFields)

  /**
   * unknownFields is part of equality, so two messages with the same items but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextFieldSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet, so a hash that really is 0 is
   * simply recomputed on each call. For example, an unknownFields hash of 2 and an items hash of 5
   * give 2*37+5 = 79.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so an empty message prints as TextFieldSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextFieldSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Message fields default to null and the flag defaults to false; under OMIT_IDENTITY these
   * defaults are never written, so after decoding an absent field cannot be told apart from a
   * default one.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val text_field: TextField? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val should_add_border: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, just like the outer message; build modified items with copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      identity: Identity? = this.identity,
      text_field: TextField? = this.text_field,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      should_add_border: Boolean = this.should_add_border,
      border: Border? = this.border,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(identity, text_field, snippet_common_data, should_add_border, border, bg_color,
        unknownFields)

    /**
     * Nested messages are compared through their own equals, and unknownFields is checked first.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (text_field != other.text_field) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (should_add_border != other.should_add_border) return false
      if (border != other.border) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * Uses the same multiply-by-37 chain, with a null field adding 0; changing the field order
     * changes every cached hash.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (text_field?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + should_add_border.hashCode()
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (text_field != null) result += """text_field=$text_field"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      // The flag is always printed, even when false, while the nullable fields appear only when
      // they are set.
      result += """should_add_border=$should_add_border"""
      if (border != null) result += """border=$border"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * This adapter is what the base message uses for serialization, and CREATOR below is built
       * from it.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must skip exactly the same fields that encode skips, because this size becomes the
        // length prefix for a nested Item. With only should_add_border set to true, the result is
        // 2 bytes (a one-byte key for tag 4 plus a one-byte varint) plus the size of
        // unknownFields.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.text_field != null) size += TextField.ADAPTER.encodedSizeWithTag(2,
              value.text_field)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          // false is the proto3 default, so it adds nothing here, and encode does not write it
          // either.
          if (value.should_add_border != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
              value.should_add_border)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
          return size
        }

        // Writes the known fields in ascending tag order, then the saved unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.text_field != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.should_add_border != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.should_add_border)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          // Re-emitting the saved bytes lets fields this schema does not know survive a
          // decode-encode round trip.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its output from the end, so these steps run in the exact
        // opposite order to the forward encode, and both produce the same byte layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
          if (value.should_add_border != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.should_add_border)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.text_field != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each local variable starts at its field default, so any tag that never appears leaves
        // null or false in the result.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var text_field: TextField? = null
          var snippet_common_data: SnippetCommonData? = null
          var should_add_border: Boolean = false
          var border: Border? = null
          var bg_color: Color? = null
          // forEachTag calls the block once per tag until the message ends, and it returns
          // whatever bytes readUnknownField collected.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If the same tag appears more than once, each assignment replaces the earlier
              // value, so the last occurrence is the one kept.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> text_field = TextField.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              4 -> should_add_border = ProtoAdapter.BOOL.decode(reader)
              5 -> border = Border.ADAPTER.decode(reader)
              6 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The decoded values are passed by name, which keeps them matched to the right fields
          // even though the constructor has many parameters of the same nullable kind.
          return Item(
            identity = identity,
            text_field = text_field,
            snippet_common_data = snippet_common_data,
            should_add_border = should_add_border,
            border = border,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted by their own adapters, should_add_border is kept unchanged,
        // and all unknown bytes are dropped.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          text_field = value.text_field?.let(TextField.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling goes through ADAPTER, so an Item sent through a Parcel is protobuf-encoded on
       * the way in and decoded on the way out.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextFieldSnippetType1> = object :
        ProtoAdapter<TextFieldSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextFieldSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated adds up the tag, length prefix and body of every item, so an empty list
      // contributes 0 bytes.
      public override fun encodedSize(`value`: TextFieldSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TextFieldSnippetType1) {
        // Items are written in list order, and decode appends them in that same order.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because the reverse writer places them last in the
      // output, which matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TextFieldSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Unlike Item's single-valued fields, every tag-1 record adds one more element here, so
      // repeated records build up the list instead of replacing each other.
      public override fun decode(reader: ProtoReader): TextFieldSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextFieldSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER's redact to each element in turn; unknownFields is
      // then cleared at this level as well.
      public override fun redact(`value`: TextFieldSnippetType1): TextFieldSnippetType1 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the whole message, including every item, by encoding it with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextFieldSnippetType1> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
