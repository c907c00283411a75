/*
 * Defines an immutable proto3 message that carries an ordered list of Item rows. Each row combines
 * Text, Tag, SeparatorData, CheckBox, Identity and SwitchData fields with two Boolean flags. The
 * ADAPTER in each companion sizes, writes, reads and redacts its message; the outer adapter passes
 * every tag-1 record to Item.ADAPTER and keeps unrecognised tags as raw bytes so that re-encoding
 * writes them back. Fields are read-only vals, copy makes altered instances, and equals and
 * hashCode both cover the preserved unknown bytes.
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
 * Top-level message with one repeated field under tag 1. A default instance has no items and no
 * unknown bytes and encodes to an empty byte string.
 */
public class CheckboxSnippetType3(
  items: List<CheckboxSnippetType3.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckboxSnippetType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType3\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is kept in the order Item records appear on the wire, and it is written back in that
   * same order.
   */
  public val items: List<CheckboxSnippetType3.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only when the item lists match element by element and the unknown
   * bytes also match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckboxSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class, with 0 marking "not yet computed". Its
   * value is the unknown bytes' hash times 37 plus the list's hash.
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
   * Prints CheckboxSnippetType3{} for an empty list; otherwise prints items=[...], using each
   * Item's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "CheckboxSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out defaults to this instance's value.
   */
  public fun copy(
    items: List<CheckboxSnippetType3.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): CheckboxSnippetType3 = CheckboxSnippetType3(items, unknownFields)

  public companion object {
    // Codec for binary encoding and, through CREATOR, for parceling. An instance nested inside
    // another message is written as a length-prefixed record.
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckboxSnippetType3> = object : ProtoAdapter<CheckboxSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckboxSnippetType3::class,
      "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match encode exactly. Each item costs a key byte 0x0A (tag 1, length-delimited), a
      // varint of its size, and the item itself, so a 4-byte item adds 6 bytes and an empty list
      // adds none.
      override fun encodedSize(`value`: CheckboxSnippetType3): Int {
        var size = value.unknownFields.size
        size += CheckboxSnippetType3.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes the known field first, then appends the unknown bytes at the end.
      override fun encode(writer: ProtoWriter, `value`: CheckboxSnippetType3) {
        CheckboxSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so writing the unknown bytes first places them
      // after the items, matching the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckboxSnippetType3) {
        writer.writeBytes(value.unknownFields)
        CheckboxSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record decodes into one Item appended in arrival order. Other tags are gathered
      // into the bytes that forEachTag returns, and those are stored on the result.
      override fun decode(reader: ProtoReader): CheckboxSnippetType3 {
        val items = mutableListOf<CheckboxSnippetType3.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(CheckboxSnippetType3.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckboxSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every element with Item.ADAPTER and drops the unknown bytes; the list keeps its
      // length and order.
      override fun redact(`value`: CheckboxSnippetType3): CheckboxSnippetType3 = value.copy(
        items = value.items.redactElements(CheckboxSnippetType3.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creator built on ADAPTER, so parcel contents follow the proto encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<CheckboxSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One row. Nested message fields default to null and are left off the wire when null. The two
   * Boolean flags default to false and are written only when true. Tags run 1 to 9 in constructor
   * order.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 1,
    )
    public val right_tag: Tag? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val bottom_title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val is_switch_enabled: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 4,
    )
    public val separator: SeparatorData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.CheckBox#ADAPTER",
      schemaIndex = 5,
    )
    public val check_box: CheckBox? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 7,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.SwitchData#ADAPTER",
      schemaIndex = 8,
    )
    public val switchData: SwitchData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes first, then each field in tag order. Booleans compare directly,
    // and a nullable field matches when both sides are null.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_tag != other.right_tag) return false
      if (bottom_title != other.bottom_title) return false
      if (is_switch_enabled != other.is_switch_enabled) return false
      if (separator != other.separator) return false
      if (check_box != other.check_box) return false
      if (is_selected != other.is_selected) return false
      if (identity != other.identity) return false
      if (switchData != other.switchData) return false
      return true
    }

    // Cached like the outer hash. An absent field adds 0, and each Boolean contributes its own
    // hashCode, so flipping is_selected changes the result.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.right_tag?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_title?.hashCode() ?: 0)
        result = result * 37 + this.is_switch_enabled.hashCode()
        result = result * 37 + (this.separator?.hashCode() ?: 0)
        result = result * 37 + (this.check_box?.hashCode() ?: 0)
        result = result * 37 + this.is_selected.hashCode()
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.switchData?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // The two flags are always printed, even when false, so Item() prints
    // Item{is_switch_enabled=false, is_selected=false}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.right_tag != null) result += """right_tag=${this.right_tag}"""
      if (this.bottom_title != null) result += """bottom_title=${this.bottom_title}"""
      result += """is_switch_enabled=${this.is_switch_enabled}"""
      if (this.separator != null) result += """separator=${this.separator}"""
      if (this.check_box != null) result += """check_box=${this.check_box}"""
      result += """is_selected=${this.is_selected}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.switchData != null) result += """switchData=${this.switchData}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Returns a new Item with the named fields replaced; the rest, unknown bytes included, are
    // carried over.
    public fun copy(
      title: Text? = this.title,
      right_tag: Tag? = this.right_tag,
      bottom_title: Text? = this.bottom_title,
      is_switch_enabled: Boolean = this.is_switch_enabled,
      separator: SeparatorData? = this.separator,
      check_box: CheckBox? = this.check_box,
      is_selected: Boolean = this.is_selected,
      identity: Identity? = this.identity,
      switchData: SwitchData? = this.switchData,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, right_tag, bottom_title, is_switch_enabled, separator, check_box, is_selected, identity, switchData, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType3.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Totals what encode writes. A null nested field adds nothing, and each flag counts only
        // when true. is_switch_enabled = true adds 2 bytes: key byte 0x20 (tag 4, varint) and
        // value byte 1. is_selected = true also adds 2 bytes, with key 0x38.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Tag.ADAPTER.encodedSizeWithTag(2, value.right_tag)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.bottom_title)
          if (value.is_switch_enabled != false) size += BOOL.encodedSizeWithTag(4, value.is_switch_enabled)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.separator)
          size += CheckBox.ADAPTER.encodedSizeWithTag(6, value.check_box)
          if (value.is_selected != false) size += BOOL.encodedSizeWithTag(7, value.is_selected)
          size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          size += SwitchData.ADAPTER.encodedSizeWithTag(9, value.switchData)
          return size
        }

        // Writes fields in ascending tag order. False flags and null fields produce no bytes, so
        // decode restores them as defaults.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
          Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_title)
          if (value.is_switch_enabled != false) BOOL.encodeWithTag(writer, 4, value.is_switch_enabled)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
          CheckBox.ADAPTER.encodeWithTag(writer, 6, value.check_box)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 7, value.is_selected)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          SwitchData.ADAPTER.encodeWithTag(writer, 9, value.switchData)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in the reverse of the forward order, which gives the same bytes once the buffer is
        // read from the front; the unknown bytes end up last.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SwitchData.ADAPTER.encodeWithTag(writer, 9, value.switchData)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 7, value.is_selected)
          CheckBox.ADAPTER.encodeWithTag(writer, 6, value.check_box)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
          if (value.is_switch_enabled != false) BOOL.encodeWithTag(writer, 4, value.is_switch_enabled)
          Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_title)
          Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each local starts at its field's default, and each recognised tag overwrites its local,
        // so a repeated tag keeps the later value. Unknown tags go into the returned bytes, which
        // become unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_tag: Tag? = null
          var bottom_title: Text? = null
          var is_switch_enabled: Boolean = false
          var separator: SeparatorData? = null
          var check_box: CheckBox? = null
          var is_selected: Boolean = false
          var identity: Identity? = null
          var switchData: SwitchData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_tag = Tag.ADAPTER.decode(reader)
              3 -> bottom_title = Text.ADAPTER.decode(reader)
              // Tags 4 and 7 are read as varint-encoded Booleans through BOOL.
              4 -> is_switch_enabled = BOOL.decode(reader)
              5 -> separator = SeparatorData.ADAPTER.decode(reader)
              6 -> check_box = CheckBox.ADAPTER.decode(reader)
              7 -> is_selected = BOOL.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> switchData = SwitchData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            right_tag = right_tag,
            bottom_title = bottom_title,
            is_switch_enabled = is_switch_enabled,
            separator = separator,
            check_box = check_box,
            is_selected = is_selected,
            identity = identity,
            switchData = switchData,
            unknownFields = unknownFields
          )
        }

        // Replaces each nested message with its adapter's redacted form and drops the unknown
        // bytes. is_switch_enabled and is_selected are not named, so copy keeps both flags.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          bottom_title = value.bottom_title?.let(Text.ADAPTER::redact),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          check_box = value.check_box?.let(CheckBox.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          switchData = value.switchData?.let(SwitchData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Creator for passing a single Item through a Parcel via Item.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
