/*
 * Defines a protobuf message that holds a repeated list of Item entries, mapped to the Wire
 * runtime as immutable Android messages. Each Item carries a media pager list, three optional Text
 * values, rating data, a click action and common snippet data. Each class pairs its fields with a
 * companion ProtoAdapter that sizes, writes, reads and redacts it. The outer adapter hands each
 * list element to Item.ADAPTER, which in turn hands each field to that field's own adapter. Tags
 * not declared here are kept as raw unknownFields bytes on decode and written back after the known
 * fields on encode, so a round trip keeps them.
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
 * Top-level message whose only declared field is items, tag 1; unknownFields goes to the
 * AndroidMessage base for equality, hashing and encoding.
 */
public class ImageTextSnippetType2(
  items: List<ImageTextSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy of the argument, so later changes to the caller's list do not show
   * through. An empty list means no tag 1 entries are written.
   */
  public val items: List<ImageTextSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and any call, for example from Java, throws AssertionError; build values
   * with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType2) return false
    // Retained unknown bytes take part in equality, so two messages with equal items but different
    // unknown content are not equal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose hash
    // really comes out as 0 is recomputed on every call. The value is the unknownFields hash times
    // 37 plus the items hash, in wrapping Int arithmetic.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as ImageTextSnippetType2{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message and leaves this one unchanged; the list passed in is copied again by the
   * constructor.
   */
  public fun copy(
    items: List<ImageTextSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType2 = ImageTextSnippetType2(items, unknownFields)

  public companion object {
    // The adapter uses LENGTH_DELIMITED because the message is nested as a length-prefixed byte
    // block when it appears as a field. The type URL string names the message for Any packing, and
    // PROTO_3 applies proto3 rules.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType2> = object : ProtoAdapter<ImageTextSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType2): Int {
        // Starts from the length of the retained unknown bytes. The repeated adapter then adds,
        // for each item, its tag 1 key, length prefix and body, and adds 0 for an empty list.
        var size = value.unknownFields.size
        size += ImageTextSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType2) {
        // Known fields go first and unknown bytes last. encodedSize must match these writes,
        // because the sizes it reports become the length prefixes of enclosing messages.
        ImageTextSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType2) {
        // ReverseProtoWriter fills its output from the end backwards, so writing the unknown bytes
        // first and the fields last gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType2 {
        val items = mutableListOf<ImageTextSnippetType2.Item>()
        // forEachTag reads tags until this message's bytes end, and returns everything gathered by
        // readUnknownField as the unknownFields value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one decoded Item in wire order; input with no tag 1
            // gives an empty list.
            1 -> items.add(ImageTextSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through Item.ADAPTER and all unknown bytes are dropped, so the
      // redacted copy holds only known fields.
      override fun redact(`value`: ImageTextSnippetType2): ImageTextSnippetType2 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry of items. media_pager is a plain constructor parameter so it can be stored below as
   * an immutable copy, while every other field is an optional nested message whose null default
   * means absent on the wire.
   */
  public class Item(
    media_pager: List<MediaPager> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
      schemaIndex = 4,
    )
    public val rating_data: RatingData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 6,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.MediaPager#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * Repeated tag 1; it holds an immutable copy of the argument and defaults to empty.
     */
    public val media_pager: List<MediaPager> = immutableCopyOf("media_pager", media_pager)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Compares unknownFields first, then each field in tag order, with nested messages compared
      // by their own equals.
      if (unknownFields != other.unknownFields) return false
      if (media_pager != other.media_pager) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (rating_data != other.rating_data) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.media_pager.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, using 0 for null, so field
        // order changes the result. With all optional fields null the value is the unknownFields
        // hash times 37^7 plus the media_pager hash times 37^6, wrapping on overflow.
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        result = result * 37 + (this.rating_data?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The empty list and null fields are omitted, so an Item with only a title prints as
      // Item{title=...}.
      if (this.media_pager.isNotEmpty()) result += """media_pager=${this.media_pager}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      if (this.rating_data != null) result += """rating_data=${this.rating_data}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      media_pager: List<MediaPager> = this.media_pager,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      rating_data: RatingData? = this.rating_data,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(media_pager, title, subtitle, subtitle2, rating_data, click_action, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += MediaPager.ADAPTER.asRepeated().encodedSizeWithTag(1, value.media_pager)
          // A null singular field adds 0, so only set fields count toward the size.
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          size += RatingData.ADAPTER.encodedSizeWithTag(5, value.rating_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          // Writes in ascending tag order, then the unknown bytes; encodeWithTag writes nothing
          // for a null value.
          MediaPager.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.media_pager)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Runs from tag 7 down to tag 1 so that the reverse writer's output matches the forward
          // encode byte for byte.
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_data)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          MediaPager.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.media_pager)
        }

        override fun decode(reader: ProtoReader): Item {
          // Locals start as empty or null, so any field absent from the input keeps its default in
          // the built Item.
          val media_pager = mutableListOf<MediaPager>()
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var rating_data: RatingData? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media_pager.add(MediaPager.ADAPTER.decode(reader))
              // A repeated occurrence of a singular tag replaces the earlier value, so the last
              // one on the wire wins.
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> rating_data = RatingData.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            media_pager = media_pager,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            rating_data = rating_data,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted through its own adapter, nulls stay null, and
        // unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          media_pager = value.media_pager.redactElements(MediaPager.ADAPTER),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          rating_data = value.rating_data?.let(RatingData.ADAPTER::redact),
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
