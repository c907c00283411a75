/*
 * Models a protobuf message whose only known field is a repeated list of Item entries, each Item
 * holding up to six optional nested messages, and converts both types to and from bytes through
 * the Wire ProtoAdapter objects kept in their companion objects. Decoding loops over the tags in
 * the input, appends every tag-1 payload to the item list and keeps any other tag as raw unknown
 * bytes. Encoding writes the known fields and then those unknown bytes back out. Equality,
 * hashing, copy and redaction all treat the unknown bytes as part of the value, and the Parcelable
 * CREATOR fields reuse the same adapters, so a parcel carries the protobuf encoding.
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
 * Every property is fixed at construction, and changes are made through copy, which builds a new
 * instance. unknownFields holds the bytes of tags this class has no property for.
 */
public class HeaderSnippetType2(
  items: List<HeaderSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeaderSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf turns the passed list into the read-only list this property exposes, including
   * the mutable list that decode fills. An empty list is the default and means no tag-1 records on
   * the wire.
   */
  public val items: List<HeaderSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN deprecation level keeps Kotlin callers from
   * seeing it. Instances come from the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeaderSnippetType2) return false
    // unknownFields are checked before items, so two messages with equal items but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really comes out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The fold multiplies by 37 and adds the list hash. For example, an unknownFields hash of 5
      // and an items hash of 2 give 5*37+2 = 187.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-empty fields are listed, so a message with no items prints as HeaderSnippetType2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "HeaderSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(items = x) keeps the existing
   * unknownFields. The new list passes through the constructor's immutableCopyOf again.
   */
  public fun copy(
    items: List<HeaderSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): HeaderSnippetType2 = HeaderSnippetType2(items, unknownFields)

  public companion object {
    // This is the one adapter for the message: length-delimited encoding, its type URL, proto3
    // syntax and the schema file path. The list field reaches Item.ADAPTER through asRepeated.
    @JvmField
    public val ADAPTER: ProtoAdapter<HeaderSnippetType2> = object : ProtoAdapter<HeaderSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      HeaderSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Counts the bytes that encode produces: the unknown bytes plus, for each item, a tag-1 key,
      // a length prefix and the Item body. An empty list adds 0, so a default message with no
      // unknown bytes has size 0.
      override fun encodedSize(`value`: HeaderSnippetType2): Int {
        var size = value.unknownFields.size
        size += HeaderSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, each as its own tag-1 record.
      override fun encode(writer: ProtoWriter, `value`: HeaderSnippetType2) {
        HeaderSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        // Unknown bytes always go last. Re-encoding a decoded message keeps that data, but it may
        // now follow the known fields even if it came first in the input.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so the steps run
      // opposite to the forward encode. Unknown bytes are written first and items last, giving the
      // same final layout.
      override fun encode(writer: ReverseProtoWriter, `value`: HeaderSnippetType2) {
        writer.writeBytes(value.unknownFields)
        HeaderSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag visits each field in the input and returns the bytes gathered by
      // readUnknownField for unrecognized tags.
      override fun decode(reader: ProtoReader): HeaderSnippetType2 {
        val items = mutableListOf<HeaderSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one decoded Item, so entries keep their wire order.
            // Input without tag 1 gives an empty list.
            1 -> items.add(HeaderSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HeaderSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every Item is redacted by Item.ADAPTER and unknownFields is
      // emptied, so no unparsed bytes survive redaction.
      override fun redact(`value`: HeaderSnippetType2): HeaderSnippetType2 = value.copy(
        items = value.items.redactElements(HeaderSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so writing to and reading from a parcel go
    // through encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<HeaderSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry of the items list, with six optional nested messages under tags 1 to 6. Each is null
   * when its tag was absent.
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
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 1,
    )
    public val left_separator: SeparatorData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 2,
    )
    public val right_separator: SeparatorData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 4,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Fields are compared one by one after unknownFields. Nested messages use their own equals,
     * and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_separator != other.left_separator) return false
      if (right_separator != other.right_separator) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Uses the same caching as the outer hashCode. Fields are folded in tag order as result*37
     * plus the field hash, with 0 for null. Because of the ordering, swapping the left_separator
     * and right_separator values changes the result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.left_separator?.hashCode() ?: 0)
        result = result * 37 + (this.right_separator?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are skipped, so an Item with only a title prints as Item{title=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.left_separator != null) result += """left_separator=${this.left_separator}"""
      if (this.right_separator != null) result += """right_separator=${this.right_separator}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments let a single field change, and unknownFields carries over unless passed.
     */
    public fun copy(
      title: Text? = this.title,
      left_separator: SeparatorData? = this.left_separator,
      right_separator: SeparatorData? = this.right_separator,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_separator, right_separator, click_action, identity, snippet_common_data, unknownFields)

    public companion object {
      // Adapter for Item, registered under the nested type URL. The outer adapter uses it once per
      // list entry.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // No null checks are needed here because Wire's encodedSizeWithTag returns 0 for a null
        // value, so absent fields add no bytes. This total serves as the Item's length prefix when
        // it is nested, so it has to match what encode writes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.left_separator)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(3, value.right_separator)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order. A null field writes nothing, because
        // encodeWithTag skips null values, and the unknown bytes follow the known fields.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.left_separator)
          SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.right_separator)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer: unknown bytes first, then
        // tags 6 down to 1.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.right_separator)
          SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.left_separator)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every field starts as null. A tag that appears more than once keeps the value decoded
        // last, because each branch assigns instead of merging.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_separator: SeparatorData? = null
          var right_separator: SeparatorData? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_separator = SeparatorData.ADAPTER.decode(reader)
              3 -> right_separator = SeparatorData.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_separator = left_separator,
            right_separator = right_separator,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its own adapter. Null fields stay null
        // through ?.let, and unknownFields is emptied.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_separator = value.left_separator?.let(SeparatorData.ADAPTER::redact),
          right_separator = value.right_separator?.let(SeparatorData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for a single Item, built from the Item adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
