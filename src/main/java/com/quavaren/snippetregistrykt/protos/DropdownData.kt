/*
 * Describes a titled list of selectable items as two nested proto3 messages. Each item carries its
 * own title, selected flag, click action, post key and id. The outer adapter hands the title to
 * Text.ADAPTER and each list element to DropdownItem.ADAPTER, so encoding, decoding and redaction
 * recurse from the outer message into every item. Items keep the order in which they were decoded
 * and are stored in an immutable copy. Both types keep unrecognised tags as unknown bytes, and
 * both include those bytes in equality and hashing.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * title carries no OMIT_IDENTITY label because it is a message. Null means absent, and any
 * non-null value is encoded, even an empty one.
 */
public class DropdownData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  val title: Text? = null,
  dropdown_items: List<DropdownData.DropdownItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DropdownData, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.DropdownData${'$'}DropdownItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Copies the constructor list into an immutable one, so later changes to the caller's list
   * cannot alter this message or its cached hash.
   */
  val dropdown_items: List<DropdownData.DropdownItem> = immutableCopyOf("dropdown_items", dropdown_items)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers. Create instances with the constructor or with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DropdownData) return false
    if (title != other.title) return false
    if (dropdown_items != other.dropdown_items) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * A null title contributes 0. The list hash depends on element order, so the same items in
   * another order hash differently and compare unequal.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + dropdown_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    // An absent title and an empty item list are both left out of the text form.
    if (dropdown_items.isNotEmpty()) result += """dropdown_items=$dropdown_items"""
    return result.joinToString(prefix = "DropdownData{", separator = ", ", postfix = "}")
  }

  /**
   * The list argument passes back through the constructor, so copy copies it again into an
   * immutable list.
   */
  public fun copy(
    title: Text? = this.title,
    dropdown_items: List<DropdownData.DropdownItem> = this.dropdown_items,
    unknownFields: ByteString = this.unknownFields,
  ): DropdownData = DropdownData(title, dropdown_items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DropdownData> = object : ProtoAdapter<DropdownData>(
      FieldEncoding.LENGTH_DELIMITED,
      DropdownData::class,
      "type.googleapis.com/zomato.ed_snippets.DropdownData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: DropdownData): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        // The repeated adapter sizes every item with its own tag-2 key and length prefix. An empty
        // list adds nothing.
        size += DropdownData.DropdownItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dropdown_items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DropdownData) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        DropdownData.DropdownItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dropdown_items)
        writer.writeBytes(value.unknownFields)
      }

      // The items are written after the unknown bytes and before the title. Because the buffer
      // fills backwards, the final bytes read title, then items, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: DropdownData) {
        writer.writeBytes(value.unknownFields)
        DropdownData.DropdownItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dropdown_items)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): DropdownData {
        var title: Text? = null
        val dropdown_items = mutableListOf<DropdownData.DropdownItem>()
        // Each tag-2 occurrence appends one item, so items keep their wire order. A repeated tag 1
        // replaces the earlier title.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> dropdown_items.add(DropdownData.DropdownItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DropdownData(
          title = title,
          dropdown_items = dropdown_items,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the title and into each item, and clears the unknown bytes at both
      // levels.
      override fun redact(`value`: DropdownData): DropdownData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        dropdown_items = value.dropdown_items.redactElements(DropdownData.DropdownItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DropdownData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry of the dropdown. title and click_action are nullable messages, encoded only when
   * present. is_selected, post_key and id use OMIT_IDENTITY, so false and empty strings are never
   * written and decode back to the same defaults.
   */
  public class DropdownItem(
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
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 2,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val post_key: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DropdownItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DropdownItem) return false
      if (title != other.title) return false
      if (is_selected != other.is_selected) return false
      if (click_action != other.click_action) return false
      if (post_key != other.post_key) return false
      if (id != other.id) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Folds the fields into the cached slot in declaration order, multiplying by 37 at each step.
     * Null messages contribute 0, and the Boolean contributes its own hashCode.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + is_selected.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + post_key.hashCode()
        result = result * 37 + id.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * is_selected, post_key and id are always printed, even at their defaults. A null title or
     * click_action is left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      result += """is_selected=$is_selected"""
      if (click_action != null) result += """click_action=$click_action"""
      result += """post_key=${sanitize(post_key)}"""
      result += """id=${sanitize(id)}"""
      return result.joinToString(prefix = "DropdownItem{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      is_selected: Boolean = this.is_selected,
      click_action: ClickAction? = this.click_action,
      post_key: String = this.post_key,
      id: String = this.id,
      unknownFields: ByteString = this.unknownFields,
    ): DropdownItem = DropdownItem(title, is_selected, click_action, post_key, id, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DropdownItem> = object : ProtoAdapter<DropdownItem>(
        FieldEncoding.LENGTH_DELIMITED,
        DropdownItem::class,
        "type.googleapis.com/zomato.ed_snippets.DropdownData.DropdownItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: DropdownItem): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          // A selected item adds 2 bytes here: one key byte for tag 2 and one varint byte for
          // true. An unselected item adds none.
          if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_selected)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          if (value.post_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.post_key)
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.id)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DropdownItem) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_selected)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.post_key)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in the reverse order of the forward encoder and ends with tag 1. Both encoders
        // therefore produce tags 1 to 5 in ascending order, followed by the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: DropdownItem) {
          writer.writeBytes(value.unknownFields)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
          if (value.post_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.post_key)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_selected)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): DropdownItem {
          // The locals start from proto3 defaults, so fields missing from the input stay null,
          // false or empty. Unknown tags are collected into unknownFields.
          var title: Text? = null
          var is_selected: Boolean = false
          var click_action: ClickAction? = null
          var post_key: String = ""
          var id: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> post_key = ProtoAdapter.STRING.decode(reader)
              5 -> id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DropdownItem(
            title = title,
            is_selected = is_selected,
            click_action = click_action,
            post_key = post_key,
            id = id,
            unknownFields = unknownFields
          )
        }

        // is_selected, post_key and id pass through unchanged. Only the nested messages are
        // redacted, and the unknown bytes are cleared.
        override fun redact(`value`: DropdownItem): DropdownItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel round-trips encode and decode through ADAPTER, so unknown bytes survive being
      // passed in a Parcel.
      @JvmField
      public val CREATOR: Parcelable.Creator<DropdownItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
