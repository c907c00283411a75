/*
 * Models a protobuf message that holds an ordered list of items. Each item carries an identity,
 * common snippet data, a selected and an unselected configuration, a selection flag, a click
 * action, a background color and a delay, and each configuration holds a left image, title,
 * subtitle and right image. Each of the three nested message classes is an immutable Kotlin class
 * paired with a companion ProtoAdapter that sizes, encodes (forward and reverse), decodes and
 * redacts it. The adapters delegate downward, from the list to Item.ADAPTER to Config.ADAPTER.
 * Field bytes not recognised during decoding are kept in unknownFields and written back on encode,
 * so a decode-then-encode round trip keeps them.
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
 * Top-level message whose only known field is the repeated item list; equality and hashing also
 * take the preserved unknown bytes into account.
 */
class ImageTextSnippetType47(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType47, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so every element is written as its own length-delimited record under tag 1,
   * and decoding appends one element per occurrence.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType47${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf, so later changes to the list the caller passed in are not seen
   * through this property.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message =
        "Shouldn't be used in Kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws. Because the deprecation level is ERROR, Kotlin code that calls it does not
   * compile, so changed instances must be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new message, reusing this instance's values for any argument left out. Pass
   * unknownFields explicitly to drop or replace the preserved bytes.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType47 = ImageTextSnippetType47(items, unknownFields)

  /**
   * Unknown bytes take part in equality, so two messages with equal item lists but different
   * preserved unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType47) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. A message whose
   * real hash is 0 simply recomputes it on every call. For example, an unknown-bytes hash u and a
   * list hash i give u*37 + i.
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
   * An empty list is omitted, so an empty message prints as ImageTextSnippetType47{}. Unknown
   * fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType47{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the list. Every field is OMIT_IDENTITY under proto3 rules, so null, false and 0.0
   * are treated as absent and are not written to the wire.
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
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType47${'$'}Item${'$'}Config#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val selected_config: Config? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType47${'$'}Item${'$'}Config#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val unselected_config: Config? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val is_selected: Boolean = false,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val action_delay: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws, as for the top-level message. Use copy to derive a changed Item.
    @Deprecated(
      message =
          "Shouldn't be used in Kotlin",
      level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Named-argument copy. For example, item.copy(is_selected = true) keeps every other field,
    // including the unknown bytes, unchanged.
    fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      selected_config: Config? = this.selected_config,
      unselected_config: Config? = this.unselected_config,
      is_selected: Boolean = this.is_selected,
      click_action: ClickAction? = this.click_action,
      bg_color: Color? = this.bg_color,
      action_delay: Double = this.action_delay,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, selected_config, unselected_config, is_selected,
        click_action, bg_color, action_delay, unknownFields)

    // Compares the unknown bytes first and then each of the eight fields in tag order. Nested
    // messages are compared through their own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (selected_config != other.selected_config) return false
      if (unselected_config != other.unselected_config) return false
      if (is_selected != other.is_selected) return false
      if (click_action != other.click_action) return false
      if (bg_color != other.bg_color) return false
      if (action_delay != other.action_delay) return false
      return true
    }

    // Absent nullable fields contribute 0 to the hash. The hash is cached in the same way as the
    // top-level message, and because the object is immutable the cached value stays valid.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (selected_config?.hashCode() ?: 0)
        result = result * 37 + (unselected_config?.hashCode() ?: 0)
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + action_delay.hashCode()
        super.hashCode = result
      }
      return result
    }

    // The two scalar fields are always printed, even at their defaults, while nullable fields
    // appear only when set.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (selected_config != null) result += """selected_config=$selected_config"""
      if (unselected_config != null) result += """unselected_config=$unselected_config"""
      result += """is_selected=$is_selected"""
      if (click_action != null) result += """click_action=$click_action"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      result += """action_delay=$action_delay"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Display settings that an Item holds twice, once as selected_config and once as
    // unselected_config. All four fields are optional and default to null.
    class Config(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val left_image: Image? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val subtitle: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val right_image: Image? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws. Use copy to derive a changed Config.
       */
      @Deprecated(
        message =
            "Shouldn't be used in Kotlin",
        level = DeprecationLevel.ERROR,
      )
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Named-argument copy. Fields left out keep this instance's values.
       */
      fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        right_image: Image? = this.right_image,
        unknownFields: ByteString = this.unknownFields,
      ): Config = Config(left_image, title, subtitle, right_image, unknownFields)

      /**
       * Two configs are equal only if their unknown bytes and all four optional fields match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Config) return false
        if (unknownFields != other.unknownFields) return false
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (right_image != other.right_image) return false
        return true
      }

      /**
       * Null fields add 0. The result is cached in the base class field, where 0 means not yet
       * computed.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (left_image?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (right_image?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Only fields that are set are listed, so an empty Config prints as Config{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (left_image != null) result += """left_image=$left_image"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (right_image != null) result += """right_image=$right_image"""
        return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
      }

      /**
       * Holds the adapter, which declares length-delimited encoding, the type URL, proto3 syntax
       * and the source schema path, together with the Parcelable creator built from it.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
          FieldEncoding.LENGTH_DELIMITED, 
          Config::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType47.Item.Config", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds the unknown bytes to the tagged size of each non-null field. This must agree with
          // both encode methods, because an enclosing message writes this number as the length
          // prefix.
          override fun encodedSize(`value`: Config): Int {
            var size = value.unknownFields.size
            if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            if (value.right_image != null) size += Image.ADAPTER.encodedSizeWithTag(4,
                value.right_image)
            return size
          }

          // Writes the present fields in ascending tag order, then appends the preserved unknown
          // bytes unchanged.
          override fun encode(writer: ProtoWriter, `value`: Config) {
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.right_image)
            writer.writeBytes(value.unknownFields)
          }

          // A reverse writer fills its buffer from the end, so the calls run in the opposite
          // order: unknown bytes first, then tags 4 down to 1. The output has the same layout as
          // the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: Config) {
            writer.writeBytes(value.unknownFields)
            if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.right_image)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          // Starts every field as null so that any tag missing from the input keeps its default.
          override fun decode(reader: ProtoReader): Config {
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var right_image: Image? = null
            // forEachTag walks the fields of this message and returns the bytes that
            // readUnknownField captured. If a known tag occurs twice, the later value replaces the
            // earlier one.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                4 -> right_image = Image.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Fields that never appeared in the input stay null in the result.
            return Config(
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              right_image = right_image,
              unknownFields = unknownFields
            )
          }

          // Redacts each present nested message through its own adapter and drops the unknown
          // bytes, since their content cannot be inspected.
          override fun redact(`value`: Config): Config = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            right_image = value.right_image?.let(Image.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable support that serialises through ADAPTER, so a parcel holds the same bytes as
         * the protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Kept at 0 for Java serialization of this message type.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType47.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Scalars count only when they differ from their defaults. For example, is_selected = true
        // adds 2 bytes (a one-byte key for tag 5 plus a one-byte varint), and action_delay = 1.5
        // adds 9 bytes (a one-byte key for tag 8 plus 8 fixed bytes).
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2,
              value.snippet_common_data)
          if (value.selected_config != null) size += Config.ADAPTER.encodedSizeWithTag(3,
              value.selected_config)
          if (value.unselected_config != null) size += Config.ADAPTER.encodedSizeWithTag(4,
              value.unselected_config)
          if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
              value.is_selected)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6,
              value.click_action)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
          // Double.equals is used rather than ==, so -0.0 counts as different from 0.0 and is
          // written, while 0.0 is skipped.
          if (!value.action_delay.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8,
              value.action_delay)
          return size
        }

        // Writes tags 1 to 8 in ascending order under the same default-skipping tests as
        // encodedSize, then the unknown bytes. Keep these tests in step with encodedSize.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3,
              value.selected_config)
          if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4,
              value.unselected_config)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
              value.is_selected)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          if (!value.action_delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8,
              value.action_delay)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse order, starting with the unknown bytes and then
        // tags 8 down to 1, so the final byte layout matches.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (!value.action_delay.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8,
              value.action_delay)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
              value.is_selected)
          if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4,
              value.unselected_config)
          if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3,
              value.selected_config)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Uses nullable locals even for the scalars so that a missing tag can be told apart from
        // one that is present, and falls back to the defaults at construction.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var selected_config: Config? = null
          var unselected_config: Config? = null
          var is_selected: Boolean? = null
          var click_action: ClickAction? = null
          var bg_color: Color? = null
          var action_delay: Double? = null
          // Unrecognised tags are collected into unknownFields. A repeated known tag overwrites
          // the earlier value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> selected_config = Config.ADAPTER.decode(reader)
              4 -> unselected_config = Config.ADAPTER.decode(reader)
              5 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> bg_color = Color.ADAPTER.decode(reader)
              8 -> action_delay = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An absent is_selected becomes false and an absent action_delay becomes 0.0, matching
          // proto3 defaults.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            selected_config = selected_config,
            unselected_config = unselected_config,
            is_selected = is_selected ?: false,
            click_action = click_action,
            bg_color = bg_color,
            action_delay = action_delay ?: 0.0,
            unknownFields = unknownFields
          )
        }

        // Scalar fields (is_selected, action_delay) are kept as they are.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          selected_config = value.selected_config?.let(Config.ADAPTER::redact),
          unselected_config = value.unselected_config?.let(Config.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator that reads and writes an Item through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Kept at 0 for Java serialization of Item.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter and Parcelable creator for the top-level list message.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType47> = object :
        ProtoAdapter<ImageTextSnippetType47>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType47::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType47", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each element with its own tag and length prefix, and an empty list adds
      // nothing. For example, two items of 10 encoded bytes each cost 12 bytes apiece (one-byte
      // key plus one-byte length plus body), giving 24 plus the unknown bytes.
      override fun encodedSize(`value`: ImageTextSnippetType47): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes every item under tag 1 in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType47) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because the reverse writer builds its output from the
      // end, which leaves them after the items.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType47) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each occurrence of tag 1 appends one decoded Item, so input order is kept, duplicates are
      // kept, and no occurrences give an empty list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType47 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list passed here is copied by the constructor, so the message does not share
        // it.
        return ImageTextSnippetType47(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements redacts each item through Item.ADAPTER.redact, and the top-level unknown
      // bytes are cleared.
      override fun redact(`value`: ImageTextSnippetType47): ImageTextSnippetType47 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator that serialises the whole message through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType47> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kept at 0 for Java serialization of the top-level message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
