/*
 * Models a protobuf message holding a list of items, each pairing media, a click action, a bottom
 * container and common snippet data, plus the nested containers that describe a left panel of
 * titles, colors, a border and a corner radius. Every class is immutable, and its companion
 * ADAPTER is the single path for sizing, forward and reverse encoding, decoding and redaction; the
 * Parcelable CREATOR builds on that adapter. Encoding nests: the top-level adapter calls Item's
 * adapter once per element, Item calls BottomContainer's, BottomContainer calls LeftContainer's,
 * and LeftContainer calls LeftTopContainer's and LeftBottomContainer's. Unknown tags are kept as
 * raw bytes on decode and written back after the known fields.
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
 * Top-level message holding only a repeated list of Item at tag 1. An empty list is the default
 * and encodes to nothing beyond any unknown bytes.
 */
public class MediaSnippetType2(
  items: List<MediaSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MediaSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Passed through immutableCopyOf, keyed by the field name, rather than stored as the argument
   * itself. Equality, hashing, toString and every encoder read this stored list.
   */
  public val items: List<MediaSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; create changed instances with the
   * constructor or copy instead. The same holds for every nested class below.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only if their unknown bytes match as well as their items. A message
   * decoded with extra tags therefore differs from one built directly with the same items.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Computed once and cached in the base class field, where 0 means not yet computed. List hashing
   * is order-sensitive, so the same items in another order give a different result. With
   * unknown-bytes hash u and list hash L the value is u * 37 + L.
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
   * An empty list prints as just MediaSnippetType2{}, since only a non-empty items list is added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "MediaSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message in which omitted arguments keep this instance's values. The items list
   * passes through immutableCopyOf again in the constructor.
   */
  public fun copy(
    items: List<MediaSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): MediaSnippetType2 = MediaSnippetType2(items, unknownFields)

  public companion object {
    // Length-delimited adapter shared by encoding, decoding, sizing, redaction and the Parcelable
    // creator below.
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaSnippetType2> = object : ProtoAdapter<MediaSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      MediaSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each element is sized as its own tag 1 record: one key byte, a varint length and the body.
      // Two items of 5 and 300 bytes give 1+1+5 plus 1+2+300, so 310, plus the unknown bytes; an
      // empty list adds 0.
      override fun encodedSize(`value`: MediaSnippetType2): Int {
        var size = value.unknownFields.size
        size += MediaSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes the items in list order as separate tag 1 records, then the retained unknown bytes
      // after all known fields.
      override fun encode(writer: ProtoWriter, `value`: MediaSnippetType2) {
        MediaSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer prepends, the unknown bytes go in first. The finished bytes
      // then end with the unknown bytes, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: MediaSnippetType2) {
        writer.writeBytes(value.unknownFields)
        MediaSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag 1 occurrence appends one Item, so wire order becomes list order. Any tag other
      // than 1 is handed to readUnknownField and comes back from forEachTag as the unknownFields
      // bytes.
      override fun decode(reader: ProtoReader): MediaSnippetType2 {
        val items = mutableListOf<MediaSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(MediaSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item's adapter and clears the unknown bytes; the list length and
      // order are unchanged.
      override fun redact(`value`: MediaSnippetType2): MediaSnippetType2 = value.copy(
        items = value.items.redactElements(MediaSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator built from ADAPTER, so parceling this message relies on the same encode
    // and decode paths.
    @JvmField
    public val CREATOR: Parcelable.Creator<MediaSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry with four optional message fields at tags 1 to 4. Each field defaults to null,
   * and a null field is absent from the encoding. bottom_container uses the nested BottomContainer
   * type.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      schemaIndex = 0,
    )
    public val media: Media? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 1,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2\$Item\$BottomContainer#ADAPTER",
      schemaIndex = 2,
    )
    public val bottom_container: MediaSnippetType2.Item.BottomContainer? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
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

    /**
     * Compares the unknown bytes first, then each of the four fields in tag order; the first
     * difference returns false at once.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      if (click_action != other.click_action) return false
      if (bottom_container != other.bottom_container) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Folds the unknown-bytes hash and the four field hashes in tag order with multiplier 37, a
     * null field counting as 0. The result is cached, with 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.media?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, so an Item with nothing set prints as Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.media != null) result += """media=${this.media}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this item's current value, including its unknown bytes; pass
     * ByteString.EMPTY to drop them.
     */
    public fun copy(
      media: Media? = this.media,
      click_action: ClickAction? = this.click_action,
      bottom_container: MediaSnippetType2.Item.BottomContainer? = this.bottom_container,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(media, click_action, bottom_container, snippet_common_data, unknownFields)

    public companion object {
      // Adapter for one Item. The top-level adapter calls it once per list element, and it calls
      // BottomContainer's adapter for tag 3.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Unlike the other adapters here, this one has no null checks, because encodedSizeWithTag
        // counts 0 for a null value. A media body of 20 bytes adds 1 key byte, 1 length byte and
        // 20, so 22.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += MediaSnippetType2.Item.BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // encodeWithTag writes nothing for a null value, so absent fields leave no bytes. Fields
        // go out in tag order 1 to 4, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          MediaSnippetType2.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encoder for a writer that prepends: unknown bytes first, then tags 4
        // down to 1. This produces the same final layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          MediaSnippetType2.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // Each known tag overwrites its local variable, so if a tag repeats on the wire the last
        // occurrence is kept. Fields never seen stay null.
        override fun decode(reader: ProtoReader): Item {
          var media: Media? = null
          var click_action: ClickAction? = null
          var bottom_container: MediaSnippetType2.Item.BottomContainer? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media = Media.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              3 -> bottom_container = MediaSnippetType2.Item.BottomContainer.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            media = media,
            click_action = click_action,
            bottom_container = bottom_container,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every non-null field recursively through its own adapter and drops the unknown
        // bytes; null fields stay null.
        override fun redact(`value`: Item): Item = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(MediaSnippetType2.Item.BottomContainer.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Bottom area of an Item: three optional Text fields at tags 1 to 3 and an optional
     * left_container at tag 4. The type of left_container is the sibling
     * MediaSnippetType2.LeftContainer, not a class nested here.
     */
    public class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      val subtitle1: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 2,
      )
      val subtitle2: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}LeftContainer#ADAPTER",
        schemaIndex = 3,
      )
      val left_container: MediaSnippetType2.LeftContainer? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Compares the four fields in tag order and then the unknown bytes. Because of the type
       * check, an instance of another message class is never equal, even with matching contents.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (title != other.title) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (left_container != other.left_container) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Cached hash over the unknown bytes, then title, subtitle1, subtitle2 and left_container in
       * that order. Each null field adds 0 before the next multiply by 37.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle1?.hashCode() ?: 0)
          result = result * 37 + (subtitle2?.hashCode() ?: 0)
          result = result * 37 + (left_container?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle1 != null) result += """subtitle1=$subtitle1"""
        if (subtitle2 != null) result += """subtitle2=$subtitle2"""
        if (left_container != null) result += """left_container=$left_container"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        subtitle1: Text? = this.subtitle1,
        subtitle2: Text? = this.subtitle2,
        left_container: MediaSnippetType2.LeftContainer? = this.left_container,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(title, subtitle1, subtitle2, left_container, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          BottomContainer::class,
          "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.Item.BottomContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Adds a field's tagged size only when the field is non-null. An all-null container with
          // no unknown bytes has size 0, so the enclosing Item writes just its tag 3 key and a
          // zero length byte, 2 bytes in total.
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
            if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
            if (value.left_container != null) size += MediaSnippetType2.LeftContainer.ADAPTER.encodedSizeWithTag(4, value.left_container)
            return size
          }

          // Emits title, subtitle1, subtitle2 and left_container in tag order, each only when
          // non-null, and appends the unknown bytes last. The forward writer computes each nested
          // length prefix from encodedSize, so the two methods must cover the same fields.
          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
            if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
            if (value.left_container != null) MediaSnippetType2.LeftContainer.ADAPTER.encodeWithTag(writer, 4, value.left_container)
            writer.writeBytes(value.unknownFields)
          }

          // Uses the reverse of the forward order: unknown bytes, then tags 4, 3, 2 and 1. This is
          // because the writer prepends each piece.
          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.left_container != null) MediaSnippetType2.LeftContainer.ADAPTER.encodeWithTag(writer, 4, value.left_container)
            if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
            if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Tags 1 to 3 each decode as Text and tag 4 as LeftContainer. A repeated tag keeps its
          // last value, and any other tag is kept as unknown bytes.
          override fun decode(reader: ProtoReader): BottomContainer {
            var title: Text? = null
            var subtitle1: Text? = null
            var subtitle2: Text? = null
            var left_container: MediaSnippetType2.LeftContainer? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle1 = Text.ADAPTER.decode(reader)
                3 -> subtitle2 = Text.ADAPTER.decode(reader)
                4 -> left_container = MediaSnippetType2.LeftContainer.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              title = title,
              subtitle1 = subtitle1,
              subtitle2 = subtitle2,
              left_container = left_container,
              unknownFields = unknownFields
            )
          }

          // Redacts the three Text fields and left_container recursively and discards the unknown
          // bytes.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
            subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
            left_container = value.left_container?.let(MediaSnippetType2.LeftContainer.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Left panel description: optional top and bottom sub-containers, a background color and a
   * border at tags 1 to 4, plus corner_radius at tag 5 as a plain int32. corner_radius is marked
   * OMIT_IDENTITY, so 0 is never written and an absent tag decodes to 0; the two cannot be told
   * apart.
   */
  public class LeftContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}LeftTopContainer#ADAPTER",
      schemaIndex = 0,
    )
    val top_container: MediaSnippetType2.LeftTopContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2${'$'}LeftBottomContainer#ADAPTER",
      schemaIndex = 1,
    )
    val bottom_container: MediaSnippetType2.LeftBottomContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 3,
    )
    val border: Border? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val corner_radius: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * corner_radius is compared by value, along with the four nullable fields and the unknown
     * bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LeftContainer) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (corner_radius != other.corner_radius) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * An Int's hashCode is its own value, so corner_radius enters the fold directly: a radius of 8
     * adds 8 after the last multiply by 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * corner_radius is printed even when it is 0, unlike the nullable fields, which appear only
     * when set. An empty container prints as LeftContainer{corner_radius=0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (border != null) result += """border=$border"""
      result += """corner_radius=$corner_radius"""
      return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this container's values, corner_radius included. The result is a new
     * instance, and this one is unchanged.
     */
    public fun copy(
      top_container: MediaSnippetType2.LeftTopContainer? = this.top_container,
      bottom_container: MediaSnippetType2.LeftBottomContainer? = this.bottom_container,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      corner_radius: Int = this.corner_radius,
      unknownFields: ByteString = this.unknownFields,
    ): LeftContainer = LeftContainer(top_container, bottom_container, bg_color, border, corner_radius, unknownFields)

    public companion object {
      // Adapter for LeftContainer. BottomContainer's adapter calls it for tag 4, and it calls the
      // LeftTopContainer and LeftBottomContainer adapters for tags 1 and 2.
      @JvmField
      public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        LeftContainer::class,
        "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.LeftContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // corner_radius counts only when it is non-zero. A radius of 8 takes one key byte, (5 shl
        // 3) or 0 = 40, plus one varint byte, so 2. A negative radius is sign-extended by int32
        // encoding to a 10-byte varint, so it takes 11.
        override fun encodedSize(`value`: LeftContainer): Int {
          var size = value.unknownFields.size
          if (value.top_container != null) size += MediaSnippetType2.LeftTopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
          if (value.bottom_container != null) size += MediaSnippetType2.LeftBottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
          if (value.corner_radius != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.corner_radius)
          return size
        }

        // Writes the set fields in tag order 1 to 5, skipping null messages and a zero radius,
        // then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
          if (value.top_container != null) MediaSnippetType2.LeftTopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          if (value.bottom_container != null) MediaSnippetType2.LeftBottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.corner_radius)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the same content as the forward encoder, but from tag 5 down to 1 after the
        // unknown bytes. The prepending writer then yields tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.corner_radius)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.bottom_container != null) MediaSnippetType2.LeftBottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          if (value.top_container != null) MediaSnippetType2.LeftTopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        // Starts every field at its default, null or 0, so fields missing from the input keep
        // those defaults. Tag 5 is read as a varint int32.
        override fun decode(reader: ProtoReader): LeftContainer {
          var top_container: MediaSnippetType2.LeftTopContainer? = null
          var bottom_container: MediaSnippetType2.LeftBottomContainer? = null
          var bg_color: Color? = null
          var border: Border? = null
          // 0 is both the default and the value the encoder omits, so a radius of 0 round-trips as
          // an absent tag.
          var corner_radius: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_container = MediaSnippetType2.LeftTopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = MediaSnippetType2.LeftBottomContainer.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              4 -> border = Border.ADAPTER.decode(reader)
              5 -> corner_radius = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LeftContainer(
            top_container = top_container,
            bottom_container = bottom_container,
            bg_color = bg_color,
            border = border,
            corner_radius = corner_radius,
            unknownFields = unknownFields
          )
        }

        // Redacts the four message fields and drops the unknown bytes. corner_radius is not
        // listed, so copy keeps its current value.
        override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
          top_container = value.top_container?.let(MediaSnippetType2.LeftTopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(MediaSnippetType2.LeftBottomContainer.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Type of LeftContainer.top_container: an optional Text title at tag 1 and an optional
   * background Color at tag 2, both null by default.
   */
  public class LeftTopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LeftTopContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LeftTopContainer) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached hash with 0 for each null field. For unknown-bytes hash u, title hash t and color
     * hash c the result is (u * 37 + t) * 37 + c.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "LeftTopContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): LeftTopContainer = LeftTopContainer(title, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LeftTopContainer> = object : ProtoAdapter<LeftTopContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        LeftTopContainer::class,
        "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.LeftTopContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: LeftTopContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        // Writes title then bg_color, each only if set, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: LeftTopContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Color (tag 2) is written before title (tag 1) because the reverse writer prepends, which
        // leaves title first in the output.
        override fun encode(writer: ReverseProtoWriter, `value`: LeftTopContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // A repeated tag 1 or 2 replaces the earlier value, and unknown tags are collected as raw
        // bytes.
        override fun decode(reader: ProtoReader): LeftTopContainer {
          var title: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LeftTopContainer(
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts title and bg_color through their adapters and empties the unknown bytes.
        override fun redact(`value`: LeftTopContainer): LeftTopContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LeftTopContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Type of LeftContainer.bottom_container: an optional Text title and subtitle1 at tags 1 and 2
   * and an optional Color at tag 3. Each is null by default and omitted from the encoding when
   * null.
   */
  public class LeftBottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle1: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LeftBottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LeftBottomContainer) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (bg_color != other.bg_color) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Cached hash folding the unknown bytes, title, subtitle1 and bg_color in that order. Swapping
     * the title and subtitle1 values generally changes the hash, because each position is
     * multiplied by a different power of 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "LeftBottomContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): LeftBottomContainer = LeftBottomContainer(title, subtitle1, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LeftBottomContainer> = object : ProtoAdapter<LeftBottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        LeftBottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.MediaSnippetType2.LeftBottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Both Text fields use Text's adapter with different tags. A title of n encoded bytes adds
        // 1 key byte, its varint length and n; for example, 12 bytes adds 14.
        override fun encodedSize(`value`: LeftBottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: LeftBottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Writes from tag 3 down to tag 1 after the unknown bytes, which matches the forward
        // layout once the prepending writer finishes.
        override fun encode(writer: ReverseProtoWriter, `value`: LeftBottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Tags 1 and 2 both decode as Text but land in different fields; the tag number alone
        // decides which.
        override fun decode(reader: ProtoReader): LeftBottomContainer {
          var title: Text? = null
          var subtitle1: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle1 = Text.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LeftBottomContainer(
            title = title,
            subtitle1 = subtitle1,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts title, subtitle1 and bg_color and clears the unknown bytes.
        override fun redact(`value`: LeftBottomContainer): LeftBottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LeftBottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
