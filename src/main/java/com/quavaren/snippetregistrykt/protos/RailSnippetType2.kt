/*
 * Models a second rail layout as an ordered list of Item messages, each with an image wrapped in a
 * nested ImageContainer and up to three texts, and converts all three levels to and from protobuf
 * bytes, parcels and text. Data flows outer to inner: the rail's ADAPTER writes each Item as a
 * field-1 record, Item.ADAPTER writes its container and texts, and ImageContainer.ADAPTER writes
 * the Image through Image.ADAPTER; decode and redact follow the same chain. Each level keeps its
 * own unknownFields, includes them in equals and hashCode, and clears them in redact.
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
 * The items parameter is stored through immutableCopyOf under the label "items"; all members read
 * that stored list, whose order is the order decode met the records in.
 */
public class RailSnippetType2(
  items: List<RailSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RailSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<RailSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List equality is element by element in order, so reordering the items makes two rails unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RailSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Combines the unknownFields hash h and the list hash L as h * 37 + L and caches it in the
   * inherited slot; a result of 0 is treated as not cached and recomputed.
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
   * An empty list is left out, so a rail with no items prints as RailSnippetType2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "RailSnippetType2{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<RailSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): RailSnippetType2 = RailSnippetType2(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RailSnippetType2> = object : ProtoAdapter<RailSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      RailSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.RailSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each item adds a field-1 key, a length prefix and the item's own size; two items of 5 and
      // 7 bytes with no unknown fields give (1 + 1 + 5) + (1 + 1 + 7) = 16.
      override fun encodedSize(`value`: RailSnippetType2): Int {
        var size = value.unknownFields.size
        size += RailSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RailSnippetType2) {
        RailSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RailSnippetType2) {
        writer.writeBytes(value.unknownFields)
        RailSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag-1 record is decoded as one Item and appended in arrival order; any other tag is
      // kept as unknown bytes and written back on the next encode.
      override fun decode(reader: ProtoReader): RailSnippetType2 {
        val items = mutableListOf<RailSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(RailSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RailSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Runs Item.ADAPTER.redact over every element, which reaches down to the texts and the image
      // container, and empties the rail's own unknown bytes.
      override fun redact(`value`: RailSnippetType2): RailSnippetType2 = value.copy(
        items = value.items.redactElements(RailSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RailSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * image_container wraps the Image one message level deeper, so reaching the picture means
   * reading image_container?.image. title, subtitle and subtitle2 share Text.ADAPTER, so only tags
   * 2, 3 and 4 tell them apart on the wire.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType2\$Item\$ImageContainer#ADAPTER",
      schemaIndex = 0,
    )
    public val image_container: RailSnippetType2.Item.ImageContainer? = null,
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
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields first, then the container and the three texts in tag order; the first
     * difference returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image_container != other.image_container) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      return true
    }

    /**
     * Folds the four fields into the unknownFields hash in tag order as result * 37 plus the
     * field's hash, null counting as 0, and caches the result while it is non-zero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.image_container?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are printed, so an empty Item prints as Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.image_container != null) result += """image_container=${this.image_container}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      image_container: RailSnippetType2.Item.ImageContainer? = this.image_container,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image_container, title, subtitle, subtitle2, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.RailSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Nested sizes add up level by level: an Item holding only an ImageContainer whose Image
        // encodes to 6 bytes gives a container of 1 + 1 + 6 = 8 and an Item of 1 + 1 + 8 = 10,
        // plus any unknown bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += RailSnippetType2.Item.ImageContainer.ADAPTER.encodedSizeWithTag(1, value.image_container)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          RailSnippetType2.Item.ImageContainer.ADAPTER.encodeWithTag(writer, 1, value.image_container)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          writer.writeBytes(value.unknownFields)
        }

        // Writes from tag 4 down to tag 1 with unknown bytes first, the mirror of the forward
        // encode, because the reverse writer fills its buffer from the end.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          RailSnippetType2.Item.ImageContainer.ADAPTER.encodeWithTag(writer, 1, value.image_container)
        }

        // A repeated tag keeps its last value and a missing one stays null; tags other than 1 to 4
        // are kept as unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var image_container: RailSnippetType2.Item.ImageContainer? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image_container = RailSnippetType2.Item.ImageContainer.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image_container = image_container,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            unknownFields = unknownFields
          )
        }

        // Passing image_container to ImageContainer.ADAPTER.redact also redacts the Image inside
        // it, so redaction reaches down two levels from the Item.
        override fun redact(`value`: Item): Item = value.copy(
          image_container = value.image_container?.let(RailSnippetType2.Item.ImageContainer.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Holds one optional Image as field 1. When image is null the container writes no field bytes,
     * yet a non-null but empty container inside an Item still costs 2 bytes there: a key and a
     * zero length.
     */
    public class ImageContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 0,
      )
      public val image: Image? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ImageContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (image != other.image) return false
        return true
      }

      /**
       * The hash is the unknownFields hash times 37 plus the image hash, 0 when there is no image,
       * cached in the inherited slot while non-zero.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.image?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * A container with no image prints as ImageContainer{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.image != null) result += """image=${this.image}"""
        return result.joinToString(prefix = "ImageContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        image: Image? = this.image,
        unknownFields: ByteString = this.unknownFields,
      ): ImageContainer = ImageContainer(image, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ImageContainer> = object : ProtoAdapter<ImageContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          ImageContainer::class,
          "type.googleapis.com/zomato.ed_snippets.RailSnippetType2.Item.ImageContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: ImageContainer): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ImageContainer) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.image)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes go in first so that, after the reverse writer builds from its end, they
          // follow the image just as in the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: ImageContainer) {
            writer.writeBytes(value.unknownFields)
            Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          }

          // A second tag-1 record replaces the earlier image; any other tag is kept as unknown
          // bytes.
          override fun decode(reader: ProtoReader): ImageContainer {
            var image: Image? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> image = Image.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ImageContainer(
              image = image,
              unknownFields = unknownFields
            )
          }

          // Redacts the image through Image.ADAPTER when present and clears this container's
          // unknown bytes.
          override fun redact(`value`: ImageContainer): ImageContainer = value.copy(
            image = value.image?.let(Image.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ImageContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
