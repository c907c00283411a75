/*
 * Holds a list of items, each with an optional title, text field, bottom separator and identity,
 * as immutable Wire protobuf messages that Android Parcels can also carry. Each class's companion
 * ADAPTER does all the wire work: encodedSize measures a value, the two encode overloads write it
 * forward or backward, decode rebuilds it tag by tag, and redact strips it recursively. The outer
 * message hands every item to Item.ADAPTER through asRepeated, so a change to Item's encoding also
 * changes the outer encoding. Bytes under tags the decoder does not know are kept in unknownFields
 * and written back after the known fields, so a decode-then-encode round trip keeps them.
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

public class TextFieldSnippetType2(
  items: List<TextFieldSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextFieldSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 and the Item adapter named here must stay in step with the tag numbers used in ADAPTER's
   * encode and decode. The REPEATED label means zero or more Item entries, each written as its own
   * tag-1 record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The field holds the result of immutableCopyOf, not the list passed to the constructor.
   */
  public val items: List<TextFieldSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Kotlin callers derive changed values with copy instead, and the HIDDEN
   * deprecation keeps this method out of Kotlin call sites.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextFieldSnippetType2) return false
    // Unknown bytes count toward equality: two messages with the same items but different
    // preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's hashCode slot, with 0 meaning not yet computed. A
    // message whose computed hash happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For an unknown-field hash u and a list hash L, the result is u * 37 + L. Caching is only
      // valid because neither input can change after construction.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted, so a message with no items prints as TextFieldSnippetType2{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TextFieldSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * This is the way to get a changed message. Calling it with no arguments gives a new instance
   * that is equal to this one.
   */
  public fun copy(
    items: List<TextFieldSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextFieldSnippetType2 = TextFieldSnippetType2(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextFieldSnippetType2> = object : ProtoAdapter<TextFieldSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      TextFieldSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The result must agree byte for byte with encode, because writers use it for length
      // prefixes. Each item costs a one-byte key, its length varint and its body, so an item whose
      // body is 2 bytes adds 1 + 1 + 2 = 4.
      override fun encodedSize(`value`: TextFieldSnippetType2): Int {
        var size = value.unknownFields.size
        size += TextFieldSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TextFieldSnippetType2) {
        // Items are written in list order under tag 1, and the preserved unknown bytes are
        // appended after them unchanged.
        TextFieldSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TextFieldSnippetType2) {
        // ReverseProtoWriter fills its output from the end. Writing the unknown bytes first and
        // the items second therefore gives the same final byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        TextFieldSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): TextFieldSnippetType2 {
        val items = mutableListOf<TextFieldSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item, so repeated records keep their arrival order and
            // an input without tag 1 yields an empty list. Every other tag is read as unknown, and
            // forEachTag returns those bytes collected together.
            1 -> items.add(TextFieldSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextFieldSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through Item.ADAPTER, and all unknown bytes are dropped.
      override fun redact(`value`: TextFieldSnippetType2): TextFieldSnippetType2 = value.copy(
        items = value.items.redactElements(TextFieldSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry the message by encoding it with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextFieldSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry of the outer list. All four sub-messages are optional and null when absent, and
   * their annotation tags 1 to 4 must match the adapter below.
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
      adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
      schemaIndex = 1,
    )
    public val text_field: TextField? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 2,
    )
    public val bottom_separator: SeparatorData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 3,
    )
    public val identity: Identity? = null,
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
      // As in the outer class, preserved unknown bytes take part in equality before any field is
      // compared.
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (text_field != other.text_field) return false
      if (bottom_separator != other.bottom_separator) return false
      if (identity != other.identity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The caching works the same way as the outer hash. Each null field adds 0: with unknown
        // hash u and only the title hash t set, the result is (u * 37 + t) * 37 * 37 * 37.
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.text_field?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_separator?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // Only non-null fields are listed, so an Item with every field null prints as Item{}.
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.text_field != null) result += """text_field=${this.text_field}"""
      if (this.bottom_separator != null) result += """bottom_separator=${this.bottom_separator}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      text_field: TextField? = this.text_field,
      bottom_separator: SeparatorData? = this.bottom_separator,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, text_field, bottom_separator, identity, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextFieldSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Null fields go straight to encodedSizeWithTag and are sized as absent. Only the fields
        // that are present, plus the unknown bytes, add to the total.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += TextField.ADAPTER.encodedSizeWithTag(2, value.text_field)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(3, value.bottom_separator)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          // Fields are written in ascending tag order, and the unknown bytes follow last.
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.bottom_separator)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // This mirrors the forward encode. The calls run from unknown bytes down through tags 4
          // to 1, and because ReverseProtoWriter prepends, the final bytes match the forward
          // order.
          writer.writeBytes(value.unknownFields)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.bottom_separator)
          TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          // Every field starts as null, so a tag missing from the input stays null.
          var title: Text? = null
          var text_field: TextField? = null
          var bottom_separator: SeparatorData? = null
          var identity: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If the same tag appears twice, the later assignment replaces the earlier value.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> text_field = TextField.ADAPTER.decode(reader)
              3 -> bottom_separator = SeparatorData.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            text_field = text_field,
            bottom_separator = bottom_separator,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted with its own adapter, null fields stay null, and
        // unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          text_field = value.text_field?.let(TextField.ADAPTER::redact),
          bottom_separator = value.bottom_separator?.let(SeparatorData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
