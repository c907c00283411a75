/*
 * Holds an immutable proto3 message for the Wire runtime on Android: an ordered list of nested
 * Item messages, and each Item has seven optional submessage fields. Decoding starts at the
 * companion ADAPTER, which walks tags from a ProtoReader, builds each Item through Item.ADAPTER
 * and keeps any unrecognized tags as raw unknownFields bytes. Encoding goes the other way, through
 * either a ProtoWriter or a ReverseProtoWriter. Instances are never mutated: copy and redact
 * return new objects, and both classes cache their hash in the base class's hashCode slot.
 * Parcelling goes through CREATOR, which delegates to the same adapter.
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

public class TextSnippetType13(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType13, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter string must name the nested class and its ADAPTER field exactly, so renaming Item
   * or that field means updating this string too.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType13\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy of the list under the name "items".
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * This always throws, so a changed message has to be derived with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(items = newList) still carries the
   * existing unknownFields.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSnippetType13 = TextSnippetType13(items, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType13) return false
    // unknownFields are part of equality, so two messages with identical items but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  public override fun hashCode(): Int {
    // A value of 0 means the hash has not been computed yet; a message whose real hash is exactly
    // 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: unknownFields hash h and items hash k give h*37 + k, with normal Int
      // overflow wrapping.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so an empty message prints as "TextSnippetType13{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType13{", separator = ", ", postfix = "}")
  }

  /**
   * Every field is nullable with OMIT_IDENTITY, so a null field is simply absent on the wire; tags
   * run from 1 to 7 in declaration order.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter =
      "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter =
      "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter =
      "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val title: com.quavaren.snippetregistrykt.protos.Text? = null,
    @field:WireField(
      tag = 5,
      adapter =
      "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val subtitle: com.quavaren.snippetregistrykt.protos.Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val left_separator_data: SeparatorData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val right_separator_data: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Like the outer class, Item offers no builder, and copy is the only way to derive a modified
    // instance.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unnamed arguments keep their current values, so copy(title = t) changes only the title and
    // keeps the unknownFields.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      title: com.quavaren.snippetregistrykt.protos.Text? = this.title,
      subtitle: com.quavaren.snippetregistrykt.protos.Text? = this.subtitle,
      left_separator_data: SeparatorData? = this.left_separator_data,
      right_separator_data: SeparatorData? = this.right_separator_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, click_action, title, subtitle, left_separator_data,
        right_separator_data, unknownFields)

    // Fields are compared in tag order after unknownFields, and nested messages use their own
    // equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (left_separator_data != other.left_separator_data) return false
      if (right_separator_data != other.right_separator_data) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is cached in the same way as the outer class, and a computed value of 0 is never
      // kept.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field contributes 0 before the next multiply by 37, so a null field and a field
        // whose hash is 0 shift the result identically.
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (left_separator_data?.hashCode() ?: 0)
        result = result * 37 + (right_separator_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in tag order; an Item with just a title prints as
    // "Item{title=...}".
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (left_separator_data != null) result += """left_separator_data=$left_separator_data"""
      if (right_separator_data != null) result += """right_separator_data=$right_separator_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * LENGTH_DELIMITED matches how a message is framed when nested inside another message, as
       * Item is inside the outer list.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType13.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // This must agree byte for byte with encode, because a writer uses this size for the
        // length prefix of a nested message. A null field adds nothing to the total.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.left_separator_data)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(7, value.right_separator_data)
          return size
        }

        // Fields are written in ascending tag order, and the retained unknown bytes are appended
        // after them.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.left_separator_data)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.right_separator_data)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end backwards, so the steps run in the
        // opposite order (unknownFields first, then tags 7 down to 1) to produce the same byte
        // layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.right_separator_data)
          SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.left_separator_data)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Every field starts null and stays null unless its tag appears; if a tag appears twice,
        // the value decoded last replaces the earlier one.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          var title: Text? = null
          var subtitle: Text? = null
          var left_separator_data: SeparatorData? = null
          var right_separator_data: SeparatorData? = null
          // forEachTag returns the bytes gathered by readUnknownField, so tags outside 1 to 7
          // survive a decode and re-encode round trip.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> subtitle = Text.ADAPTER.decode(reader)
              6 -> left_separator_data = SeparatorData.ADAPTER.decode(reader)
              7 -> right_separator_data = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            title = title,
            subtitle = subtitle,
            left_separator_data = left_separator_data,
            right_separator_data = right_separator_data,
            unknownFields = unknownFields
          )
        }

        // Each non-null nested message is redacted through its own adapter, and unknownFields are
        // dropped because their contents cannot be inspected field by field.
        public override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          left_separator_data = value.left_separator_data?.let(SeparatorData.ADAPTER::redact),
          right_separator_data = value.right_separator_data?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling writes and reads the protobuf encoding through ADAPTER, so whatever the adapter
       * handles also holds for Parcelables.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType13> = object :
        ProtoAdapter<TextSnippetType13>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType13::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType13", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each Item as its own tag-1 record with a length prefix; an empty list
      // adds 0, so an empty message with no unknown fields has size 0.
      public override fun encodedSize(`value`: TextSnippetType13): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each element is written as a separate tag-1 entry, in list order, followed by the unknown
      // bytes.
      public override fun encode(writer: ProtoWriter, `value`: TextSnippetType13) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType13) {
        // The unknown bytes are written first because the reverse writer places them last in the
        // output, matching the forward layout.
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record is appended as it is read, so list order follows wire order even when
      // unknown tags are interleaved; input with no records yields an empty list.
      public override fun decode(reader: ProtoReader): TextSnippetType13 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType13(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, and the outer unknown bytes are
      // cleared as well.
      public override fun redact(`value`: TextSnippetType13): TextSnippetType13 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling the whole message encodes every Item through the outer ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType13> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
