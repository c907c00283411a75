/*
 * Models a tree of messages: TabSnippetType1 holds an optional Config under tag 1 and an ordered
 * list of Item under tag 2. Each Item refers to Text, Image, ClickAction and SnippetCommonData
 * values whose adapters handle their own bytes. Each class pairs a field-holding value with an
 * ADAPTER that decodes tag by tag into local variables and then constructs the value. Encoding and
 * size calculation skip the same defaults, and redact walks the tree, delegating each child to its
 * own adapter.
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
 * config stays null when tag 1 is absent, and null makes it contribute nothing to the encoded size
 * or bytes.
 */
public class TabSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1\$Config#ADAPTER",
    schemaIndex = 0,
  )
  public val config: TabSnippetType1.Config? = null,
  items: List<TabSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * This property shadows the constructor parameter and stores the result of immutableCopyOf. The
   * list keeps the order in which items were decoded or supplied.
   */
  public val items: List<TabSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws AssertionError on every call, and Kotlin code cannot see it.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (config != other.config) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks "not yet computed", so a real hash of zero is recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null config contributes 0 before the items' hash is folded in with the same
      // multiply-by-37 step.
      result = result * 37 + (this.config?.hashCode() ?: 0)
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // config is printed only when present and items only when non-empty, so TabSnippetType1()
    // prints as TabSnippetType1{}.
    if (this.config != null) result += """config=${this.config}"""
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TabSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    config: TabSnippetType1.Config? = this.config,
    items: List<TabSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippetType1 = TabSnippetType1(config, items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippetType1> = object : ProtoAdapter<TabSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      TabSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.TabSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: TabSnippetType1): Int {
        var size = value.unknownFields.size
        // No null check is needed: encodedSizeWithTag returns 0 for a null value, and
        // encodeWithTag writes nothing for one.
        size += TabSnippetType1.Config.ADAPTER.encodedSizeWithTag(1, value.config)
        // Each item costs a key byte, a length varint and its own bytes. Two items of 5 bytes each
        // add (1 + 1 + 5) × 2 = 14.
        size += TabSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TabSnippetType1) {
        TabSnippetType1.Config.ADAPTER.encodeWithTag(writer, 1, value.config)
        // Items are written as separate tag-2 records in list order, and decode appends them in
        // the same order.
        TabSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetType1) {
        // With the reverse writer, everything is emitted backwards: unknown bytes, then items,
        // then config. The result matches the forward layout.
        writer.writeBytes(value.unknownFields)
        TabSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        TabSnippetType1.Config.ADAPTER.encodeWithTag(writer, 1, value.config)
      }

      override fun decode(reader: ProtoReader): TabSnippetType1 {
        var config: TabSnippetType1.Config? = null
        val items = mutableListOf<TabSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 record replaces the first Config instead of merging with it.
            1 -> config = TabSnippetType1.Config.ADAPTER.decode(reader)
            // Each tag-2 record becomes one appended Item, so duplicates are kept and wire order
            // is preserved.
            2 -> items.add(TabSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TabSnippetType1(
          config = config,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: config goes through Config.ADAPTER.redact and each item through
      // Item.ADAPTER, and unknown bytes are cleared at this level too.
      override fun redact(`value`: TabSnippetType1): TabSnippetType1 = value.copy(
        config = value.config?.let(TabSnippetType1.Config.ADAPTER::redact),
        items = value.items.redactElements(TabSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds a flag and a string under tags 1 and 2. Neither is written when it equals its proto3
   * default, false or "".
   */
  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val should_use_tab_vh1: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val tab_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (should_use_tab_vh1 != other.should_use_tab_vh1) return false
      if (tab_type != other.tab_type) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // The hash starts from unknownFields and folds in the flag, then tab_type, each as result *
      // 37 + hash. A zero result is not cached.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.should_use_tab_vh1.hashCode()
        result = result * 37 + this.tab_type.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Both fields print even at their defaults, so Config() prints as
      // Config{should_use_tab_vh1=false, tab_type=}.
      result += """should_use_tab_vh1=${this.should_use_tab_vh1}"""
      result += """tab_type=${sanitize(this.tab_type)}"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public fun copy(
      should_use_tab_vh1: Boolean = this.should_use_tab_vh1,
      tab_type: String = this.tab_type,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(should_use_tab_vh1, tab_type, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED,
        Config::class,
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType1.Config",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          // Config(true, "ab") measures 6 bytes: 2 for the flag (a key byte and a value byte) and
          // 4 for the string (a key byte, a length byte and 2 data bytes).
          if (value.should_use_tab_vh1 != false) size += BOOL.encodedSizeWithTag(1, value.should_use_tab_vh1)
          if (value.tab_type != "") size += STRING.encodedSizeWithTag(2, value.tab_type)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Config) {
          if (value.should_use_tab_vh1 != false) BOOL.encodeWithTag(writer, 1, value.should_use_tab_vh1)
          // These conditions must match encodedSize exactly, or the length prefix written by a
          // parent would disagree with the bytes written.
          if (value.tab_type != "") STRING.encodeWithTag(writer, 2, value.tab_type)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          // The reverse writer takes the fields in opposite order, giving the same final bytes as
          // the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.tab_type != "") STRING.encodeWithTag(writer, 2, value.tab_type)
          if (value.should_use_tab_vh1 != false) BOOL.encodeWithTag(writer, 1, value.should_use_tab_vh1)
        }

        override fun decode(reader: ProtoReader): Config {
          var should_use_tab_vh1: Boolean = false
          var tab_type: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag overwrites the earlier value, so the last occurrence of each field
              // wins.
              1 -> should_use_tab_vh1 = BOOL.decode(reader)
              2 -> tab_type = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            should_use_tab_vh1 = should_use_tab_vh1,
            tab_type = tab_type,
            unknownFields = unknownFields
          )
        }

        // Neither field is marked for redaction, so the flag and tab_type are kept and only the
        // unknown bytes are cleared.
        override fun redact(`value`: Config): Config = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds eight fields under tags 1 to 8. Six are optional messages, omitted when null. id and
   * is_selected are omitted when "" or false.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 2,
    )
    val selected_image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 3,
    )
    val unselected_image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val id: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val is_selected: Boolean = false,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 6,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 7,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (selected_image != other.selected_image) return false
      if (unselected_image != other.unselected_image) return false
      if (id != other.id) return false
      if (is_selected != other.is_selected) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // Folds in unknownFields and then tags 1 to 8 in order, using 0 for each null message. The
      // same zero-means-uncached rule applies as in the outer class.
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (selected_image?.hashCode() ?: 0)
        result = result * 37 + (unselected_image?.hashCode() ?: 0)
        result = result * 37 + id.hashCode()
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (image != null) result += """image=$image"""
      if (selected_image != null) result += """selected_image=$selected_image"""
      if (unselected_image != null) result += """unselected_image=$unselected_image"""
      // id and is_selected always print, while each message field prints only when it is non-null.
      result += """id=${sanitize(id)}"""
      result += """is_selected=$is_selected"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      image: Image? = this.image,
      selected_image: Image? = this.selected_image,
      unselected_image: Image? = this.unselected_image,
      id: String = this.id,
      is_selected: Boolean = this.is_selected,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, image, selected_image, unselected_image, id, is_selected, click_action, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          // For Item(id = "x", is_selected = true), only tags 5 and 6 count: 3 bytes for id (key,
          // length, one data byte) plus 2 for the flag, 5 in all.
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          if (value.selected_image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.selected_image)
          if (value.unselected_image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.unselected_image)
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.id)
          if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_selected)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          // The null and default checks here mirror encodedSize one for one. Fields go out in tag
          // order, followed by the unknown bytes.
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.selected_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.selected_image)
          if (value.unselected_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.unselected_image)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // The reverse writer needs the fields from tag 8 down to tag 1 after the unknown bytes,
          // so the final output matches the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
          if (value.unselected_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.unselected_image)
          if (value.selected_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.selected_image)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var image: Image? = null
          var selected_image: Image? = null
          var unselected_image: Image? = null
          var id: String = ""
          var is_selected: Boolean = false
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          // Each recognised tag overwrites its variable, so a repeated field keeps its last value.
          // Unrecognised tags are kept in unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> selected_image = Image.ADAPTER.decode(reader)
              4 -> unselected_image = Image.ADAPTER.decode(reader)
              5 -> id = ProtoAdapter.STRING.decode(reader)
              6 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            image = image,
            selected_image = selected_image,
            unselected_image = unselected_image,
            id = id,
            is_selected = is_selected,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each non-null message field is redacted by its own adapter. id and is_selected pass
        // through unchanged, and unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          selected_image = value.selected_image?.let(Image.ADAPTER::redact),
          unselected_image = value.unselected_image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
