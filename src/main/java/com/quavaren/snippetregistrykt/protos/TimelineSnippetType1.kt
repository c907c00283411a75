/*
 * Defines a protocol-buffer message that holds a repeated list of Item entries, where each Item
 * bundles optional nested messages: image, title, subtitle, two colors, identity, common data,
 * button, click action, two timeline configs and a right icon. Each class pairs read-only fields
 * with a companion ProtoAdapter that sizes, encodes in forward or reverse order, decodes tag by
 * tag and redacts. The outer adapter hands every list element to Item.ADAPTER. Tags that decoding
 * does not recognize are kept as unknownFields bytes and written back after the known fields, so
 * they survive a decode and re-encode. Both classes become Android Parcelables through their
 * CREATOR fields and cache their hash code after the first call.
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
 * The message's only known field is the list at tag 1; everything else read off the wire lands in
 * unknownFields, which the base class holds and which equals, hashCode and both encoders take into
 * account.
 */
public class TimelineSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimelineSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Marked REPEATED, so each Item is written as its own tag-1 record rather than as one packed
   * block, and an empty list puts no bytes on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Passing the constructor argument through immutableCopyOf means the message keeps its own
   * read-only list, so later changes to the caller's list do not alter this message or its cached
   * hash.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Because newBuilder always throws, copy is the way to derive a changed message; it builds a
   * fresh instance, so the new object starts with its hash cache unset.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TimelineSnippetType1 = TimelineSnippetType1(items, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimelineSnippetType1) return false
    // unknownFields is compared first, so two messages with identical items but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Equal messages hash alike because the same two inputs that equals checks, unknownFields and
   * items, are the only ones used here.
   */
  public override fun hashCode(): Int {
    // The hashCode field acts as a cache, and 0 means not yet computed; a message whose hash
    // really works out to 0 is recomputed on every call, with the same result.
    var result = hashCode
    if (result == 0) {
      // For an unknownFields hash U and a list hash I, the result is 37 * U + I, with Int overflow
      // wrapping silently.
      result = unknownFields.hashCode() * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a message with no items and no unknown fields prints
    // as TimelineSnippetType1{}; unknownFields never appear in this text.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TimelineSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws an AssertionError, so any code that calls newBuilder on this message fails at
   * run time and must use copy or the constructor instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field is optional and defaults to null; the OMIT_IDENTITY label means a null field is
   * simply not written. Tags run 1, 2, 3 and then 5 through 13, while schemaIndex counts 0 to 11
   * in declaration order. Because no field uses tag 4, a tag-4 record met during decoding is kept
   * in unknownFields.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val timeline_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val bottom_timeline_color: Color? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.TimelineConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val timeline_config: TimelineConfig? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.TimelineConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    public val bottom_timeline_config: TimelineConfig? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    public val right_icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Each argument defaults to the current value, so naming one field, for example copy(title =
    // null), changes only that field and keeps all others, unknownFields included.
    public fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      timeline_color: Color? = this.timeline_color,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      bottom_timeline_color: Color? = this.bottom_timeline_color,
      subtitle: Text? = this.subtitle,
      button: Button? = this.button,
      click_action: ClickAction? = this.click_action,
      timeline_config: TimelineConfig? = this.timeline_config,
      bottom_timeline_config: TimelineConfig? = this.bottom_timeline_config,
      right_icon: Icon? = this.right_icon,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, title, timeline_color, identity, snippet_common_data, bottom_timeline_color, subtitle, button, click_action, timeline_config, bottom_timeline_config, right_icon, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // As in the outer class, differing unrecognized bytes alone make two Items unequal, even
      // when all twelve fields match.
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (timeline_color != other.timeline_color) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (bottom_timeline_color != other.bottom_timeline_color) return false
      if (subtitle != other.subtitle) return false
      if (button != other.button) return false
      if (click_action != other.click_action) return false
      if (timeline_config != other.timeline_config) return false
      if (bottom_timeline_config != other.bottom_timeline_config) return false
      if (right_icon != other.right_icon) return false
      return true
    }

    // The hash is built the same way as the outer message's and is cached in the same field, with
    // 0 read as not yet computed.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        // The hash folds left: it starts from the unknownFields hash, then each step multiplies by
        // 37 and adds the next field's hash in declaration order, so field order matters.
        result = unknownFields.hashCode()
        // A null field adds 0; with only image set to a value of hash H and an unknownFields hash
        // U, the result is U * 37^12 + H * 37^11, wrapped to Int.
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (timeline_color?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (bottom_timeline_color?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (timeline_config?.hashCode() ?: 0)
        result = result * 37 + (bottom_timeline_config?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in declaration order, so an Item with nothing set prints as
    // Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (timeline_color != null) result += """timeline_color=$timeline_color"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (bottom_timeline_color != null) result +=
          """bottom_timeline_color=$bottom_timeline_color"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (button != null) result += """button=$button"""
      if (click_action != null) result += """click_action=$click_action"""
      if (timeline_config != null) result += """timeline_config=$timeline_config"""
      if (bottom_timeline_config != null) result += """bottom_timeline_config=$bottom_timeline_config"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Like the outer class, this always throws, so Items can only be derived through copy or the
    // constructor.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Item.ADAPTER must serve both standalone Items and the outer message's list, because the
    // outer adapter delegates each element to it.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The result has to match the byte count that encode writes, since the writer uses it to
        // fill in the length prefix when this Item is nested inside another record.
        public override fun encodedSize(`value`: Item): Int {
          // The size starts from the raw unknown bytes, because encode writes them back verbatim
          // after the known fields.
          var size = value.unknownFields.size
          // A null field adds nothing, while a present one adds its tag, its length prefix and its
          // encoded body, all taken from the nested adapter.
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.timeline_color != null) size += Color.ADAPTER.encodedSizeWithTag(3,
              value.timeline_color)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          if (value.bottom_timeline_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(7, value.bottom_timeline_color)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(8, value.subtitle)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(9, value.button)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(10,
              value.click_action)
          if (value.timeline_config != null) size +=
              TimelineConfig.ADAPTER.encodedSizeWithTag(11, value.timeline_config)
          if (value.bottom_timeline_config != null) size +=
              TimelineConfig.ADAPTER.encodedSizeWithTag(12, value.bottom_timeline_config)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(13, value.right_icon)
          return size
        }

        // Writes the known fields in ascending tag order and then appends the unknown bytes, so
        // decoding the output and encoding it again gives the same layout.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.timeline_color)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.bottom_timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 7,
              value.bottom_timeline_color)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 9, value.button)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
              value.click_action)
          if (value.timeline_config != null) TimelineConfig.ADAPTER.encodeWithTag(writer, 11,
              value.timeline_config)
          if (value.bottom_timeline_config != null) TimelineConfig.ADAPTER.encodeWithTag(writer, 12,
              value.bottom_timeline_config)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 13, value.right_icon)
          // Unknown bytes go last, after tag 13, whatever tags they carried originally.
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer builds the output from back to front, so this writes in the exact
        // opposite order of the forward encode, unknown bytes first and tag 1 last, and ends up
        // with the same byte sequence.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 13, value.right_icon)
          if (value.bottom_timeline_config != null) TimelineConfig.ADAPTER.encodeWithTag(writer, 12,
              value.bottom_timeline_config)
          if (value.timeline_config != null) TimelineConfig.ADAPTER.encodeWithTag(writer, 11,
              value.timeline_config)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
              value.click_action)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 9, value.button)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle)
          if (value.bottom_timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 7,
              value.bottom_timeline_color)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
              value.timeline_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Every field starts as null and is set only when its tag shows up; fields that never
        // appear stay null, matching the constructor defaults.
        public override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var title: Text? = null
          var timeline_color: Color? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var bottom_timeline_color: Color? = null
          var subtitle: Text? = null
          var button: Button? = null
          var click_action: ClickAction? = null
          var timeline_config: TimelineConfig? = null
          var bottom_timeline_config: TimelineConfig? = null
          var right_icon: Icon? = null
          // forEachTag calls the block once per record and returns the bytes that readUnknownField
          // collected, which become the new Item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each assignment overwrites the previous one, so
              // the last occurrence wins for every singular field.
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> timeline_color = Color.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              7 -> bottom_timeline_color = Color.ADAPTER.decode(reader)
              8 -> subtitle = Text.ADAPTER.decode(reader)
              9 -> button = Button.ADAPTER.decode(reader)
              10 -> click_action = ClickAction.ADAPTER.decode(reader)
              11 -> timeline_config = TimelineConfig.ADAPTER.decode(reader)
              12 -> bottom_timeline_config = TimelineConfig.ADAPTER.decode(reader)
              // Tag 4 and any other unlisted tag fall through to readUnknownField, which saves the
              // record instead of dropping it.
              13 -> right_icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            title = title,
            timeline_color = timeline_color,
            identity = identity,
            snippet_common_data = snippet_common_data,
            bottom_timeline_color = bottom_timeline_color,
            subtitle = subtitle,
            button = button,
            click_action = click_action,
            timeline_config = timeline_config,
            bottom_timeline_config = bottom_timeline_config,
            right_icon = right_icon,
            unknownFields = unknownFields
          )
        }

        // Each nested message is redacted by its own adapter, while null fields stay null, and the
        // unknown bytes are cleared to ByteString.EMPTY, so the result holds only recognized data.
        public override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          timeline_color = value.timeline_color?.let(Color.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          bottom_timeline_color = value.bottom_timeline_color?.let(Color.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          timeline_config = value.timeline_config?.let(TimelineConfig.ADAPTER::redact),
          bottom_timeline_config = value.bottom_timeline_config?.let(TimelineConfig.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Parcelable creator is built from ADAPTER, so unparceling an Item goes through this
      // adapter's decode.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Pins the serialization version to a fixed value in the companion.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer adapter handles only tag 1 and delegates each list element to Item.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TimelineSnippetType1> = object :
        ProtoAdapter<TimelineSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimelineSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The list's contribution is the sum of one tagged, length-prefixed record per Item; an
      // empty list adds 0, so an empty message's size equals its unknown bytes.
      public override fun encodedSize(`value`: TimelineSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated wraps the element adapter so that it works on the whole list, here under tag
        // 1.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The items are written before the unknown bytes, in list order, which decode later restores
      // by appending records one by one.
      public override fun encode(writer: ProtoWriter, `value`: TimelineSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the exact opposite order of the forward encode, unknown bytes
      // before items, so both encoders produce the same bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: TimelineSnippetType1): Unit {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Items are collected into a mutable list while reading; the constructor then stores a
      // read-only copy of it.
      public override fun decode(reader: ProtoReader): TimelineSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to exactly one Item and is appended, so list order follows
            // wire order; a message with no tag-1 records yields an empty list.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TimelineSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every Item is redacted through Item.ADAPTER.redact, which also clears each Item's own
      // unknown bytes, and the outer unknownFields are dropped as well.
      public override fun redact(`value`: TimelineSnippetType1): TimelineSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * As for Item, this creator is built from ADAPTER, so unparceling a TimelineSnippetType1 goes
     * through this adapter's decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TimelineSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Pins the serialization version of the outer message to a fixed value, matching Item.
     */
    private const val serialVersionUID: Long = 0L
  }
}
