/*
 * Holds an immutable, Parcelable protobuf message for a tab row: a repeated list of Item entries
 * plus an optional bg_color and border at the top level. Each nested Item points to two
 * SelectionConfig messages, and in this file SelectionConfig carries bg_color, title_color and
 * border. Every type pairs with a ProtoAdapter in its companion. The outer adapter hands tag-1
 * records to Item.ADAPTER, which passes tags 3 and 4 on to SelectionConfig.ADAPTER. Unrecognised
 * tags are kept in unknownFields at every level and written back on encode, and edits go through
 * copy, which returns a new instance.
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
 * Root message; bg_color and border are declared directly in the constructor, while items is
 * stored in the body after it has passed through immutableCopyOf.
 */
public class TabSnippetType5(
  items: List<TabSnippetType5.Item> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 2,
  )
  public val border: Border? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetType5, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated message field at tag 1, written as one length-delimited record per element, since
   * protobuf never packs messages.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType5\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument passes through immutableCopyOf before it is stored, with "items" as
   * the field name handed to that helper.
   */
  public val items: List<TabSnippetType5.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError when called, for example from
   * Java, so instances come only from the constructor, copy or decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared before the known fields, so bytes that differ only in an
   * unrecognised tag decode to unequal messages.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippetType5) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    return true
  }

  /**
   * Computed once and cached in the base class's hashCode slot, where 0 means not yet computed; a
   * real result of 0 is recomputed on each call, and the value is the same each time because all
   * fields are vals.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      // A null bg_color or border adds 0 after the multiply, so with no items and both null the
      // hash is u * 37 * 37 * 37 plus the list term times 37 squared, for unknownFields hash u.
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints only fields that are set: items when the list is non-empty, bg_color and border when
   * non-null; unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border != null) result += """border=${this.border}"""
    return result.joinToString(prefix = "TabSnippetType5{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values; the new instance passes items through
   * immutableCopyOf again.
   */
  public fun copy(
    items: List<TabSnippetType5.Item> = this.items,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippetType5 = TabSnippetType5(items, bg_color, border, unknownFields)

  public companion object {
    // Codec for the outer message, shared by byte encoding, decoding, redaction and CREATOR; the
    // arguments give the field encoding, type URL, proto3 syntax and .proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippetType5> = object : ProtoAdapter<TabSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED,
      TabSnippetType5::class,
      "type.googleapis.com/zomato.ed_snippets.TabSnippetType5",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match both encode overloads byte for byte, because writers use it to size length
      // prefixes; the result is the unknown bytes plus the tagged sizes of items, bg_color and
      // border.
      override fun encodedSize(`value`: TabSnippetType5): Int {
        var size = value.unknownFields.size
        size += TabSnippetType5.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        // bg_color and border go to their adapters here and in both encode overloads without the
        // null checks used by the nested classes, so a missing value is handled inside those
        // adapters.
        size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
        return size
      }

      // Forward writer: tag 1 records, then tags 2 and 3, then the unknown bytes, so a decode and
      // re-encode keeps unrecognised data but places it after the known fields.
      override fun encode(writer: ProtoWriter, `value`: TabSnippetType5) {
        TabSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backward, so the calls run tag 3, 2, 1
      // after the unknown bytes; the finished bytes have the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetType5) {
        writer.writeBytes(value.unknownFields)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        TabSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Reads this message's bytes tag by tag; what forEachTag gathers through readUnknownField
      // becomes unknownFields, and empty input yields no items and null colour and border.
      override fun decode(reader: ProtoReader): TabSnippetType5 {
        val items = mutableListOf<TabSnippetType5.Item>()
        var bg_color: Color? = null
        var border: Border? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item in wire order, so two records separated by a
            // tag-2 record still give a two-item list in their original order.
            1 -> items.add(TabSnippetType5.Item.ADAPTER.decode(reader))
            // A repeated tag 2 or tag 3 overwrites the earlier value, so the last record wins.
            2 -> bg_color = Color.ADAPTER.decode(reader)
            3 -> border = Border.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which passes it through immutableCopyOf
        // before storing it.
        return TabSnippetType5(
          items = items,
          bg_color = bg_color,
          border = border,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with every item redacted through Item.ADAPTER, bg_color and border redacted
      // when set, and unknownFields emptied; the message passed in is not changed.
      override fun redact(`value`: TabSnippetType5): TabSnippetType5 = value.copy(
        items = value.items.redactElements(TabSnippetType5.Item.ADAPTER),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable factory built from ADAPTER, so parcelling goes through the same codec as byte
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetType5> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One tab entry with the same seven tags as TabSnippetType3.Item, except that tags 3 and 4 hold
   * this file's SelectionConfig; all fields are optional, and is_selected defaults to false.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val is_selected: Boolean = false,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType5${'$'}SelectionConfig#ADAPTER",
      schemaIndex = 2,
    )
    val selected_config: TabSnippetType5.SelectionConfig? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType5${'$'}SelectionConfig#ADAPTER",
      schemaIndex = 3,
    )
    val unselected_config: TabSnippetType5.SelectionConfig? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 4,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 5,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 6,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the seven known fields, then unknownFields; any difference in any of them makes the
    // items unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (title != other.title) return false
      if (is_selected != other.is_selected) return false
      if (selected_config != other.selected_config) return false
      if (unselected_config != other.unselected_config) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Cached hash that folds the fields in tag order with multiplier 37, using 0 for each null
    // field and starting from the unknownFields hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        // Boolean.hashCode is 1231 for true and 1237 for false, so is_selected always changes the
        // hash, unlike a null field.
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (selected_config?.hashCode() ?: 0)
        result = result * 37 + (unselected_config?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are omitted but is_selected is always shown, so an item built with no arguments
    // prints as Item{is_selected=false}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      result += """is_selected=$is_selected"""
      if (selected_config != null) result += """selected_config=$selected_config"""
      if (unselected_config != null) result += """unselected_config=$unselected_config"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Any field, including unknownFields, can be swapped; calling with no arguments gives an equal
    // but separate instance.
    public fun copy(
      title: Text? = this.title,
      is_selected: Boolean = this.is_selected,
      selected_config: TabSnippetType5.SelectionConfig? = this.selected_config,
      unselected_config: TabSnippetType5.SelectionConfig? = this.unselected_config,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, is_selected, selected_config, unselected_config, click_action, identity, snippet_common_data, unknownFields)

    public companion object {
      // Codec for Item; one SelectionConfig.ADAPTER serves both tag 3 and tag 4, which differ only
      // in their field number.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType5.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each field adds its tagged size only when set, with the same checks as both encode
        // overloads, so the length prefix matches the bytes actually written.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          // false is not written because it is the proto3 default; true adds 2 bytes, key 16 (tag
          // 2 shifted left by 3 with varint type 0) and value 1.
          if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_selected)
          if (value.selected_config != null) size += TabSnippetType5.SelectionConfig.ADAPTER.encodedSizeWithTag(3, value.selected_config)
          if (value.unselected_config != null) size += TabSnippetType5.SelectionConfig.ADAPTER.encodedSizeWithTag(4, value.unselected_config)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Set fields in ascending tag order from 1 to 7, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_selected)
          if (value.selected_config != null) TabSnippetType5.SelectionConfig.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
          if (value.unselected_config != null) TabSnippetType5.SelectionConfig.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse counterpart: the unknown bytes first, then tags 7 down to 1, so the result reads
        // in the same order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          if (value.unselected_config != null) TabSnippetType5.SelectionConfig.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
          if (value.selected_config != null) TabSnippetType5.SelectionConfig.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_selected)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Locals start at their defaults, so tags missing from the input leave fields null, or
        // false for is_selected.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var is_selected: Boolean = false
          var selected_config: TabSnippetType5.SelectionConfig? = null
          var unselected_config: TabSnippetType5.SelectionConfig? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          // For a singular field repeated on the wire, each later record replaces the earlier one;
          // two tag-4 records leave unselected_config equal to the second.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              // An explicit false and a missing tag 2 both yield false, so a decoded item cannot
              // tell them apart.
              2 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              3 -> selected_config = TabSnippetType5.SelectionConfig.ADAPTER.decode(reader)
              4 -> unselected_config = TabSnippetType5.SelectionConfig.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            is_selected = is_selected,
            selected_config = selected_config,
            unselected_config = unselected_config,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every nested message that is set, leaves is_selected unchanged and drops
        // unknownFields.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          selected_config = value.selected_config?.let(TabSnippetType5.SelectionConfig.ADAPTER::redact),
          unselected_config = value.unselected_config?.let(TabSnippetType5.SelectionConfig.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable factory for Item, built from Item's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message type used for both Item.selected_config and Item.unselected_config; here it has two
   * Color fields at tags 1 and 2 and a Border at tag 3, all null by default.
   */
  public class SelectionConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 0,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    val title_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 2,
    )
    val border: Border? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SelectionConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Field-by-field equality including unknownFields; bg_color and title_color are compared
     * separately, so swapping the two colours makes configs unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectionConfig) return false
      if (bg_color != other.bg_color) return false
      if (title_color != other.title_color) return false
      if (border != other.border) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached like the other hashes; with all three fields null the result is the unknownFields
     * hash times 50653, which is 37 cubed, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (title_color?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * A config with nothing set prints as SelectionConfig{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (title_color != null) result += """title_color=$title_color"""
      if (border != null) result += """border=$border"""
      return result.joinToString(prefix = "SelectionConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Any of the three fields or unknownFields can be replaced; omitted arguments keep the current
     * values.
     */
    public fun copy(
      bg_color: Color? = this.bg_color,
      title_color: Color? = this.title_color,
      border: Border? = this.border,
      unknownFields: ByteString = this.unknownFields,
    ): SelectionConfig = SelectionConfig(bg_color, title_color, border, unknownFields)

    public companion object {
      // Codec for this SelectionConfig; Color.ADAPTER is reused for tags 1 and 2, so only the
      // field number separates the two colours on the wire.
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectionConfig> = object : ProtoAdapter<SelectionConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        SelectionConfig::class,
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType5.SelectionConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each set field adds its tagged size; an empty config with no unknown bytes sizes to 0,
        // yet a parent Item that holds it still writes 2 bytes, key 26 for tag 3 or 34 for tag 4,
        // followed by length 0.
        override fun encodedSize(`value`: SelectionConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
          // The key for tag 2 as a length-delimited field is 18 (2 shifted left by 3, plus wire
          // type 2), against 10 for bg_color at tag 1.
          if (value.title_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.title_color)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
          return size
        }

        // Tags 1, 2 and 3 in order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: SelectionConfig) {
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          if (value.title_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.title_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order counterpart for ReverseProtoWriter: unknownFields first so they end last,
        // then tags 3, 2 and 1.
        override fun encode(writer: ReverseProtoWriter, `value`: SelectionConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
          if (value.title_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.title_color)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        }

        // Each field starts null and takes the last record seen for its tag; other tags are kept
        // in unknownFields.
        override fun decode(reader: ProtoReader): SelectionConfig {
          var bg_color: Color? = null
          var title_color: Color? = null
          var border: Border? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Tags 1 and 2 both decode through Color.ADAPTER, and only the tag decides which
              // field receives the value.
              1 -> bg_color = Color.ADAPTER.decode(reader)
              2 -> title_color = Color.ADAPTER.decode(reader)
              3 -> border = Border.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectionConfig(
            bg_color = bg_color,
            title_color = title_color,
            border = border,
            unknownFields = unknownFields
          )
        }

        // Redacts each set nested message and drops the unknown bytes, returning a new config.
        override fun redact(`value`: SelectionConfig): SelectionConfig = value.copy(
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          title_color = value.title_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable factory for this SelectionConfig, built from its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<SelectionConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
