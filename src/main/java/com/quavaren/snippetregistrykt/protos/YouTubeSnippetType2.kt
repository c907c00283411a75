/*
 * Defines a proto3 message holding a repeated list of Item messages. Each Item has five nullable
 * nested messages: thumbnail image, video data, a bottom container of type ContainerSnippetType1,
 * click action and common data. Item also declares BottomContainer, a message with no fields that
 * carries only unknown bytes; the bottom_container field is typed ContainerSnippetType1, not
 * BottomContainer. Every class is immutable and has a companion ADAPTER for sizing, forward and
 * reverse encoding, decoding and redaction, plus a Parcelable CREATOR built from that adapter.
 * Unrecognised tags are kept in unknownFields and written after the known fields.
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

public class YouTubeSnippetType2(
  items: List<YouTubeSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<YouTubeSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument goes through immutableCopyOf under the name "items" before it is
   * stored, and all methods read the stored list.
   */
  public val items: List<YouTubeSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YouTubeSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so reordered items make the messages unequal.
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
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
    // An empty list prints as "YouTubeSnippetType2{}".
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "YouTubeSnippetType2{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<YouTubeSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): YouTubeSnippetType2 = YouTubeSnippetType2(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<YouTubeSnippetType2> = object : ProtoAdapter<YouTubeSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      YouTubeSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: YouTubeSnippetType2): Int {
        var size = value.unknownFields.size
        // Each item costs its key, its length prefix and its body, even when the body is empty.
        // Items of 0, 5 and 200 bytes cost 2, 7 and 203 bytes (200 needs a two-byte length), 212
        // in all. An empty Item therefore still survives the round trip.
        size += YouTubeSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: YouTubeSnippetType2) {
        // Items are written in list order, then the unknown bytes.
        YouTubeSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: YouTubeSnippetType2) {
        writer.writeBytes(value.unknownFields)
        // Unknown bytes go first because the reverse writer prepends, so they end up after the
        // items.
        YouTubeSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): YouTubeSnippetType2 {
        val items = mutableListOf<YouTubeSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends an Item, so the list keeps wire order and grows with every
            // record.
            1 -> items.add(YouTubeSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return YouTubeSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every item is redacted through Item.ADAPTER, and the outer unknown fields are dropped.
      override fun redact(`value`: YouTubeSnippetType2): YouTubeSnippetType2 = value.copy(
        items = value.items.redactElements(YouTubeSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<YouTubeSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Tags 1 to 5 are all nullable nested messages; there is no scalar field, so no field needs a
   * default-value check before it is written.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val thumbnail_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.YouTubeData#ADAPTER",
      schemaIndex = 1,
    )
    public val yt_data: YouTubeData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      schemaIndex = 2,
    )
    public val bottom_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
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
      // Unknown bytes count toward equality, so two items with the same known fields but different
      // unrecognised tags are unequal.
      if (unknownFields != other.unknownFields) return false
      if (thumbnail_image != other.thumbnail_image) return false
      if (yt_data != other.yt_data) return false
      if (bottom_container != other.bottom_container) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * A null field adds 0; the result is cached in the base class field, with 0 meaning not yet
     * computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.thumbnail_image?.hashCode() ?: 0)
        result = result * 37 + (this.yt_data?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Every field is skipped when null, so an Item with nothing set prints "Item{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.thumbnail_image != null) result += """thumbnail_image=${this.thumbnail_image}"""
      if (this.yt_data != null) result += """yt_data=${this.yt_data}"""
      if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      thumbnail_image: Image? = this.thumbnail_image,
      yt_data: YouTubeData? = this.yt_data,
      bottom_container: ContainerSnippetType1? = this.bottom_container,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(thumbnail_image, yt_data, bottom_container, click_action, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A null field adds 0. With only click_action set and encoding to 4 bytes, the size is 1 +
        // 1 + 4 = 6, plus any unknown bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.thumbnail_image)
          size += YouTubeData.ADAPTER.encodedSizeWithTag(2, value.yt_data)
          size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          return size
        }

        // Tags go out in ascending order 1 to 5, and the message adapters skip null values.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.thumbnail_image)
          YouTubeData.ADAPTER.encodeWithTag(writer, 2, value.yt_data)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The order is reversed because the reverse writer prepends, giving the same bytes as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
          YouTubeData.ADAPTER.encodeWithTag(writer, 2, value.yt_data)
          Image.ADAPTER.encodeWithTag(writer, 1, value.thumbnail_image)
        }

        override fun decode(reader: ProtoReader): Item {
          var thumbnail_image: Image? = null
          var yt_data: YouTubeData? = null
          var bottom_container: ContainerSnippetType1? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          // A tag that repeats keeps its last decoded message, and anything other than tags 1 to 5
          // is kept as unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> thumbnail_image = Image.ADAPTER.decode(reader)
              2 -> yt_data = YouTubeData.ADAPTER.decode(reader)
              3 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            thumbnail_image = thumbnail_image,
            yt_data = yt_data,
            bottom_container = bottom_container,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each set field is redacted by its own adapter, null fields stay null, and unknown bytes
        // are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          thumbnail_image = value.thumbnail_image?.let(Image.ADAPTER::redact),
          yt_data = value.yt_data?.let(YouTubeData.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Declares no fields, so its state is only the unknown bytes it was built or decoded with.
     */
    public class BottomContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Nothing is added to the list, so the text is always "BottomContainer{}".
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          BottomContainer::class,
          "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType2.Item.BottomContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // The size equals the length of the unknown bytes; an instance built without arguments
          // sizes to 0.
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): BottomContainer {
            // With only an else branch, every tag read is kept as an unknown field.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              unknownFields = unknownFields
            )
          }

          // Redaction leaves an instance with no bytes, which encodes to nothing.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcels read through this creator are decoded by BottomContainer.ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
