/*
 * Models a proto3 message holding a list of Item entries, where each Item carries optional nested
 * messages: title and subtitle text, an icon, an identity, a click action, common snippet data and
 * a right tag. Both classes are immutable Wire AndroidMessage values whose companion ADAPTER does
 * the binary work: encodedSize and encode write set fields by tag, decode rebuilds an instance
 * from a ProtoReader, and redact clears unknown bytes while redacting nested values. The outer
 * adapter hands every list element to Item.ADAPTER, so a single Item encoding path serves both
 * uses. Fields with tags the code does not map are kept as raw unknownFields bytes and written
 * back on encode. CREATOR connects each class to Android Parcelable through its adapter.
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

public class TextSnippetType5(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType5, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType5${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Field tag 1, repeated: each element goes on the wire as its own length-delimited Item under
   * tag 1, so an empty list writes no bytes at all.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, so new variants must be built with the constructor or copy rather than a
   * builder.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two messages with identical items but different
   * unrecognised fields are not equal; items are compared element by element through Item.equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType5) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning "not computed yet"; a message whose
   * real hash is 0 is therefore recomputed on every call. The result is unknownFields.hashCode()
   * times 37 plus items.hashCode().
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

  /**
   * An empty list is skipped, so a message with no items prints as TextSnippetType5{}; unknown
   * fields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType5{", separator =
        ", ", postfix = "}")
  }

  /**
   * Without an explicit argument the copy keeps the current unknownFields, so unrecognised data
   * survives edits.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString =
      this.unknownFields): TextSnippetType5 = TextSnippetType5(items, unknownFields)

  /**
   * Every field is optional and OMIT_IDENTITY, so a null field writes nothing on encode and stays
   * null after decode. Tags jump from 4 to 6; a tag-5 field on the wire is not mapped and ends up
   * in unknownFields.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val left_icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter =
          "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val right_tag: Tag? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields first, then each of the seven fields in declaration order; any single
    // difference makes the items unequal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_icon != other.left_icon) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (subtitle != other.subtitle) return false
      if (right_tag != other.right_tag) return false
      return true
    }

    // Same caching scheme as the outer hashCode; each null field contributes 0 before the
    // multiply-by-37 step, so the field order determines the result.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (left_icon?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_tag?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields appear, in declaration order, so an Item with only a subtitle prints as
    // Item{subtitle=...}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (left_icon != null) result += """left_icon=$left_icon"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result +=
          """snippet_common_data=$snippet_common_data"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_tag != null) result += """right_tag=$right_tag"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix =
          "}")
    }

    // Any argument left out keeps its current value, including unknownFields; passing null
    // explicitly clears a field.
    public fun copy(
      title: Text? = this.title,
      left_icon: Icon? = this.left_icon,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      subtitle: Text? = this.subtitle,
      right_tag: Tag? = this.right_tag,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_icon, identity, click_action, snippet_common_data, subtitle,
        right_tag, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object :
          ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType5.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The total must match exactly the bytes encode produces, because the length prefix
        // written for an enclosing message comes from this number. Each non-null field adds its
        // key, its length prefix and its body, on top of the raw unknown bytes.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size +=
              Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.left_icon != null) size +=
              Icon.ADAPTER.encodedSizeWithTag(2, value.left_icon)
          if (value.identity != null) size +=
              Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(6,
              value.snippet_common_data)
          if (value.subtitle != null) size +=
              Text.ADAPTER.encodedSizeWithTag(7, value.subtitle)
          if (value.right_tag != null) size +=
              Tag.ADAPTER.encodedSizeWithTag(8, value.right_tag)
          return size
        }

        // Forward encoding writes known fields in ascending tag order, then appends the preserved
        // unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1,
              value.title)
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2,
              value.left_icon)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3,
              value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 7,
              value.subtitle)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 8,
              value.right_tag)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the back, so the steps here run in the opposite
        // order to the forward encode: unknown bytes first, tag 1 last. The resulting byte layout
        // is the same.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 8,
              value.right_tag)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 7,
              value.subtitle)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3,
              value.identity)
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2,
              value.left_icon)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1,
              value.title)
        }

        // Each field starts as null and stays null unless its tag shows up; if a tag appears
        // twice, the later decoded value replaces the earlier one.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_icon: Icon? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var subtitle: Text? = null
          var right_tag: Tag? = null
          // forEachTag reads tags until the message ends; readUnknownField keeps unrecognised
          // tags, and the bytes collected this way are returned for unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_icon = Icon.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              7 -> subtitle = Text.ADAPTER.decode(reader)
              8 -> right_tag = Tag.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_icon = left_icon,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            subtitle = subtitle,
            right_tag = right_tag,
            unknownFields = unknownFields
          )
        }

        // Redaction passes each non-null nested message through its own adapter's redact and drops
        // unknown bytes, since their content cannot be inspected.
        public override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable support goes through ADAPTER, so parcelling an Item serialises it to proto
      // bytes and reading it back decodes them.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator<Item>(ADAPTER)

      // A fixed value of 0 for Java serialization compatibility checks.
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType5> = object :
        ProtoAdapter<TextSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType5::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType5", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The list size comes from the repeated adapter. For example, two items whose bodies are 10
      // bytes each cost 1 key byte (tag 1 with length-delimited wire type gives 10) plus 1 length
      // byte plus 10 body bytes each, so 24 bytes in total, plus any unknown bytes.
      public override fun encodedSize(`value`: TextSnippetType5): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order under tag 1, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TextSnippetType5) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for a back-to-front writer: unknown bytes are written first
      // so they end up after the items.
      public override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType5) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence decodes one Item and appends it, so the wire order of items is
      // preserved; the list is built fresh for every decode.
      public override fun decode(reader: ProtoReader): TextSnippetType5 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType5(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every element through Item.ADAPTER and drops the top-level unknown bytes; the
      // nested items lose their own unknown bytes through Item's redact.
      public override fun redact(`value`: TextSnippetType5): TextSnippetType5 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcelable entry point that encodes and decodes through the outer ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType5> =
        AndroidMessage.newCreator<TextSnippetType5>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
