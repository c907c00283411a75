/*
 * Defines an immutable proto3 message that holds a list of checkbox items. Each item carries up to
 * ten optional sub-messages, and two of them are SelectionConfig values for the selected and
 * unselected looks. Each class has a companion ProtoAdapter that sizes, encodes (with forward and
 * reverse writers), decodes and redacts it. Encoding runs from the outer message through each Item
 * down to SelectionConfig, and decoding builds the same tree from the bottom up. Bytes for tags a
 * class does not recognise are kept as unknownFields and written back out, so a decode followed by
 * an encode keeps them. Parcelable support reuses the same adapters.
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
 * Outer message whose only declared field is the repeated items list. Values are never changed in
 * place: callers make a changed instance with copy.
 */
class CheckboxSnippetType4(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckboxSnippetType4, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter is referenced by a string, not a class reference, so renaming Item or its ADAPTER
   * field needs a matching change here. REPEATED means each element goes on the wire as its own
   * tag-1 record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType4${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * decode passes in a mutable list, and immutableCopyOf stores an immutable copy of it. This
   * keeps the instance unchanged even if the caller later changes the list it passed in.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Every call throws, so the only way to get a changed instance is copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two messages with the same items but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckboxSnippetType4) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning "not computed yet". Caching is
   * possible because no field can change after construction. A message whose real hash is 0 is
   * simply recomputed on each call. Example: with an unknownFields hash of u and an items hash of
   * k, the result is u*37 + k.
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
   * When items is empty this returns "CheckboxSnippetType4{}". unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "CheckboxSnippetType4{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current instance's value, so unchanged lists and bytes are
   * shared rather than rebuilt.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      CheckboxSnippetType4 = CheckboxSnippetType4(items, unknownFields)

  /**
   * One checkbox row. Every field is a nullable sub-message, and null means the field is absent.
   * OMIT_IDENTITY means a null field is left out of the encoding entirely. The same
   * SelectionConfig type serves both selected_config (tag 6) and unselected_config (tag 7).
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.CheckBox#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val check_box: CheckBox? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val gradient: Gradient? = null,
    @field:WireField(
      tag = 6,
      adapter =
          "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType4${'$'}Item${'$'}SelectionConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val selected_config: SelectionConfig? = null,
    @field:WireField(
      tag = 7,
      adapter =
          "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType4${'$'}Item${'$'}SelectionConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val unselected_config: SelectionConfig? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws; use copy to derive a changed Item.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // All ten fields and unknownFields must match. The nested messages are compared with their own
    // equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (check_box != other.check_box) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (gradient != other.gradient) return false
      if (selected_config != other.selected_config) return false
      if (unselected_config != other.unselected_config) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      return true
    }

    // Same caching rule as the outer hashCode: the value is multiplied by 37 before each of the
    // ten fields is added, and a null field adds 0. Example: if only title is set, with hash t,
    // and unknownFields hashes to u, the result is u*37^10 + t*37^7, with ordinary Int wrap-around
    // on overflow.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (check_box?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (gradient?.hashCode() ?: 0)
        result = result * 37 + (selected_config?.hashCode() ?: 0)
        result = result * 37 + (unselected_config?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only the non-null fields, in tag order. An Item with every field null prints "Item{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (check_box != null) result += """check_box=$check_box"""
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (gradient != null) result += """gradient=$gradient"""
      if (selected_config != null) result += """selected_config=$selected_config"""
      if (unselected_config != null) result += """unselected_config=$unselected_config"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Any field not passed keeps its current value. Passing null explicitly clears that field.
    fun copy(
      check_box: CheckBox? = this.check_box,
      image: Image? = this.image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      gradient: Gradient? = this.gradient,
      selected_config: SelectionConfig? = this.selected_config,
      unselected_config: SelectionConfig? = this.unselected_config,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(check_box, image, title, subtitle, gradient, selected_config, unselected_config,
        snippet_common_data, identity, click_action, unknownFields)

    // Border and background colour for one checkbox state. An Item holds one of these for each
    // state, and either may be null.
    class SelectionConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val border: Border? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val bg_color: Color? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<SelectionConfig, Nothing>(ADAPTER, unknownFields) {
      // Always throws; use copy instead.
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Both fields and unknownFields must match for equality.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectionConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (border != other.border) return false
        if (bg_color != other.bg_color) return false
        return true
      }

      // Example: with unknownFields hash u, border hash b and a null bg_color, the result is (u*37
      // + b)*37.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (border?.hashCode() ?: 0)
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Prints only the fields that are set. With both null the result is "SelectionConfig{}".
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (border != null) result += """border=$border"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        return result.joinToString(prefix = "SelectionConfig{", separator = ", ", postfix = "}")
      }

      // An omitted argument keeps the current value.
      fun copy(
        border: Border? = this.border,
        bg_color: Color? = this.bg_color,
        unknownFields: ByteString = this.unknownFields,
      ): SelectionConfig = SelectionConfig(border, bg_color, unknownFields)

      // The adapter's type URL and source path identify the message type, for example when it is
      // packed into an Any. LENGTH_DELIMITED is the wire type every embedded message uses.
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectionConfig> = object :
            ProtoAdapter<SelectionConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          SelectionConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType4.Item.SelectionConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // A parent adapter uses this size through encodedSizeWithTag to write the length prefix
          // before the body. It must therefore count exactly what encode writes: every field that
          // encode emits has to be added here too, or the prefix will not match the body.
          override fun encodedSize(value: SelectionConfig): Int {
            var size = value.unknownFields.size
            if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(1, value.border)
            if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
            return size
          }

          // Writes the fields in ascending tag order, then appends the unrecognised bytes
          // unchanged.
          override fun encode(writer: ProtoWriter, value: SelectionConfig) {
            if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
            writer.writeBytes(value.unknownFields)
          }

          // A reverse writer fills its buffer from the back, so this method writes in the opposite
          // order to the forward encode. It writes unknownFields first, then tag 2, then tag 1, so
          // the final bytes read tag 1, tag 2, unknown.
          override fun encode(writer: ReverseProtoWriter, value: SelectionConfig) {
            writer.writeBytes(value.unknownFields)
            if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
            if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
          }

          // forEachTag reads tags until the end of this message and returns the bytes gathered by
          // readUnknownField. If a tag appears more than once, the later value replaces the
          // earlier one, because each match is a plain assignment. Fields missing from the input
          // stay null.
          override fun decode(reader: ProtoReader): SelectionConfig {
            var border: Border? = null
            var bg_color: Color? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> border = Border.ADAPTER.decode(reader)
                2 -> bg_color = Color.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SelectionConfig(
              border = border,
              bg_color = bg_color,
              unknownFields = unknownFields
            )
          }

          // Redacts each present field through its own adapter. unknownFields is set to empty
          // because its contents cannot be inspected for redaction.
          override fun redact(value: SelectionConfig): SelectionConfig = value.copy(
            border = value.border?.let(Border.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parceling goes through ADAPTER, so the Parcel contents are this message's protobuf
        // encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionConfig> = AndroidMessage.newCreator(ADAPTER)

        // Keeps the serialized form's version fixed at 0.
        private const val serialVersionUID: Long = 0L
      }
    }

    // Adapter for Item. Its field list must stay in step with the constructor's WireField tags
    // from 1 to 10.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType4.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the size of the unrecognised bytes and adds the tagged size of each non-null
        // field. Null fields add nothing, so an Item with every field null and no unknown bytes
        // has size 0.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.check_box != null) size += CheckBox.ADAPTER.encodedSizeWithTag(1,
              value.check_box)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(5, value.gradient)
          if (value.selected_config != null) size +=
              SelectionConfig.ADAPTER.encodedSizeWithTag(6, value.selected_config)
          if (value.unselected_config != null) size +=
              SelectionConfig.ADAPTER.encodedSizeWithTag(7, value.unselected_config)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(9, value.identity)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(10, value.click_action)
          return size
        }

        // Tags are written in ascending order, 1 through 10, followed by unknownFields.
        // encodedSize must count these same fields.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.check_box != null) CheckBox.ADAPTER.encodeWithTag(writer, 1, value.check_box)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
          if (value.selected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 6,
              value.selected_config)
          if (value.unselected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 7,
              value.unselected_config)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
              value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // This is the exact mirror of the forward encode: unknownFields first, then tags 10 down
        // to 1. Because the writer works back to front, the bytes end up in ascending tag order.
        // Keep the two methods in step whenever a field is added.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8,
              value.snippet_common_data)
          if (value.unselected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 7,
              value.unselected_config)
          if (value.selected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 6,
              value.selected_config)
          if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.check_box != null) CheckBox.ADAPTER.encodeWithTag(writer, 1, value.check_box)
        }

        // Every field starts as null and is set only when its tag is read. Tags 6 and 7 use the
        // same adapter and differ only in which variable they fill. Any other tag is kept in
        // unknownFields instead of being dropped.
        override fun decode(reader: ProtoReader): Item {
          var check_box: CheckBox? = null
          var image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var gradient: Gradient? = null
          var selected_config: SelectionConfig? = null
          var unselected_config: SelectionConfig? = null
          var snippet_common_data: SnippetCommonData? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> check_box = CheckBox.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> gradient = Gradient.ADAPTER.decode(reader)
              6 -> selected_config = SelectionConfig.ADAPTER.decode(reader)
              7 -> unselected_config = SelectionConfig.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              9 -> identity = Identity.ADAPTER.decode(reader)
              10 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            check_box = check_box,
            image = image,
            title = title,
            subtitle = subtitle,
            gradient = gradient,
            selected_config = selected_config,
            unselected_config = unselected_config,
            snippet_common_data = snippet_common_data,
            identity = identity,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into every present sub-message, including both SelectionConfig
        // values. unknownFields is cleared so that no unrecognised data survives.
        override fun redact(value: Item): Item = value.copy(
          check_box = value.check_box?.let(CheckBox.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          gradient = value.gradient?.let(Gradient.ADAPTER::redact),
          selected_config = value.selected_config?.let(SelectionConfig.ADAPTER::redact),
          unselected_config = value.unselected_config?.let(SelectionConfig.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Android parceling for Item, again backed by the protobuf encoding from ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Keeps the serialized form's version fixed at 0.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the outer message. Its logic is only the items list plus the handling of unknown
   * bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckboxSnippetType4> = object :
        ProtoAdapter<CheckboxSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckboxSnippetType4::class, 
      "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType4", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated gives each item its own tag-1 record, and an empty list adds 0. Example: for
      // two items whose bodies are 5 bytes each, each record is one key byte, one length byte and
      // 5 body bytes, so 7 bytes. That gives 14, plus the size of unknownFields.
      override fun encodedSize(value: CheckboxSnippetType4): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes the items in list order, then unknownFields.
      override fun encode(writer: ProtoWriter, value: CheckboxSnippetType4) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknownFields first because the reverse writer prepends. The unknown bytes
      // therefore end up after the items, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CheckboxSnippetType4) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record is appended as it is read, so list order follows the input and duplicate
      // items are kept. Input with no tag-1 records yields an empty list.
      override fun decode(reader: ProtoReader): CheckboxSnippetType4 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckboxSnippetType4(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element and keeps the list order.
      // Unknown bytes are dropped, as they are for the nested types.
      override fun redact(value: CheckboxSnippetType4): CheckboxSnippetType4 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parceling for the outer message, so an unparceled copy decodes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CheckboxSnippetType4> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Keeps the serialized form's version fixed at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
