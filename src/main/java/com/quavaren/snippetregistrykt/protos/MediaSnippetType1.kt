/*
 * Holds a proto3 message type, MediaSnippetType1, that carries a list of Item entries, together
 * with the adapters that turn both types into wire bytes and back. Each companion ADAPTER drives
 * sizing, encoding, decoding and redaction, and the parent adapter delegates every Item to
 * Item.ADAPTER. Each instance is immutable: changes go through copy(), which builds a new
 * instance. Tags that neither adapter knows are kept as raw unknownFields bytes, so they survive a
 * decode and re-encode. The CREATOR fields make both types Parcelable by reusing the same
 * adapters.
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

class MediaSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MediaSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the caller's list don't reach
   * this message; a null element is rejected with an error that names "items".
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Fields left out keep their current values, so copy(items = newList) keeps the existing
   * unknownFields bytes.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      MediaSnippetType1 = MediaSnippetType1(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not computed yet"; a hash
   * that really comes out as 0 is recomputed on every call. Only unknownFields and items feed the
   * hash, the same fields equals compares.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as "MediaSnippetType1{}".
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "MediaSnippetType1{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * The ERROR deprecation level stops Kotlin callers at compile time; anything that still reaches
   * this method gets an AssertionError. Use copy() instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * One entry of the items list. Each of its fields uses proto3 identity rules: a null message or
   * a false flag is not written to the wire.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val media: Media? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      jsonName = "disableAutoPlay",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val disable_auto_play: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Works like the outer copy: each field that isn't passed keeps its value, and the result is a
    // new Item.
    fun copy(
      media: Media? = this.media,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      disable_auto_play: Boolean = this.disable_auto_play,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(media, click_action, identity, snippet_common_data, disable_auto_play,
        unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (disable_auto_play != other.disable_auto_play) return false
      return true
    }

    // Uses the same caching scheme as the outer hashCode. Each null message field adds 0 before
    // the next multiply by 37, so the position of a null still changes the final hash.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (media?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + disable_auto_play.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (media != null) result += """media=$media"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      // disable_auto_play is always printed, even when false, while the message fields appear only
      // when they are non-null.
      result += """disable_auto_play=$disable_auto_play"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.MediaSnippetType1.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with both encode methods. Each null message field adds nothing,
        // and the flag adds bytes only when it is true. Example: with only disable_auto_play =
        // true, the size is 2, one byte for tag 6 with varint wire type ((6 << 3) | 0 = 48) plus
        // one byte for the value.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          if (value.disable_auto_play != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
              value.disable_auto_play)
          return size
        }

        // Writes fields in ascending tag order, then appends the preserved unknown bytes at the
        // end.
        override fun encode(writer: ProtoWriter, value: Item) {
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          if (value.disable_auto_play != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
              value.disable_auto_play)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
        // opposite order to the forward encode. That makes both encoders produce the same bytes,
        // with unknownFields still last.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.disable_auto_play != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
              value.disable_auto_play)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // Tag 3 has no case here, so it falls through to readUnknownField and is kept in
        // unknownFields. Each local starts at the proto3 default, so a field missing from the
        // input stays null or false.
        override fun decode(reader: ProtoReader): Item {
          var media: Media? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var disable_auto_play: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag 1 in the same input replaces the earlier Media rather than merging
              // with it; the same holds for tags 2, 4 and 5.
              1 -> media = Media.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              6 -> disable_auto_play = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            media = media,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            disable_auto_play = disable_auto_play,
            unknownFields = unknownFields
          )
        }

        // Each non-null nested message is redacted through its own adapter, and the unknown bytes
        // are dropped because their contents can't be checked. disable_auto_play is passed through
        // unchanged.
        override fun redact(value: Item): Item = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel writes and reads go through ADAPTER, so a parceled Item is its encoded proto bytes.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0 so Java serialization of these messages keeps one stable class version.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MediaSnippetType1> = object : ProtoAdapter<MediaSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.MediaSnippetType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Every element is sized as its own tag-1 length-delimited record, plus the unknown bytes
      // carried over from decoding. Example: two items that each encode to 2 bytes give 2 × (1 tag
      // byte + 1 length byte + 2) = 8.
      override fun encodedSize(value: MediaSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MediaSnippetType1) {
        // The list is written as one tag-1 record per item, in list order. An empty list writes
        // nothing.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order again: the unknown bytes are written first so they end up after the items in
      // the output.
      override fun encode(writer: ReverseProtoWriter, value: MediaSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): MediaSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one Item, so the decoded list keeps the order of the records
            // in the input.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on every element, which clears nested sensitive
      // data. The parent's unknown bytes are dropped as well.
      override fun redact(value: MediaSnippetType1): MediaSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets MediaSnippetType1 travel in a Parcel as its encoded bytes, through the same ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MediaSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
