/*
 * Defines a protocol-buffer message that holds an ordered list of tab items, along with two nested
 * message types that the items use for appearance and visibility settings. Each class keeps its
 * field values in read-only vals, and its companion ProtoAdapter computes the encoded size, writes
 * the fields forward or backward, decodes them tag by tag and builds redacted copies. Tags the
 * decoder does not know are kept as raw bytes in unknownFields and written out again on encode, so
 * a decode-then-encode round trip keeps them. Parcelable support comes from a CREATOR built on
 * each ADAPTER. A hash is cached in the base class after its first computation.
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
 * Root message of the file, a single repeated field of Item. It has no builder, so callers create
 * instances through the constructor, copy() or ADAPTER.decode.
 */
public class TabSnippetType4(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetType4, Nothing>(ADAPTER, unknownFields) {
  /**
   * Wire looks up the adapter by its string name for reflective work such as JSON. REPEATED means
   * zero or more Item entries appear on the wire, each under tag 1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType4${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy of the caller's list, so changing that list after
   * construction does not change this message; the "items" name labels any error it raises.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * This is the only way to derive a changed instance. Arguments left out keep the current values,
   * for example copy(items = emptyList()) keeps unknownFields as they are.
   */
  public fun copy(
    items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippetType4 = TabSnippetType4(items, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same items but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippetType4) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The base-class hashCode field holds 0 until the first call, which then computes and stores the
   * value. A message whose real hash is 0 is simply recomputed on every call, which still gives
   * the right answer.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is built by multiplying by 37 and adding the next field's hash. If unknownFields
      // hashed to 1 and items to 5, the result would be 1 * 37 + 5 = 42.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a message with no items prints as
    // "TabSnippetType4{}".
    if (items.isNotEmpty()) result += """items=${items}"""
    return result.joinToString(prefix = "TabSnippetType4{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * This always throws AssertionError. The ERROR-level deprecation stops Kotlin code from
   * compiling a call, but callers from Java can still reach the throw.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * One tab entry. Every field except is_selected is a nullable nested message, where null means
   * absent. is_selected defaults to false, and OMIT_IDENTITY keeps defaults off the wire.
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
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType4${'$'}SelectionConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val selected_config: SelectionConfig? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType4${'$'}SelectionConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val unselected_config: SelectionConfig? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType4${'$'}VisibilityTracking#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val visibility_tracking: VisibilityTracking? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Builds a new Item in which each argument left out keeps the current value, including
    // unknownFields.
    public fun copy(
      title: Text? = this.title,
      is_selected: Boolean = this.is_selected,
      selected_config: SelectionConfig? = this.selected_config,
      unselected_config: SelectionConfig? = this.unselected_config,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      visibility_tracking: VisibilityTracking? = this.visibility_tracking,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, is_selected, selected_config, unselected_config, click_action, identity,
        snippet_common_data, visibility_tracking, unknownFields)

    // Fields are compared one at a time, and the method returns false at the first difference.
    // Nested messages use their own equals, so the comparison is deep.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (is_selected != other.is_selected) return false
      if (selected_config != other.selected_config) return false
      if (unselected_config != other.unselected_config) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (visibility_tracking != other.visibility_tracking) return false
      return true
    }

    // A null field adds 0, the same as a field whose hash happens to be 0. is_selected adds the
    // standard Boolean hash, which differs for true and false.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (selected_config?.hashCode() ?: 0)
        result = result * 37 + (unselected_config?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (visibility_tracking?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=${title}"""
      // is_selected is always printed, even when it is false, while the nullable fields show up
      // only when they are set.
      result += """is_selected=${is_selected}"""
      if (selected_config != null) result += """selected_config=${selected_config}"""
      if (unselected_config != null) result += """unselected_config=${unselected_config}"""
      if (click_action != null) result += """click_action=${click_action}"""
      if (identity != null) result += """identity=${identity}"""
      if (snippet_common_data != null) result += """snippet_common_data=${snippet_common_data}"""
      if (visibility_tracking != null) result += """visibility_tracking=${visibility_tracking}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
    )
    // This throws for the same reason as the root message's newBuilder, since no builder exists
    // for Item.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Holds the adapter and the Parcelable creator shared by every Item. ADAPTER must be
    // initialised before CREATOR, because CREATOR is built from it.
    public companion object {
      // LENGTH_DELIMITED is the wire type used when Item is nested in another message. The type
      // URL and proto3 syntax identify this message when it is packed in an Any.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType4.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the size of the preserved unknown bytes. Each field that is present then
        // adds the size of its tag, its length prefix where needed, and its payload. Absent fields
        // add nothing, which matches what encode writes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          // false is the proto3 default and is not written, so an explicit false and a missing
          // field decode to the same value.
          if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
              value.is_selected)
          if (value.selected_config != null) size +=
              SelectionConfig.ADAPTER.encodedSizeWithTag(3, value.selected_config)
          if (value.unselected_config != null) size +=
              SelectionConfig.ADAPTER.encodedSizeWithTag(4, value.unselected_config)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          if (value.visibility_tracking != null) size +=
              VisibilityTracking.ADAPTER.encodedSizeWithTag(8, value.visibility_tracking)
          return size
        }

        // Writes the fields in ascending tag order and appends the unknown bytes at the end. The
        // checks here must stay in line with encodedSize, or length prefixes computed from it
        // would be wrong.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.is_selected)
          if (value.selected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 3,
              value.selected_config)
          if (value.unselected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 4,
              value.unselected_config)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.visibility_tracking != null)
              VisibilityTracking.ADAPTER.encodeWithTag(writer, 8, value.visibility_tracking)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run in
        // the opposite order. The unknown bytes are written first and end up last, and the
        // resulting bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.visibility_tracking != null)
              VisibilityTracking.ADAPTER.encodeWithTag(writer, 8, value.visibility_tracking)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (value.unselected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 4,
              value.unselected_config)
          if (value.selected_config != null) SelectionConfig.ADAPTER.encodeWithTag(writer, 3,
              value.selected_config)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.is_selected)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // The locals start at the proto3 defaults, so a missing tag leaves null or false.
        // forEachTag runs the block once per field in the input and returns the bytes that
        // readUnknownField collected.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var is_selected: Boolean = false
          var selected_config: SelectionConfig? = null
          var unselected_config: SelectionConfig? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var visibility_tracking: VisibilityTracking? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag occurs more than once, the later value replaces the earlier one, because
              // each branch assigns to the local instead of merging.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              3 -> selected_config = SelectionConfig.ADAPTER.decode(reader)
              4 -> unselected_config = SelectionConfig.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              8 -> visibility_tracking = VisibilityTracking.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The named arguments hand over the decoded values, together with any unknown bytes kept
          // during the loop.
          return Item(
            title = title,
            is_selected = is_selected,
            selected_config = selected_config,
            unselected_config = unselected_config,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            visibility_tracking = visibility_tracking,
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which each nested message is redacted by its own adapter. is_selected
        // is kept as it is, and the unknown bytes are dropped, because their contents cannot be
        // inspected.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          selected_config = value.selected_config?.let(SelectionConfig.ADAPTER::redact),
          unselected_config = value.unselected_config?.let(SelectionConfig.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          visibility_tracking = value.visibility_tracking?.let(VisibilityTracking.ADAPTER::redact),
          unknownFields = okio.ByteString.EMPTY
        )
      }

      // Parcels Item by encoding it with ADAPTER, and restores it by decoding the same bytes.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // A fixed serial version for Java serialization of the message.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Appearance settings for a tab: colours, images and title text. All five fields are nullable
   * nested messages, so a message with no fields set is a valid, empty config.
   */
  public class SelectionConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val indicator_color: Color? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val top_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val bottom_image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      jsonName = "titleColor",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val title_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SelectionConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builds a new SelectionConfig in which each argument left out keeps its current value.
     */
    public fun copy(
      indicator_color: Color? = this.indicator_color,
      top_image: Image? = this.top_image,
      bottom_image: Image? = this.bottom_image,
      title_color: Color? = this.title_color,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): SelectionConfig = SelectionConfig(indicator_color, top_image, bottom_image, title_color,
        title, unknownFields)

    /**
     * This is a deep comparison that includes unknownFields. It stops at the first field that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectionConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (indicator_color != other.indicator_color) return false
      if (top_image != other.top_image) return false
      if (bottom_image != other.bottom_image) return false
      if (title_color != other.title_color) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Computes the hash once and caches it in the base-class field, with each absent field adding
     * 0 to the running total.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (indicator_color?.hashCode() ?: 0)
        result = result * 37 + (top_image?.hashCode() ?: 0)
        result = result * 37 + (bottom_image?.hashCode() ?: 0)
        result = result * 37 + (title_color?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only fields that are set are printed, so a config with nothing set prints as
     * "SelectionConfig{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (indicator_color != null) result += """indicator_color=${indicator_color}"""
      if (top_image != null) result += """top_image=${top_image}"""
      if (bottom_image != null) result += """bottom_image=${bottom_image}"""
      if (title_color != null) result += """title_color=${title_color}"""
      if (title != null) result += """title=${title}"""
      return result.joinToString(prefix = "SelectionConfig{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
    )
    /**
     * This always throws, because no builder exists for this type.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * ADAPTER is declared before CREATOR because the creator is built from it.
     */
    public companion object {
      // The type URL ties this adapter to the nested SelectionConfig message of TabSnippetType4 in
      // proto3.
      @JvmField
      public val ADAPTER: ProtoAdapter<SelectionConfig> = object : ProtoAdapter<SelectionConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectionConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType4.SelectionConfig", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The total is the unknown bytes plus the tagged size of each non-null field. It has to
        // agree with both encode methods.
        override fun encodedSize(`value`: SelectionConfig): Int {
          var size = value.unknownFields.size
          if (value.indicator_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(1, value.indicator_color)
          if (value.top_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.top_image)
          if (value.bottom_image != null) size +=
              Image.ADAPTER.encodedSizeWithTag(3, value.bottom_image)
          if (value.title_color != null) size +=
              Color.ADAPTER.encodedSizeWithTag(4, value.title_color)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.title)
          return size
        }

        // Writes tags 1 to 5 in ascending order and then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: SelectionConfig) {
          if (value.indicator_color != null) Color.ADAPTER.encodeWithTag(writer, 1,
              value.indicator_color)
          if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.top_image)
          if (value.bottom_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.bottom_image)
          if (value.title_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.title_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // The order here is the reverse of the forward encode, so that filling the buffer from the
        // back produces the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: SelectionConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
          if (value.title_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.title_color)
          if (value.bottom_image != null)
              Image.ADAPTER.encodeWithTag(writer, 3, value.bottom_image)
          if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.top_image)
          if (value.indicator_color != null) Color.ADAPTER.encodeWithTag(writer, 1,
              value.indicator_color)
        }

        // Each field starts as null, and a later occurrence of the same tag overwrites the earlier
        // value. Any other tag is kept among the unknown bytes.
        override fun decode(reader: ProtoReader): SelectionConfig {
          var indicator_color: Color? = null
          var top_image: Image? = null
          var bottom_image: Image? = null
          var title_color: Color? = null
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> indicator_color = Color.ADAPTER.decode(reader)
              2 -> top_image = Image.ADAPTER.decode(reader)
              3 -> bottom_image = Image.ADAPTER.decode(reader)
              4 -> title_color = Color.ADAPTER.decode(reader)
              5 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Assembles the result from the decoded locals, and any tag that never appeared stays
          // null.
          return SelectionConfig(
            indicator_color = indicator_color,
            top_image = top_image,
            bottom_image = bottom_image,
            title_color = title_color,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Every field here is a nested message, so each one goes through its own adapter's redact.
        // Only the unknown bytes are cleared.
        override fun redact(`value`: SelectionConfig): SelectionConfig = value.copy(
          indicator_color = value.indicator_color?.let(Color.ADAPTER::redact),
          top_image = value.top_image?.let(Image.ADAPTER::redact),
          bottom_image = value.bottom_image?.let(Image.ADAPTER::redact),
          title_color = value.title_color?.let(Color.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = okio.ByteString.EMPTY
        )
      }

      // The Parcelable creator is built on ADAPTER, so parcelling uses the protobuf encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<SelectionConfig> = AndroidMessage.newCreator(ADAPTER)

      // A fixed serial version for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds two optional TrackingData messages under tags 1 and 2. Either or both may be null.
   */
  public class VisibilityTracking(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val minimum_visibility_tracking: TrackingData? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val maximum_visibility_tracking: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<VisibilityTracking, Nothing>(ADAPTER, unknownFields) {
    /**
     * Returns a new instance in which each argument left out keeps its current value.
     */
    public fun copy(
      minimum_visibility_tracking: TrackingData? = this.minimum_visibility_tracking,
      maximum_visibility_tracking: TrackingData? = this.maximum_visibility_tracking,
      unknownFields: ByteString = this.unknownFields,
    ): VisibilityTracking =
        VisibilityTracking(minimum_visibility_tracking, maximum_visibility_tracking, unknownFields)

    /**
     * Compares the unknown bytes and then both tracking messages, and returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is VisibilityTracking) return false
      if (unknownFields != other.unknownFields) return false
      if (minimum_visibility_tracking != other.minimum_visibility_tracking) return false
      if (maximum_visibility_tracking != other.maximum_visibility_tracking) return false
      return true
    }

    /**
     * The hash is computed once and then cached. For example, with unknownFields hashing to 1 and
     * both fields null, the result is (1 * 37 + 0) * 37 + 0 = 1369.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (minimum_visibility_tracking?.hashCode() ?: 0)
        result = result * 37 + (maximum_visibility_tracking?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only the tracking messages that are set appear in the output, so with both null it prints
     * "VisibilityTracking{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (minimum_visibility_tracking != null) result +=
          """minimum_visibility_tracking=${minimum_visibility_tracking}"""
      if (maximum_visibility_tracking != null) result +=
          """maximum_visibility_tracking=${maximum_visibility_tracking}"""
      return result.joinToString(prefix = "VisibilityTracking{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
    )
    /**
     * This always throws, because no builder exists for this type.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Holds the adapter and the creator that depends on it.
     */
    public companion object {
      // The type URL and proto3 syntax describe the nested VisibilityTracking message.
      @JvmField
      public val ADAPTER: ProtoAdapter<VisibilityTracking> = object :
          ProtoAdapter<VisibilityTracking>(
        FieldEncoding.LENGTH_DELIMITED, 
        VisibilityTracking::class, 
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType4.VisibilityTracking", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The unknown bytes plus the tagged size of each tracking message that is present.
        override fun encodedSize(`value`: VisibilityTracking): Int {
          var size = value.unknownFields.size
          if (value.minimum_visibility_tracking != null) size +=
              TrackingData.ADAPTER.encodedSizeWithTag(1, value.minimum_visibility_tracking)
          if (value.maximum_visibility_tracking != null) size +=
              TrackingData.ADAPTER.encodedSizeWithTag(2, value.maximum_visibility_tracking)
          return size
        }

        // Writes tag 1 before tag 2, and then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: VisibilityTracking) {
          if (value.minimum_visibility_tracking != null)
              TrackingData.ADAPTER.encodeWithTag(writer, 1, value.minimum_visibility_tracking)
          if (value.maximum_visibility_tracking != null)
              TrackingData.ADAPTER.encodeWithTag(writer, 2, value.maximum_visibility_tracking)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer needs the steps in mirror order: unknown bytes first, then tag 2,
        // then tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: VisibilityTracking) {
          writer.writeBytes(value.unknownFields)
          if (value.maximum_visibility_tracking != null)
              TrackingData.ADAPTER.encodeWithTag(writer, 2, value.maximum_visibility_tracking)
          if (value.minimum_visibility_tracking != null)
              TrackingData.ADAPTER.encodeWithTag(writer, 1, value.minimum_visibility_tracking)
        }

        // Both locals start as null. A repeated tag keeps only its last value, and other tags are
        // preserved as unknown bytes.
        override fun decode(reader: ProtoReader): VisibilityTracking {
          var minimum_visibility_tracking: TrackingData? = null
          var maximum_visibility_tracking: TrackingData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> minimum_visibility_tracking = TrackingData.ADAPTER.decode(reader)
              2 -> maximum_visibility_tracking = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result from the decoded locals, and a tracking message that never appeared
          // stays null.
          return VisibilityTracking(
            minimum_visibility_tracking = minimum_visibility_tracking,
            maximum_visibility_tracking = maximum_visibility_tracking,
            unknownFields = unknownFields
          )
        }

        // Both tracking messages are redacted through TrackingData's adapter, and the unknown
        // bytes are cleared.
        override fun redact(`value`: VisibilityTracking): VisibilityTracking = value.copy(
          minimum_visibility_tracking =
              value.minimum_visibility_tracking?.let(TrackingData.ADAPTER::redact),
          maximum_visibility_tracking =
              value.maximum_visibility_tracking?.let(TrackingData.ADAPTER::redact),
          unknownFields = okio.ByteString.EMPTY
        )
      }

      // Parcelling goes through ADAPTER's encoding and decoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<VisibilityTracking> =
          AndroidMessage.newCreator(ADAPTER)

      // A fixed serial version for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the root adapter, which hands every Item off to Item.ADAPTER, and the Parcelable creator
   * built from it.
   */
  public companion object {
    /**
     * The type URL and proto3 syntax identify the root TabSnippetType4 message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippetType4> = object : ProtoAdapter<TabSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      TabSnippetType4::class, 
      "type.googleapis.com/zomato.ed_snippets.TabSnippetType4", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each item as its own tag-1 field and adds the results together, so an
      // empty list adds 0 and only the unknown bytes count.
      override fun encodedSize(`value`: TabSnippetType4): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Each item is written as a separate tag-1 field in list order, followed by the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: TabSnippetType4) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first so that, once the buffer is filled from the back, they
      // end up after the items, just as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetType4) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 field in the input appends one Item, so the order on the wire becomes the list
      // order. An input without tag 1 yields an empty list.
      override fun decode(reader: ProtoReader): TabSnippetType4 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores its own unmodifiable copy.
        return TabSnippetType4(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every entry and keeps the list length and
      // order. The unknown bytes of the root are dropped.
      override fun redact(`value`: TabSnippetType4): TabSnippetType4 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = okio.ByteString.EMPTY
      )
    }

    /**
     * Parcels the root message through ADAPTER, so every nested item is carried inside the encoded
     * bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetType4> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed serial version for Java serialization of the root message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
