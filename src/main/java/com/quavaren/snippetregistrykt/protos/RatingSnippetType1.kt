/*
 * Defines a protocol-buffer message that holds an ordered list of rating items, where each item
 * bundles optional identity, click action, title, rating bar and common snippet data. Each class's
 * companion ADAPTER converts instances to and from the proto3 wire format. The outer adapter hands
 * every list entry to Item.ADAPTER, which hands each present field to that field type's own
 * ADAPTER. Tags that decoding does not recognise are kept as unknownFields and written back on
 * encode, so a decode and re-encode round trip preserves them. Instances are immutable and changed
 * only through copy, and the CREATOR fields let Android parcel them through the same adapters.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * Top-level message whose only known field is tag 1, a repeated list of Item entries.
 */
public class RatingSnippetType1 : AndroidMessage<RatingSnippetType1, Nothing> {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Repeated tag 1; it is an empty list when absent on the wire and is never null.
   */
  public val items: List<Item>

  public constructor(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields = unknownFields){
    // The list is stored through immutableCopyOf, with the field name passed alongside it.
    this.items = Internal.immutableCopyOf("items", items)
  }

  /**
   * Always throws, so new instances must come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingSnippetType1) return false
    // Unknown fields count toward equality, so two messages with equal items but different
    // unrecognised bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a message
    // whose real hash is 0 is simply recomputed on each call. Caching works because every field is
    // a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, an unknownFields hash of 5 and an items hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as RatingSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "RatingSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Fields that are not named keep their current values, so the copy is unchanged except for the
   * arguments given.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      RatingSnippetType1 = RatingSnippetType1(items, unknownFields)

  /**
   * One entry of the items list, with five optional nested-message fields.
   */
  public class Item : AndroidMessage<Item, Nothing> {
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    // With proto3 OMIT_IDENTITY, null means absent, and an absent field is written as nothing at
    // all.
    public val identity: Identity?

    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val click_action: ClickAction?

    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    // Tag 3 is not declared, so a tag-3 field on the wire ends up in unknownFields.
    public val title: Text?

    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.RatingBarData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    public val rating_bar_data: RatingBarData?

    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    public val snippet_common_data: SnippetCommonData?

    public constructor(
      identity: Identity? = null,
      click_action: ClickAction? = null,
      title: Text? = null,
      rating_bar_data: RatingBarData? = null,
      snippet_common_data: SnippetCommonData? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : super(ADAPTER, unknownFields = unknownFields){
      this.identity = identity
      this.click_action = click_action
      this.title = title
      this.rating_bar_data = rating_bar_data
      this.snippet_common_data = snippet_common_data
    }

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (title != other.title) return false
      if (rating_bar_data != other.rating_bar_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Uses the same caching as the outer hashCode. Each null field adds 0, and the fields are
    // folded in declaration order as result * 37 + field hash.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (rating_bar_data?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (title != null) result += """title=$title"""
      if (rating_bar_data != null) result += """rating_bar_data=$rating_bar_data"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      // Only non-null fields are listed, so Item() prints Item{}.
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      title: Text? = this.title,
      rating_bar_data: RatingBarData? = this.rating_bar_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(identity, click_action, title, rating_bar_data, snippet_common_data,
        unknownFields)

    // Holds the wire adapter and the Parcelable creator, which is built from that adapter.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.RatingSnippetType1.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must equal the byte count that encode produces, because a nested message's length prefix
        // is written from this size before its body.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          if (value.rating_bar_data != null) size += RatingBarData.ADAPTER.encodedSizeWithTag(5, value.rating_bar_data)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.rating_bar_data != null) RatingBarData.ADAPTER.encodeWithTag(writer, 5, value.rating_bar_data)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          // Unknown fields are appended after the known ones, so re-encoding moves them to the end
          // wherever they appeared in the input.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in reverse:
        // unknown fields first and tag 1 last. The resulting bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          if (value.rating_bar_data != null) RatingBarData.ADAPTER.encodeWithTag(writer, 5, value.rating_bar_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var title: Text? = null
          var rating_bar_data: RatingBarData? = null
          var snippet_common_data: SnippetCommonData? = null
          // forEachTag calls the lambda once per field read and returns the bytes of every tag
          // passed to readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, the later value replaces the earlier one instead
              // of being merged with it.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              5 -> rating_bar_data = RatingBarData.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields that were never seen stay null, so an empty input decodes to Item().
          return Item(
            identity = identity,
            click_action = click_action,
            title = title,
            rating_bar_data = rating_bar_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into each present field through that field's adapter and drops the
        // unknown fields entirely.
        override fun redact(value: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          rating_bar_data = value.rating_bar_data?.let(RatingBarData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels the item by writing its adapter encoding and rebuilds it by decoding with the same
      // adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RatingSnippetType1> = object : ProtoAdapter<RatingSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.RatingSnippetType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: RatingSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated adds one tagged, length-prefixed record per item. An empty list adds 0, so an
        // empty message's size is just its unknown bytes.
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RatingSnippetType1) {
        // Items are written in list order, which becomes the order in which decode appends them.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // This is the mirror image of the forward encode: unknown fields go into the reverse buffer
      // first so that they end up after the items.
      override fun encode(writer: ReverseProtoWriter, value: RatingSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): RatingSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one Item, so a list of n items needs n separate tag-1
            // records on the wire.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RatingSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element, and the outer unknown fields
      // are cleared as well.
      override fun redact(value: RatingSnippetType1): RatingSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the whole message, including every item, through its adapter encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RatingSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
