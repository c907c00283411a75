/*
 * Defines an immutable protobuf message holding a repeated list of Item messages, and an Item
 * message with eleven optional nested message fields on tags 1 to 11. Each class has a companion
 * ADAPTER, built on the Wire library, that computes encoded size, writes forward or in reverse,
 * decodes, and redacts. Decoding keeps unrecognised tags as raw bytes in unknownFields, and
 * encoding writes those bytes back out, so unknown data survives a round trip. Each CREATOR reuses
 * its ADAPTER so instances can travel through an Android Parcel, and hash codes are cached in the
 * base message class after the first computation.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * With both defaults, the message has no items and no unknown bytes, so it encodes to zero bytes.
 */
class TimelineSnippetType3(items: List<Item> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<TimelineSnippetType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType3${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
      tag = 1
  )
  /**
   * Stores an unmodifiable copy of the list passed in, so later changes to the caller's list do
   * not reach this message.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, so new instances must come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this message's current value; for example, copy(items =
   * emptyList()) clears the items but keeps the same unknownFields.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): TimelineSnippetType3 = TimelineSnippetType3(items, unknownFields)

  /**
   * Unknown bytes are part of equality, so two messages with equal items but different
   * unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimelineSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Uses the hash cached in the base class, where zero means "not computed yet"; otherwise it
   * folds the unknownFields hash and the list hash together with multiplier 37 and stores the
   * result.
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
   * The list is printed only when it is non-empty, so an empty message prints as
   * TimelineSnippetType3{}, and unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TimelineSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * Every field is nullable, and null means absent on the wire. TimelineConfig appears on tags 3,
   * 6 and 10 and Text on tags 2 and 7, so the tag number, not the type, tells those fields apart.
   */
  class Item(
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val image: Image? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val title: Text? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.TimelineConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val timeline_config: TimelineConfig? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val identity: Identity? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.TimelineConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6
    )
    val bottom_timeline_config: TimelineConfig? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7
    )
    val subtitle: Text? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8
    )
    val button: Button? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 9
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.TimelineConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 10
    )
    val config: TimelineConfig? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        tag = 11
    )
    val right_icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws; build Items with the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each omitted argument keeps the current value, so copy(title = null) drops only the title
    // and leaves the other ten fields and the unknown bytes unchanged.
    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      timeline_config: TimelineConfig? = this.timeline_config,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      bottom_timeline_config: TimelineConfig? = this.bottom_timeline_config,
      subtitle: Text? = this.subtitle,
      button: Button? = this.button,
      click_action: ClickAction? = this.click_action,
      config: TimelineConfig? = this.config,
      right_icon: Icon? = this.right_icon,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, title, timeline_config, identity, snippet_common_data,
        bottom_timeline_config, subtitle, button, click_action, config, right_icon, unknownFields)

    // Compares unknownFields first and then every field in tag order, returning false at the first
    // difference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (timeline_config != other.timeline_config) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (bottom_timeline_config != other.bottom_timeline_config) return false
      if (subtitle != other.subtitle) return false
      if (button != other.button) return false
      if (click_action != other.click_action) return false
      if (config != other.config) return false
      if (right_icon != other.right_icon) return false
      return true
    }

    // A null field contributes 0 at its position, so an absent field and a present one whose hash
    // is 0 give the same hash; equals still tells them apart.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (timeline_config?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (bottom_timeline_config?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only non-null fields, in tag order; for example, an Item with just a title set prints
    // as Item{title=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (timeline_config != null) result += """timeline_config=$timeline_config"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (bottom_timeline_config != null) result += """bottom_timeline_config=$bottom_timeline_config"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (button != null) result += """button=$button"""
      if (click_action != null) result += """click_action=$click_action"""
      if (config != null) result += """config=$config"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * This ADAPTER serialises Items as length-delimited proto3 messages, and the type URL string
       * identifies this message type.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType3.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the raw unknown byte count and adds each field's tagged size;
        // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += TimelineConfig.ADAPTER.encodedSizeWithTag(3, value.timeline_config)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          size += TimelineConfig.ADAPTER.encodedSizeWithTag(6, value.bottom_timeline_config)
          size += Text.ADAPTER.encodedSizeWithTag(7, value.subtitle)
          size += Button.ADAPTER.encodedSizeWithTag(8, value.button)
          size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
          size += TimelineConfig.ADAPTER.encodedSizeWithTag(10, value.config)
          size += Icon.ADAPTER.encodedSizeWithTag(11, value.right_icon)
          return size
        }

        // Writes fields in ascending tag order and appends the preserved unknown bytes last; null
        // fields are skipped by encodeWithTag.
        override fun encode(writer: ProtoWriter, value: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          TimelineConfig.ADAPTER.encodeWithTag(writer, 3, value.timeline_config)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          TimelineConfig.ADAPTER.encodeWithTag(writer, 6, value.bottom_timeline_config)
          Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle)
          Button.ADAPTER.encodeWithTag(writer, 8, value.button)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          TimelineConfig.ADAPTER.encodeWithTag(writer, 10, value.config)
          Icon.ADAPTER.encodeWithTag(writer, 11, value.right_icon)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front. Issuing the writes in
        // reverse order (unknown bytes, then tag 11 down to 1) therefore produces the same byte
        // layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          Icon.ADAPTER.encodeWithTag(writer, 11, value.right_icon)
          TimelineConfig.ADAPTER.encodeWithTag(writer, 10, value.config)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          Button.ADAPTER.encodeWithTag(writer, 8, value.button)
          Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle)
          TimelineConfig.ADAPTER.encodeWithTag(writer, 6, value.bottom_timeline_config)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          TimelineConfig.ADAPTER.encodeWithTag(writer, 3, value.timeline_config)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // All fields start null, so any tag missing from the input stays absent in the result.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var title: Text? = null
          var timeline_config: TimelineConfig? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var bottom_timeline_config: TimelineConfig? = null
          var subtitle: Text? = null
          var button: Button? = null
          var click_action: ClickAction? = null
          var config: TimelineConfig? = null
          var right_icon: Icon? = null
          // forEachTag reads tags until the end of this message and returns the bytes collected by
          // readUnknownField. If a known tag appears twice, the later value replaces the earlier
          // one, because each branch assigns rather than merges.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> timeline_config = TimelineConfig.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> bottom_timeline_config = TimelineConfig.ADAPTER.decode(reader)
              7 -> subtitle = Text.ADAPTER.decode(reader)
              8 -> button = Button.ADAPTER.decode(reader)
              9 -> click_action = ClickAction.ADAPTER.decode(reader)
              10 -> config = TimelineConfig.ADAPTER.decode(reader)
              11 -> right_icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Assembles the Item from whatever tags were seen, together with the unknown bytes
          // captured above.
          return Item(
            image = image,
            title = title,
            timeline_config = timeline_config,
            identity = identity,
            snippet_common_data = snippet_common_data,
            bottom_timeline_config = bottom_timeline_config,
            subtitle = subtitle,
            button = button,
            click_action = click_action,
            config = config,
            right_icon = right_icon,
            unknownFields = unknownFields
          )
        }

        // Hands each present nested field to its own adapter's redact and drops all unknown bytes,
        // because their contents cannot be inspected. Null fields stay null.
        override fun redact(value: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          timeline_config = value.timeline_config?.let(TimelineConfig.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          bottom_timeline_config = value.bottom_timeline_config?.let(TimelineConfig.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          config = value.config?.let(TimelineConfig.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * serialVersionUID is fixed at zero for Java serialisation of Item.
       */
      private const val serialVersionUID: Long = 0L
      /**
       * Parcel support for Item encodes and decodes through ADAPTER, so a parcelled Item matches
       * its protobuf bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    /**
     * This ADAPTER serialises the outer message as a length-delimited proto3 message, with the
     * same schema location string as Item.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TimelineSnippetType3> = object : ProtoAdapter<TimelineSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimelineSnippetType3::class, 
      "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType3", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated treats each Item as its own tag-1 record, so the size is the sum over elements;
      // an empty list adds 0.
      override fun encodedSize(value: TimelineSnippetType3): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each element is written as a separate tag-1 entry in list order, followed by the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, value: TimelineSnippetType3) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer builds the output back to
      // front, leaving them after the items in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: TimelineSnippetType3) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence appends one decoded Item, so the list keeps wire order; input with
      // no tag 1 yields an empty list.
      override fun decode(reader: ProtoReader): TimelineSnippetType3 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which keeps its own unmodifiable copy.
        return TimelineSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item's redact to every element. Unknown bytes are cleared, matching
      // Item's redaction.
      override fun redact(value: TimelineSnippetType3): TimelineSnippetType3 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * serialVersionUID is fixed at zero for Java serialisation of the outer message.
     */
    private const val serialVersionUID: Long = 0L
    /**
     * Parcel support for the outer message goes through ADAPTER, so a parcelled message carries
     * its items and unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TimelineSnippetType3> = AndroidMessage.newCreator(ADAPTER)
  }
}
