/*
 * Models a proto3 message holding a repeated list of Item entries. Each Item holds optional title,
 * click action, background color, border and common-data messages, plus two double values. Bytes
 * come in through ADAPTER.decode, which loops over tags and passes each tag-1 record to
 * Item.ADAPTER.decode; the constructors then freeze the results. Output goes through encodedSize
 * and one of the two encode methods, which must all agree on tags and on which fields are skipped.
 * Tags this code does not know are kept as raw bytes in unknownFields and written back after the
 * known fields, so a decode followed by a re-encode keeps them. CREATOR moves instances across
 * Android Parcels through the same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Instances are immutable. Every change goes through copy, which builds a new object, so the new
 * object starts with an empty hash cache.
 */
public class TextSnippetType11(
  items: List<TextSnippetType11.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType11, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field under tag 1. The constructor stores an immutable copy of the caller's list, so
   * later changes to that list are not seen here. An empty list is the proto3 default and writes
   * no bytes.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType11\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<TextSnippetType11.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are hidden from Kotlin and throw AssertionError if reached, for example from Java;
   * use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two messages with the same items but different
   * unrecognized fields are not equal. Items are compared element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType11) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, where 0 means not yet computed. Each step
   * multiplies by 37 and adds the next field's hash, wrapping on Int overflow. For example,
   * unknown bytes hashing to 5 and items hashing to 2 give 5*37+2 = 187. A hash that really works
   * out to 0 is recomputed on every call.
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
   * Only a non-empty item list is shown, so a message with no items prints as TextSnippetType11{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TextSnippetType11{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments reuse the current values, and the items list passes through the
   * constructor's immutable copy again.
   */
  public fun copy(
    items: List<TextSnippetType11.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType11 = TextSnippetType11(items, unknownFields)

  public companion object {
    // Adapter for the whole message, bound to its proto3 type URL; the Parcel creator below and
    // any message that nests this one both go through it.
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType11> = object : ProtoAdapter<TextSnippetType11>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSnippetType11::class,
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType11",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Sums the raw unknown bytes and, for each item, its tag, length prefix and body as sized by
      // Item.ADAPTER; an empty list adds 0. The result must match the bytes the encode methods
      // write, because Wire uses it for the length prefix when this message is nested.
      override fun encodedSize(`value`: TextSnippetType11): Int {
        var size = value.unknownFields.size
        size += TextSnippetType11.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each item as its own tag-1 record in list order, then appends the unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: TextSnippetType11) {
        TextSnippetType11.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backward. The unknown
      // bytes written first here end up last in the output, which gives the same layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType11) {
        writer.writeBytes(value.unknownFields)
        TextSnippetType11.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Reads until the end of this message. Each tag-1 record appends one Item in wire order, and
      // any other tag is copied into the unknown bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): TextSnippetType11 {
        val items = mutableListOf<TextSnippetType11.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(TextSnippetType11.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built while decoding is handed to the constructor, which stores its own
        // immutable copy.
        return TextSnippetType11(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER and drops all unknown bytes, so no unmodeled field
      // survives redaction.
      override fun redact(`value`: TextSnippetType11): TextSnippetType11 = value.copy(
        items = value.items.redactElements(TextSnippetType11.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator that rebuilds instances from a Parcel by decoding with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType11> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry of the list. Message fields default to null and are left out on the wire when null.
   * The two doubles default to 0.0 and are left out when equal to 0.0, so a missing double and an
   * explicit zero decode the same way.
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
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 1,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 3,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val tip_padding_percentage: Double = 0.0,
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
    /**
     * Hidden builder, as on the outer message: it throws AssertionError whenever it is reached.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknown bytes first, then each of the seven fields; nested messages use their own
     * equals, and a null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (click_action != other.click_action) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (corner_radius != other.corner_radius) return false
      if (tip_padding_percentage != other.tip_padding_percentage) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Uses the same cached multiply-by-37 scheme as the outer message, with each null message
     * field adding 0 to the running value.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + (this.border?.hashCode() ?: 0)
        // The doubles are never null, so they always feed their own hash into the running value.
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + this.tip_padding_percentage.hashCode()
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null message fields are left out, but both doubles always print, so an empty Item shows
     * Item{corner_radius=0.0, tip_padding_percentage=0.0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      if (this.border != null) result += """border=${this.border}"""
      result += """corner_radius=${this.corner_radius}"""
      result += """tip_padding_percentage=${this.tip_padding_percentage}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments let one field change while the rest, unknown bytes included, carry over.
     */
    public fun copy(
      title: Text? = this.title,
      click_action: ClickAction? = this.click_action,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      corner_radius: Double = this.corner_radius,
      tip_padding_percentage: Double = this.tip_padding_percentage,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, click_action, bg_color, border, corner_radius, tip_padding_percentage, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType11.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Null message fields add nothing to the size. Each double that is not 0.0 adds one tag
        // byte plus 8 bytes of fixed64 data, so corner_radius = 4.0 costs 9 bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
          // The 0.0 guard mirrors the one in both encode methods. Changing it in only one place
          // would make the computed size disagree with the bytes actually written.
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(5, value.corner_radius)
          if (value.tip_padding_percentage != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.tip_padding_percentage)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Writes fields in ascending tag order, skipping nulls and zero doubles, then appends the
        // unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          if (value.tip_padding_percentage != 0.0) DOUBLE.encodeWithTag(writer, 6, value.tip_padding_percentage)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the same fields in descending tag order, with the unknown bytes first, because
        // the reverse writer prepends each step; the final layout matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.tip_padding_percentage != 0.0) DOUBLE.encodeWithTag(writer, 6, value.tip_padding_percentage)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Locals start at the proto3 defaults, so any field absent from the input stays null or
        // 0.0.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var click_action: ClickAction? = null
          var bg_color: Color? = null
          var border: Border? = null
          var corner_radius: Double = 0.0
          var tip_padding_percentage: Double = 0.0
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag calls the block once per field and returns the bytes that readUnknownField
          // gathered for every tag not listed below.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A tag that appears more than once overwrites the earlier value, so the last
              // occurrence wins.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              4 -> border = Border.ADAPTER.decode(reader)
              5 -> corner_radius = DOUBLE.decode(reader)
              6 -> tip_padding_percentage = DOUBLE.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            click_action = click_action,
            bg_color = bg_color,
            border = border,
            corner_radius = corner_radius,
            tip_padding_percentage = tip_padding_percentage,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message through its own adapter and drops the unknown bytes;
        // the two doubles are kept as they are.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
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
