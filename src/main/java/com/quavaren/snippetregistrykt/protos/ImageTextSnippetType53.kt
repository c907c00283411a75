/*
 * Defines a proto3 message whose only field is an ordered list of Item entries, plus two nested
 * messages, Item and TimerConfig, each with a Wire ProtoAdapter in its companion. Each Item groups
 * optional nested messages (images, texts, a button, icons, colours, a border, actions, common
 * data), a TimerConfig, one Double and two Booleans. Decoding runs top-down: the outer adapter
 * reads tag 1 entries through Item.ADAPTER, which hands nested fields to their own adapters,
 * including TimerConfig.ADAPTER. Encoding runs the same chain, sizing with encodedSize before
 * writing either forward or in reverse. Instances are immutable, cache their hash in the base
 * class, keep unrecognised tags as raw bytes, and travel through Android Parcels via CREATOR,
 * which reuses ADAPTER.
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
 * Immutable wrapper around the ordered items list; any tags it does not recognise are held in
 * unknownFields and written back on encode, so a decode followed by an encode keeps them.
 */
public class ImageTextSnippetType53(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType53, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED, so each element is written as its own tag-1 record and decode appends them
   * in the order they appear on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType53${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Passed through immutableCopyOf so the message exposes a list that holders cannot change; the
   * "items" string names the field for the library's checks.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Calling this always throws AssertionError, so new values come from the constructor or from
   * copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so callers override only what they change;
   * ADAPTER.redact relies on this to replace just items and unknownFields.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType53 = ImageTextSnippetType53(items, unknownFields)

  /**
   * Retained unknown bytes take part in equality, so two messages with the same items but
   * different unrecognised tags are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType53) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The base class keeps the hash in a field where 0 means "not yet computed"; the first call
   * folds unknownFields and items into it and stores it. If the folded value itself comes out as
   * 0, it is recomputed on every call.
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
   * An empty items list is left out, so a message with no items prints as
   * "ImageTextSnippetType53{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType53{", separator = ", ", postfix = "}")
  }

  /**
   * One list entry. Nested message fields default to null and are omitted from the wire when null;
   * corner_radius and the two flags use the proto3 defaults 0.0 and false, which are also never
   * written, so a decoded default cannot be told apart from an absent field.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val top_title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val bottom_title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val right_button: Button? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType53${'$'}TimerConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val timer_config: TimerConfig? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 12,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 15,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 14,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 15,
    )
    public val should_hide_left_image: Boolean = false,
    @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 16,
    )
    public val should_disable_image_prominent_bg_color: Boolean = false,
    @field:WireField(
      tag = 18,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 17,
    )
    public val bottom_right_icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; build Items with the constructor or copy.
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Named parameters default to this instance's values, so item.copy(title = t) changes one
    // field and keeps the rest, including unknownFields.
    public fun copy(
      left_image: Image? = this.left_image,
      top_title: Text? = this.top_title,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      bottom_title: Text? = this.bottom_title,
      right_button: Button? = this.right_button,
      right_icon: Icon? = this.right_icon,
      timer_config: TimerConfig? = this.timer_config,
      bg_color: Color? = this.bg_color,
      bg_gradient: Gradient? = this.bg_gradient,
      corner_radius: Double = this.corner_radius,
      border: Border? = this.border,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      should_hide_left_image: Boolean = this.should_hide_left_image,
      should_disable_image_prominent_bg_color: Boolean =
          this.should_disable_image_prominent_bg_color,
      bottom_right_icon: Icon? = this.bottom_right_icon,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, top_title, title, subtitle1, bottom_title, right_button, right_icon,
        timer_config, bg_color, bg_gradient, corner_radius, border, identity, click_action,
        snippet_common_data, should_hide_left_image, should_disable_image_prominent_bg_color,
        bottom_right_icon, unknownFields)

    // Checks unknownFields and then each field in declaration order, returning false at the first
    // difference; nested messages are compared with their own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (top_title != other.top_title) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (bottom_title != other.bottom_title) return false
      if (right_button != other.right_button) return false
      if (right_icon != other.right_icon) return false
      if (timer_config != other.timer_config) return false
      if (bg_color != other.bg_color) return false
      if (bg_gradient != other.bg_gradient) return false
      if (corner_radius != other.corner_radius) return false
      if (border != other.border) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (should_hide_left_image != other.should_hide_left_image) return false
      if (should_disable_image_prominent_bg_color != other.should_disable_image_prominent_bg_color)
          return false
      if (bottom_right_icon != other.bottom_right_icon) return false
      return true
    }

    // Uses the same cached-hash scheme as the outer message: each step multiplies the running
    // value by 37 and adds the next field's hash, with null fields adding 0. The order of the
    // steps therefore matters, and it must cover the same fields equals compares.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (top_title?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (bottom_title?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (timer_config?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + should_hide_left_image.hashCode()
        result = result * 37 + should_disable_image_prominent_bg_color.hashCode()
        result = result * 37 + (bottom_right_icon?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null nested fields are skipped, but corner_radius and both flags always print, so a default
    // Item renders as "Item{corner_radius=0.0, should_hide_left_image=false,
    // should_disable_image_prominent_bg_color=false}".
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (top_title != null) result += """top_title=$top_title"""
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (bottom_title != null) result += """bottom_title=$bottom_title"""
      if (right_button != null) result += """right_button=$right_button"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (timer_config != null) result += """timer_config=$timer_config"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      result += """corner_radius=$corner_radius"""
      if (border != null) result += """border=$border"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      result += """should_hide_left_image=$should_hide_left_image"""
      result +=
          """should_disable_image_prominent_bg_color=$should_disable_image_prominent_bg_color"""
      if (bottom_right_icon != null) result += """bottom_right_icon=$bottom_right_icon"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }


    // Holds the adapter for Item, the Parcelable creator built from it, and the serialization id.
    public companion object {
      /**
       * Sets up Item as a length-delimited proto3 message, registering its type URL and the source
       * file that declares it. Item.ADAPTER must be initialised before any Item is built, because
       * the constructor passes ADAPTER to the base class.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType53.Item",
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds up the retained unknown bytes and each field's tagged size; encodedSizeWithTag
        // gives 0 for null values. Scalars follow the same default-skipping checks as encode. For
        // example, corner_radius = 4.0 adds 9 bytes (a one-byte key for tag 11 plus 8 fixed
        // bytes), and should_hide_left_image = true adds 3 bytes (a two-byte key, because tag 16
        // shifted by three bits is 128, plus a one-byte value).
        public override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.top_title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.bottom_title)
          size += Button.ADAPTER.encodedSizeWithTag(6, value.right_button)
          size += Icon.ADAPTER.encodedSizeWithTag(7, value.right_icon)
          size += TimerConfig.ADAPTER.encodedSizeWithTag(8, value.timer_config)
          size += Color.ADAPTER.encodedSizeWithTag(9, value.bg_color)
          size += Gradient.ADAPTER.encodedSizeWithTag(10, value.bg_gradient)
          // This guard must match the ones in both encode methods, or the computed size would
          // disagree with the bytes actually written.
          if (value.corner_radius != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(11,
              value.corner_radius)
          size += Border.ADAPTER.encodedSizeWithTag(12, value.border)
          size += Identity.ADAPTER.encodedSizeWithTag(13, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(14, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(15, value.snippet_common_data)
          // Booleans are sized only when true; false is the proto3 default and takes no bytes.
          if (value.should_hide_left_image != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(16,
              value.should_hide_left_image)
          if (value.should_disable_image_prominent_bg_color != false)
              size += ProtoAdapter.BOOL.encodedSizeWithTag(17,
              value.should_disable_image_prominent_bg_color)
          size += Icon.ADAPTER.encodedSizeWithTag(18, value.bottom_right_icon)
          return size
        }

        // Writes fields in ascending tag order, skipping nulls and default scalars, and appends
        // the unknown bytes last so they come after the known fields.
        public override fun encode(writer: ProtoWriter, value: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 5, value.bottom_title)
          Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          Icon.ADAPTER.encodeWithTag(writer, 7, value.right_icon)
          TimerConfig.ADAPTER.encodeWithTag(writer, 8, value.timer_config)
          Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          Gradient.ADAPTER.encodeWithTag(writer, 10, value.bg_gradient)
          if (value.corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11,
              value.corner_radius)
          Border.ADAPTER.encodeWithTag(writer, 12, value.border)
          Identity.ADAPTER.encodeWithTag(writer, 13, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 14, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 15, value.snippet_common_data)
          if (value.should_hide_left_image != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16,
              value.should_hide_left_image)
          if (value.should_disable_image_prominent_bg_color != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.should_disable_image_prominent_bg_color)
          Icon.ADAPTER.encodeWithTag(writer, 18, value.bottom_right_icon)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields go in from tag 18 down to
        // tag 1 and the unknown bytes go in first. The finished bytes then match the forward
        // encode.
        public override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          Icon.ADAPTER.encodeWithTag(writer, 18, value.bottom_right_icon)
          if (value.should_disable_image_prominent_bg_color != false) ProtoAdapter.BOOL.encodeWithTag(writer,
              17, value.should_disable_image_prominent_bg_color)
          if (value.should_hide_left_image != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16,
              value.should_hide_left_image)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 15, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 14, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 13, value.identity)
          Border.ADAPTER.encodeWithTag(writer, 12, value.border)
          if (value.corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11,
              value.corner_radius)
          Gradient.ADAPTER.encodeWithTag(writer, 10, value.bg_gradient)
          Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          TimerConfig.ADAPTER.encodeWithTag(writer, 8, value.timer_config)
          Icon.ADAPTER.encodeWithTag(writer, 7, value.right_icon)
          Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          Text.ADAPTER.encodeWithTag(writer, 5, value.bottom_title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Starts every field at its default and overwrites it as tags arrive. If a singular tag
        // appears more than once, the later value replaces the earlier one. Fields missing from
        // the input keep null, 0.0 or false.
        public override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var top_title: Text? = null
          var title: Text? = null
          var subtitle1: Text? = null
          var bottom_title: Text? = null
          var right_button: Button? = null
          var right_icon: Icon? = null
          var timer_config: TimerConfig? = null
          var bg_color: Color? = null
          var bg_gradient: Gradient? = null
          var corner_radius: Double = 0.0
          var border: Border? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var should_hide_left_image: Boolean = false
          var should_disable_image_prominent_bg_color: Boolean = false
          var bottom_right_icon: Icon? = null
          // forEachTag loops over the fields until the end of this message and returns the bytes
          // of every tag passed to readUnknownField, which become the new Item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> top_title = Text.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle1 = Text.ADAPTER.decode(reader)
              5 -> bottom_title = Text.ADAPTER.decode(reader)
              6 -> right_button = Button.ADAPTER.decode(reader)
              7 -> right_icon = Icon.ADAPTER.decode(reader)
              8 -> timer_config = TimerConfig.ADAPTER.decode(reader)
              9 -> bg_color = Color.ADAPTER.decode(reader)
              10 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              // DOUBLE reads a fixed 8-byte value, matching the fixed size counted in encodedSize.
              11 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
              12 -> border = Border.ADAPTER.decode(reader)
              13 -> identity = Identity.ADAPTER.decode(reader)
              14 -> click_action = ClickAction.ADAPTER.decode(reader)
              15 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              // Both flags are read as varint booleans, so any field present in the input sets the
              // flag even when its value is false.
              16 -> should_hide_left_image = ProtoAdapter.BOOL.decode(reader)
              17 -> should_disable_image_prominent_bg_color = ProtoAdapter.BOOL.decode(reader)
              18 -> bottom_right_icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Built with named arguments, so the result does not depend on the constructor's
          // parameter order.
          return Item(
            left_image = left_image,
            top_title = top_title,
            title = title,
            subtitle1 = subtitle1,
            bottom_title = bottom_title,
            right_button = right_button,
            right_icon = right_icon,
            timer_config = timer_config,
            bg_color = bg_color,
            bg_gradient = bg_gradient,
            corner_radius = corner_radius,
            border = border,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            should_hide_left_image = should_hide_left_image,
            should_disable_image_prominent_bg_color = should_disable_image_prominent_bg_color,
            bottom_right_icon = bottom_right_icon,
            unknownFields = unknownFields
          )
        }

        // Replaces each present nested message with its adapter's redacted form and drops all
        // unknown bytes. corner_radius and both Boolean flags are copied unchanged because copy
        // keeps any parameter not passed.
        public override fun redact(value: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          top_title = value.top_title?.let(Text.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          bottom_title = value.bottom_title?.let(Text.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          timer_config = value.timer_config?.let(TimerConfig.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          bottom_right_icon = value.bottom_right_icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels an Item by encoding it with ADAPTER and rebuilds it by decoding, so anything
       * ADAPTER drops or keeps on the wire is dropped or kept across a Parcel as well.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed at 0 so every serialized form of this class carries the same version id.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A timestamp plus an optional action, held by Item.timer_config. end_time is a signed 64-bit
   * value and defaults to 0, which is never written.
   */
  public class TimerConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val end_time: Long = 0L,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val end_time_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TimerConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments default to the current values, so copy() with no arguments yields an equal
     * TimerConfig.
     */
    public fun copy(
      end_time: Long = this.end_time,
      end_time_action: ClickAction? = this.end_time_action,
      unknownFields: ByteString = this.unknownFields,
    ): TimerConfig = TimerConfig(end_time, end_time_action, unknownFields)

    /**
     * Compares unknownFields, then end_time, then end_time_action, stopping at the first
     * difference.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TimerConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (end_time != other.end_time) return false
      if (end_time_action != other.end_time_action) return false
      return true
    }

    /**
     * Caches a hash folded from unknownFields, end_time and end_time_action in the base class
     * field, where 0 marks "not computed".
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + end_time.hashCode()
        result = result * 37 + (end_time_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * end_time always prints and the action only when set, so a default TimerConfig prints
     * "TimerConfig{end_time=0}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """end_time=$end_time"""
      if (end_time_action != null) result += """end_time_action=$end_time_action"""
      return result.joinToString(prefix = "TimerConfig{", separator = ", ", postfix = "}")
    }


    /**
     * Holds TimerConfig's adapter, its Parcelable creator and the serialization id.
     */
    public companion object {
      /**
       * Length-delimited proto3 adapter for TimerConfig; Item.ADAPTER calls it for tag 8.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TimerConfig> = object : ProtoAdapter<TimerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        TimerConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType53.TimerConfig",
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // INT64 is a plain varint, so end_time = 1 adds 2 bytes (key plus one value byte), while
        // any negative end_time takes 10 value bytes plus the key. The action adds its tagged size
        // only when it is not null.
        public override fun encodedSize(value: TimerConfig): Int {
          var size = value.unknownFields.size
          if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.end_time)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.end_time_action)
          return size
        }

        // Writes end_time only when it is non-zero, then the action, then the unknown bytes,
        // matching the size from encodedSize.
        public override fun encode(writer: ProtoWriter, value: TimerConfig) {
          if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.end_time_action)
          writer.writeBytes(value.unknownFields)
        }

        // Same fields as the forward encode in reverse order: unknown bytes first, then tag 2,
        // then tag 1.
        public override fun encode(writer: ReverseProtoWriter, value: TimerConfig) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.end_time_action)
          if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
        }

        // end_time stays 0 and the action stays null unless their tags appear; other tags are kept
        // as unknown bytes.
        public override fun decode(reader: ProtoReader): TimerConfig {
          var end_time: Long = 0L
          var end_time_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> end_time = ProtoAdapter.INT64.decode(reader)
              2 -> end_time_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TimerConfig(
            end_time = end_time,
            end_time_action = end_time_action,
            unknownFields = unknownFields
          )
        }

        // Keeps end_time as it is, redacts the nested action when present and clears
        // unknownFields.
        public override fun redact(value: TimerConfig): TimerConfig = value.copy(
          end_time_action = value.end_time_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels a TimerConfig through ADAPTER's encode and decode.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TimerConfig> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Constant serialization id shared by every TimerConfig.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Companion of the outer message; its ADAPTER is the entry point for reading and writing a whole
   * snippet.
   */
  public companion object {
    /**
     * Length-delimited proto3 adapter for ImageTextSnippetType53, registered with its type URL and
     * the source file that declares it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType53> = object :
        ProtoAdapter<ImageTextSnippetType53>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType53::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType53",
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes every Item as its own tag-1 record with a length prefix; an empty list
      // adds 0, so an empty message with no unknown bytes encodes to zero bytes.
      public override fun encodedSize(value: ImageTextSnippetType53): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes one tag-1 record per Item in list order, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: ImageTextSnippetType53) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer fills from the end; the repeated
      // adapter handles the per-item reversal, so the result matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType53) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects Items into a mutable list as tag 1 appears. Items that are interleaved with other
      // tags still keep their relative order.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType53 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is decoded as a full Item and appended; repeated tags never
            // overwrite earlier entries.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which wraps it with immutableCopyOf
        // before it is exposed.
        return ImageTextSnippetType53(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact over every element, and the outer unknown bytes
      // are cleared.
      public override fun redact(value: ImageTextSnippetType53): ImageTextSnippetType53 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the whole message, built on ADAPTER, so Parcel contents are the
     * protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType53> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Constant serialization id for the outer message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
