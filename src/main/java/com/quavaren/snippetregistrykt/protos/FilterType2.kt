/*
 * Defines two immutable protobuf messages: a filter holding an ordered list of items plus a wrap
 * flag, and the nested item, which holds up to four optional sub-messages. Each class keeps its
 * field data and the bytes of any fields it does not recognise. It has value equality, a cached
 * hash code and a copy method in place of a builder. The companion ADAPTER objects do all
 * conversion to and from wire bytes, and the filter's adapter passes each list element to the item
 * adapter. CREATOR objects let Android parcel either message through the same adapters.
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
 * Instances are read-only; to change a field, call copy, which builds a new message through this
 * constructor.
 */
public class FilterType2(
  items: List<Item> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val should_wrap_content: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FilterType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The caller's list is copied into an immutable list, so later changes to the list passed in do
   * not show up in the message.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    items: List<Item> = this.items,
    should_wrap_content: Boolean = this.should_wrap_content,
    unknownFields: ByteString = this.unknownFields,
  ): FilterType2 = FilterType2(items, should_wrap_content, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilterType2) return false
    // Unknown field bytes count toward equality, so two messages with the same known fields still
    // differ if one kept extra unrecognised fields from decoding.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (should_wrap_content != other.should_wrap_content) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really comes out as 0 is recomputed on every call. With empty items (list hash 1) and
    // should_wrap_content true (1231), the result is (u*37 + 1)*37 + 1231, where u is the hash of
    // unknownFields.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      result = result * 37 + should_wrap_content.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, but the flag always appears, so a default message
    // prints as FilterType2{should_wrap_content=false}.
    if (items.isNotEmpty()) result += """items=$items"""
    result += """should_wrap_content=$should_wrap_content"""
    return result.joinToString(prefix = "FilterType2{", separator = ", ", postfix = "}")
  }

  /**
   * All four fields are nullable sub-messages. A null field is left out when encoding, so it
   * cannot be told apart from one that was never sent.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.DropdownData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val dropdown_data: DropdownData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      title: Text? = this.title,
      right_icon: Icon? = this.right_icon,
      dropdown_data: DropdownData? = this.dropdown_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, right_icon, dropdown_data, snippet_common_data, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_icon != other.right_icon) return false
      if (dropdown_data != other.dropdown_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Null fields add 0 before the multiply-by-37 step, so the position of each field still
        // affects the hash.
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (dropdown_data?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are listed, so an item with every field null prints as Item{}.
      if (title != null) result += """title=$title"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (dropdown_data != null) result += """dropdown_data=$dropdown_data"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.FilterType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The size must match exactly what encode writes. Each non-null field adds its tag key,
        // length prefix and body, and the unknown bytes are added unchanged.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2,
              value.right_icon)
          if (value.dropdown_data != null) size += DropdownData.ADAPTER.encodedSizeWithTag(3,
              value.dropdown_data)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order, and the unknown bytes are written last.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          if (value.dropdown_data != null) DropdownData.ADAPTER.encodeWithTag(writer, 3,
              value.dropdown_data)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front. Writing unknown
        // fields first and tags in descending order therefore gives the same byte order as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
              value.snippet_common_data)
          if (value.dropdown_data != null) DropdownData.ADAPTER.encodeWithTag(writer, 3,
              value.dropdown_data)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_icon: Icon? = null
          var dropdown_data: DropdownData? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag returns the bytes of all tags that reach readUnknownField. If a known tag
          // appears more than once, the later value replaces the earlier one rather than being
          // merged with it.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_icon = Icon.ADAPTER.decode(reader)
              3 -> dropdown_data = DropdownData.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            right_icon = right_icon,
            dropdown_data = dropdown_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted by its own adapter. Unknown bytes are dropped
        // because their contents cannot be inspected.
        override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          dropdown_data = value.dropdown_data?.let(DropdownData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelling goes through ADAPTER, so a parcel holds the same bytes as a normal encode.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FilterType2> = object :
        ProtoAdapter<FilterType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      FilterType2::class, 
      "type.googleapis.com/zomato.ed_snippets.FilterType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: FilterType2): Int {
        var size = value.unknownFields.size
        // The repeated adapter writes one tag-1 record for each item, so an empty list adds
        // nothing to the size.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        // A false flag is never written, so it costs no bytes. A true flag costs 2 bytes: the key
        // for field 2 with varint wire type (16), then the value 1.
        if (value.should_wrap_content != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.should_wrap_content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FilterType2) {
        // Items are written before the flag so that output follows tag order. encodedSize must
        // stay in step with any change to what is written here.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        if (value.should_wrap_content != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.should_wrap_content)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FilterType2) {
        writer.writeBytes(value.unknownFields)
        if (value.should_wrap_content != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.should_wrap_content)
        // The order is reversed from the forward encode because the reverse writer fills from the
        // end: unknown bytes, then the flag, then the items.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): FilterType2 {
        // Each tag-1 record appends one item, so decoded items keep the order they had on the
        // wire. A missing tag leaves the list empty.
        val items = mutableListOf<Item>()
        var should_wrap_content: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value read wins. If it is absent, the flag
            // stays false.
            2 -> should_wrap_content = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FilterType2(
          items = items,
          should_wrap_content = should_wrap_content,
          unknownFields = unknownFields
        )
      }

      // Items are redacted one by one and unknown bytes are dropped. The flag is kept unchanged
      // because it carries no redactable content.
      override fun redact(value: FilterType2): FilterType2 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets a FilterType2 be put in a Bundle or Intent. The parcel holds the adapter's encoded
     * bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FilterType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
