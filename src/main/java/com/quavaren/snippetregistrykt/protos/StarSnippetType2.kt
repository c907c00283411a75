/*
 * Defines an immutable protobuf message that holds an ordered list of Item entries. Each Item
 * carries optional nested messages, an integer rating, a star size string, a boolean flag and a
 * repeated list of RatingItemData. Each class has a companion ProtoAdapter that computes sizes,
 * encodes in forward or reverse order, decodes and redacts. The outer adapter handles the list by
 * calling Item's adapter through asRepeated, and Item's adapter handles its tag 7 list the same
 * way with RatingItemData's adapter. Decoding keeps tags it does not recognise in unknownFields,
 * and encoding writes them back. Equality and hashing cover every field plus unknownFields, and
 * the hash is cached after the first call.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message whose only field is the repeated items list under tag 1. Messages are built
 * through the constructor, copy or ADAPTER.decode.
 */
class StarSnippetType2(
  items: List<StarSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StarSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf keeps an unmodifiable copy, so later edits to the list passed in do not change
   * this message. The name argument is only used to label errors about bad elements.
   */
  val items: List<StarSnippetType2.Item> = immutableCopyOf("items", items)

  /**
   * Always throws, because this type has no builder, so any change must go through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, so copy(items = emptyList()) keeps the same
   * unknownFields. The new list goes through immutableCopyOf again in the constructor.
   */
  fun copy(items: List<StarSnippetType2.Item> = this.items, unknownFields: ByteString =
      this.unknownFields): StarSnippetType2 = StarSnippetType2(items, unknownFields)

  /**
   * unknownFields is part of equality, so two messages with equal items but different preserved
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StarSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache in the base message class, and 0 means the hash is not yet
    // computed. The hash combines unknownFields and then items with a multiplier of 37. If the
    // combined value happens to be 0, it is simply recomputed on every call, and the result stays
    // correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as StarSnippetType2{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "StarSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the list. Tags 1 to 4 are optional messages that are null when absent. Tags 5 and
   * 7 are lists, and the rating, star_size and flag fields use proto3 defaults of 0, empty and
   * false.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val click_action: ClickAction? = null,
    rating_action_list: List<ClickAction> = emptyList(),
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val rating: Int = 0,
    rating_item_data: List<StarSnippetType2.RatingItemData> = emptyList(),
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
    )
    val star_size: String = "",
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8
    )
    val should_not_update_star_ui: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // The two list fields are declared in the body rather than the constructor so they can hold an
    // immutable copy. schemaIndex 4 and 6 keep them in schema order between the constructor
    // fields.
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4
    )
    val rating_action_list: List<ClickAction> = immutableCopyOf("rating_action_list",
        rating_action_list)

    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType2${'$'}RatingItemData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 6
    )
    val rating_item_data: List<StarSnippetType2.RatingItemData> =
        immutableCopyOf("rating_item_data", rating_item_data)

    // Always throws; build changed values with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so item.copy(rating = 4) changes only the
    // rating and keeps unknownFields too.
    fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      click_action: ClickAction? = this.click_action,
      rating_action_list: List<ClickAction> = this.rating_action_list,
      rating: Int = this.rating,
      rating_item_data: List<StarSnippetType2.RatingItemData> = this.rating_item_data,
      star_size: String = this.star_size,
      should_not_update_star_ui: Boolean = this.should_not_update_star_ui,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(identity, snippet_common_data, title, click_action, rating_action_list,
        rating, rating_item_data, star_size, should_not_update_star_ui, unknownFields)

    // Fields are compared one by one in schema order after unknownFields. Nested messages and
    // lists use their own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (click_action != other.click_action) return false
      if (rating_action_list != other.rating_action_list) return false
      if (rating != other.rating) return false
      if (rating_item_data != other.rating_item_data) return false
      if (star_size != other.star_size) return false
      if (should_not_update_star_ui != other.should_not_update_star_ui) return false
      return true
    }

    // The cached hash is filled once. Null nested messages count as 0, and the Int rating is added
    // directly. Int arithmetic wraps on overflow, which is harmless for a hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + rating_action_list.hashCode()
        result = result * 37 + rating
        result = result * 37 + rating_item_data.hashCode()
        result = result * 37 + star_size.hashCode()
        result = result * 37 + should_not_update_star_ui.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Null messages and empty lists are left out, but rating, star_size and
    // should_not_update_star_ui are always printed, even at their defaults. star_size goes through
    // sanitize so characters inside it are escaped and not mistaken for the separators of the
    // joined output.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (click_action != null) result += """click_action=$click_action"""
      if (rating_action_list.isNotEmpty()) result += """rating_action_list=$rating_action_list"""
      result += """rating=$rating"""
      if (rating_item_data.isNotEmpty()) result += """rating_item_data=$rating_item_data"""
      result += """star_size=${sanitize(star_size)}"""
      result += """should_not_update_star_ui=$should_not_update_star_ui"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Reads and writes Item as a length-delimited proto3 message. The type URL string names it
       * for use inside Any, and the last argument names the schema file it comes from.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.StarSnippetType2.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree field by field with encode, because a parent writes this size as the length
        // prefix before the bytes. Proto3 defaults are skipped, so a rating of 0, an empty
        // star_size or a false flag add nothing. For example, rating = 5 adds one key byte for tag
        // 6 plus one varint byte, which is 2 bytes. A negative rating is sign-extended by INT32 to
        // a 10-byte varint, which is 11 bytes in all.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          // A repeated message field is not packed: each element becomes its own tag 5 record, and
          // an empty list adds 0 bytes.
          size += ClickAction.ADAPTER.asRepeated().encodedSizeWithTag(5, value.rating_action_list)
          if (value.rating != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.rating)
          size += 
              StarSnippetType2.RatingItemData.ADAPTER.asRepeated().encodedSizeWithTag(7, value.rating_item_data)
          if (value.star_size != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
              value.star_size)
          if (value.should_not_update_star_ui) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
              value.should_not_update_star_ui)
          return size
        }

        // Writes fields in ascending tag order with the same skip rules as encodedSize, then
        // appends the preserved unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rating_action_list)
          if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.rating)
          StarSnippetType2.RatingItemData.ADAPTER.asRepeated().encodeWithTag(writer, 7,
              value.rating_item_data)
          if (value.star_size != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.star_size)
          if (value.should_not_update_star_ui) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
              value.should_not_update_star_ui)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output back to front, so the steps run in reverse. Writing
        // unknownFields first places them last, and writing tag 1 last places it first, which
        // gives the same bytes as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.should_not_update_star_ui) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
              value.should_not_update_star_ui)
          if (value.star_size != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.star_size)
          StarSnippetType2.RatingItemData.ADAPTER.asRepeated().encodeWithTag(writer, 7,
              value.rating_item_data)
          if (value.rating != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.rating)
          ClickAction.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rating_action_list)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Locals start at proto3 defaults, so a field missing from the input decodes to null, 0,
        // empty or false.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var click_action: ClickAction? = null
          val rating_action_list = mutableListOf<ClickAction>()
          var rating: Int = 0
          val rating_item_data = mutableListOf<StarSnippetType2.RatingItemData>()
          var star_size: String = ""
          var should_not_update_star_ui: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Plain assignment means a later occurrence of tags 1 to 4 replaces an earlier one
              // instead of merging with it.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              // Each occurrence of tag 5 or 7 appends one decoded element, so order on the wire
              // becomes list order.
              5 -> rating_action_list.add(ClickAction.ADAPTER.decode(reader))
              6 -> rating = ProtoAdapter.INT32.decode(reader)
              7 -> rating_item_data.add(StarSnippetType2.RatingItemData.ADAPTER.decode(reader))
              8 -> star_size = ProtoAdapter.STRING.decode(reader)
              9 -> should_not_update_star_ui = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists filled above are copied into immutable lists by the constructor.
          // unknownFields holds the raw bytes of every tag that readUnknownField consumed.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            click_action = click_action,
            rating_action_list = rating_action_list,
            rating = rating,
            rating_item_data = rating_item_data,
            star_size = star_size,
            should_not_update_star_ui = should_not_update_star_ui,
            unknownFields = unknownFields
          )
        }

        // Nested messages and list elements are passed through their own adapters' redact, and
        // unknown bytes are dropped. rating, star_size and the flag keep their values because
        // copy's defaults retain them.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          rating_action_list =
              value.rating_action_list.redactElements(ClickAction.ADAPTER),
          rating_item_data =
              value.rating_item_data.redactElements(StarSnippetType2.RatingItemData.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets Item pass through an Android Parcel. The creator built by newCreator decodes
       * parcelled bytes with ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message found in Item's tag 7 list, with two optional nested messages that are null when
   * absent.
   */
  class RatingItemData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RatingItemData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to change a value.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments left out keep the current values, including unknownFields.
     */
    fun copy(
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields
    ): RatingItemData = RatingItemData(click_action, snippet_common_data, unknownFields)

    /**
     * Equal only when unknownFields and both nested messages match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RatingItemData) return false
      if (unknownFields != other.unknownFields) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Same caching as the other hashCode methods: a null field counts as 0, combined with a
     * multiplier of 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so an empty instance prints as RatingItemData{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "RatingItemData{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * Length-delimited proto3 adapter that Item's adapter uses through asRepeated for tag 7.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RatingItemData> = object : ProtoAdapter<RatingItemData>(
        FieldEncoding.LENGTH_DELIMITED, 
        RatingItemData::class, 
        "type.googleapis.com/zomato.ed_snippets.StarSnippetType2.RatingItemData", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // With both fields null and no unknown bytes, the size is 0. Inside Item that element
        // still costs 2 bytes: one key byte for tag 7 and one length byte holding 0.
        override fun encodedSize(`value`: RatingItemData): Int {
          var size = value.unknownFields.size
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          return size
        }

        // Tag 1, then tag 2, then the preserved unknown bytes, in the same order encodedSize
        // assumes.
        override fun encode(writer: ProtoWriter, `value`: RatingItemData) {
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer, so the steps run from last to first and produce the same bytes as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: RatingItemData) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
              value.click_action)
        }

        // Unrecognised tags are kept in unknownFields. A repeated tag 1 or 2 keeps only the last
        // value read.
        override fun decode(reader: ProtoReader): RatingItemData {
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> click_action = ClickAction.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RatingItemData(
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Both nested messages are redacted through their adapters, and unknown bytes are cleared.
        override fun redact(`value`: RatingItemData): RatingItemData = value.copy(
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<RatingItemData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the top-level message. Its only real work is passing each list element to
     * Item.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StarSnippetType2> = object : ProtoAdapter<StarSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      StarSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.StarSnippetType2", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each item is one tag 1 record: a key byte, a varint length and then the item's bytes. For
      // example, a single item holding only rating = 5 is 2 bytes, so the list adds 1 + 1 + 2 = 4
      // bytes.
      override fun encodedSize(`value`: StarSnippetType2): Int {
        var size = value.unknownFields.size
        size += StarSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The items are written first and the preserved unknown bytes after them.
      override fun encode(writer: ProtoWriter, `value`: StarSnippetType2) {
        StarSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits unknownFields first so they end up last, matching the forward
      // layout.
      override fun encode(writer: ReverseProtoWriter, `value`: StarSnippetType2) {
        writer.writeBytes(value.unknownFields)
        StarSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag 1 record adds one Item in wire order, and any other tag goes to unknownFields.
      override fun decode(reader: ProtoReader): StarSnippetType2 {
        val items = mutableListOf<StarSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(StarSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StarSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item.ADAPTER and drops this level's unknown bytes.
      override fun redact(`value`: StarSnippetType2): StarSnippetType2 = value.copy(
        items = value.items.redactElements(StarSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the top-level message, built from ADAPTER in the same way as the nested
     * creators.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StarSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
