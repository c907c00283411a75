/*
 * Models a list of snippet entries as immutable proto3 messages and converts them to and from wire
 * bytes and Android parcels. The root message holds a repeated field of Item. Each Item holds up
 * to four optional nested messages, one of which is a BottomContainer with five optional fields.
 * TopContainer declares no fields and keeps only the raw bytes it receives. Each type's companion
 * ADAPTER does sizing, encoding, decoding and redaction by calling the ADAPTER of each nested
 * type, so data flows from the top down on encode and from the bottom up on decode. Unknown tags
 * are kept as raw bytes and written back after the known fields.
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
 * Root message; the superclass receives ADAPTER, so all encoding, parcelling and redaction of an
 * instance goes through the companion adapter below.
 */
public class ImageTextSnippetType11(
  items: List<ImageTextSnippetType11.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType11, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Held as an immutable copy made by immutableCopyOf, so later changes to the list passed to the
   * constructor or to copy do not show through; an empty list means no tag-1 records are written.
   */
  public val items: List<ImageTextSnippetType11.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the HIDDEN deprecation hides it from Kotlin callers; copy is
   * the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only when their unknown bytes match and their items match element by
   * element, so a decoded message that carried an extra unknown tag differs from one built by hand
   * with the same items.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType11) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and cached in super.hashCode, where zero means not yet computed; a
    // result that happens to be zero is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // The multiplier is 37: if the unknown bytes hash to 2 and the list hashes to 5, the cached
      // value is 2 * 37 + 5 = 79.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as ImageTextSnippetType11{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType11{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument that is left out keeps this instance's value; the result is a new instance and
   * this one is unchanged.
   */
  public fun copy(
    items: List<ImageTextSnippetType11.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType11 = ImageTextSnippetType11(items, unknownFields)

  public companion object {
    // Shared codec for the root type; it is length-delimited, so it gets a length prefix when
    // nested, and the type URL string names the type when it is packed into an Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType11> = object : ProtoAdapter<ImageTextSnippetType11>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType11::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType11",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Writers use this size to write length prefixes, so it must agree byte for byte with what
      // encode produces.
      override fun encodedSize(`value`: ImageTextSnippetType11): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each item as its own tag-1 record: an item with a 10-byte body costs 1
        // key byte, 1 length byte and 10, so 12 bytes; an empty list adds 0.
        size += ImageTextSnippetType11.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Known fields go out in tag order and the preserved unknown bytes go last, so re-encoding a
      // decoded message keeps the fields this code does not recognise.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType11) {
        ImageTextSnippetType11.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these calls run in the opposite order
      // from the forward encoder to give the same byte layout; when a field is added, both
      // encoders must change in mirrored order.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType11) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType11.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Reads until the message ends. Each tag-1 record decodes one Item and appends it, so items
      // keep their wire order. Any other tag is captured by readUnknownField into the bytes that
      // forEachTag returns.
      override fun decode(reader: ProtoReader): ImageTextSnippetType11 {
        val items = mutableListOf<ImageTextSnippetType11.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType11.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType11(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through Item.ADAPTER and the unknown bytes are dropped; the result
      // is a new message.
      override fun redact(`value`: ImageTextSnippetType11): ImageTextSnippetType11 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType11.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds the Parcelable creator from ADAPTER, so parcelling uses the same proto encoding and
    // decoding as above.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType11> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry. Every field is optional and defaults to null, and each null field is skipped
   * when encoding and when printing.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8\$Item#ADAPTER",
      schemaIndex = 0,
    )
    public val top_container: ImageTextSnippetType8.Item? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11\$Item\$BottomContainer#ADAPTER",
      schemaIndex = 1,
    )
    public val bottom_container: ImageTextSnippetType11.Item.BottomContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 2,
    )
    public val gradient: Gradient? = null,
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
     * The unknown bytes are compared first, then the fields in declaration order; a null field
     * equals only a null field.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (gradient != other.gradient) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field contributes 0 before the next multiply, so an Item with all four fields
        // null hashes to the unknown-bytes hash times 37 to the fourth power, in Int arithmetic
        // that can wrap.
        result = result * 37 + (this.top_container?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
        result = result * 37 + (this.gradient?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only fields that are set appear; an Item with just a gradient prints as Item{gradient=...},
     * using that message's own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.top_container != null) result += """top_container=${this.top_container}"""
      if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
      if (this.gradient != null) result += """gradient=${this.gradient}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Passing null for a field clears it in the new Item, while leaving a parameter out keeps the
     * current value.
     */
    public fun copy(
      top_container: ImageTextSnippetType8.Item? = this.top_container,
      bottom_container: ImageTextSnippetType11.Item.BottomContainer? = this.bottom_container,
      gradient: Gradient? = this.gradient,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, gradient, snippet_common_data, unknownFields)

    public companion object {
      // Codec for Item; the root adapter calls it once per list element, both when encoding and
      // when decoding.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType11.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each nested adapter returns 0 for a null field, so the total is the unknown byte count
        // plus the tagged sizes of the fields that are set.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += ImageTextSnippetType8.Item.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += ImageTextSnippetType11.Item.BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          size += Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Writes tags 1 to 4 in order, each skipped when null, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          ImageTextSnippetType11.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encoder: unknown bytes first, then tags 4 down to 1. Because each
        // write is prepended, the final buffer reads tags 1 to 4 followed by the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
          ImageTextSnippetType11.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          ImageTextSnippetType8.Item.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        // Every field starts as null, so an empty input yields an Item with nothing set.
        override fun decode(reader: ProtoReader): Item {
          var top_container: ImageTextSnippetType8.Item? = null
          var bottom_container: ImageTextSnippetType11.Item.BottomContainer? = null
          var gradient: Gradient? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each occurrence is decoded and the last one
              // replaces the earlier ones; the values are not merged.
              1 -> top_container = ImageTextSnippetType8.Item.ADAPTER.decode(reader)
              2 -> bottom_container = ImageTextSnippetType11.Item.BottomContainer.ADAPTER.decode(reader)
              3 -> gradient = Gradient.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            gradient = gradient,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each set field is replaced by its adapter's redacted form, null fields stay null, and
        // the unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          top_container = value.top_container?.let(ImageTextSnippetType8.Item.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ImageTextSnippetType11.Item.BottomContainer.ADAPTER::redact),
          gradient = value.gradient?.let(Gradient.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Nested message held in Item's bottom_container. It has five optional fields under tags 1 to
     * 5: an image, a text title, an icon, a tag and a click action.
     */
    public class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 0,
      )
      public val left_image: Image? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        schemaIndex = 2,
      )
      public val right_icon: Icon? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
        schemaIndex = 3,
      )
      public val right_tag: Tag? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 4,
      )
      public val click_action: ClickAction? = null,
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
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (right_icon != other.right_icon) return false
        if (right_tag != other.right_tag) return false
        if (click_action != other.click_action) return false
        return true
      }

      /**
       * Uses the same lazy cache as the other types: the unknown-bytes hash is folded with the
       * five field hashes, multiplying by 37 at each step, with a null field counting as 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.left_image?.hashCode() ?: 0)
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.right_icon?.hashCode() ?: 0)
          result = result * 37 + (this.right_tag?.hashCode() ?: 0)
          result = result * 37 + (this.click_action?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * With no fields set, the result is BottomContainer{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.left_image != null) result += """left_image=${this.left_image}"""
        if (this.title != null) result += """title=${this.title}"""
        if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
        if (this.right_tag != null) result += """right_tag=${this.right_tag}"""
        if (this.click_action != null) result += """click_action=${this.click_action}"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        right_icon: Icon? = this.right_icon,
        right_tag: Tag? = this.right_tag,
        click_action: ClickAction? = this.click_action,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(left_image, title, right_icon, right_tag, click_action, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          BottomContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType11.Item.BottomContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // For example, with only title set and a 10-byte Text body, this returns the unknown
          // byte count plus 1 key byte, 1 length byte and 10, so 12 more bytes.
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
            size += Tag.ADAPTER.encodedSizeWithTag(4, value.right_tag)
            size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            Tag.ADAPTER.encodeWithTag(writer, 4, value.right_tag)
            ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
            writer.writeBytes(value.unknownFields)
          }

          // Writes the unknown bytes first and then tags in descending order from 5 to 1, because
          // the reverse writer prepends each write.
          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
            Tag.ADAPTER.encodeWithTag(writer, 4, value.right_tag)
            Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          override fun decode(reader: ProtoReader): BottomContainer {
            var left_image: Image? = null
            var title: Text? = null
            var right_icon: Icon? = null
            var right_tag: Tag? = null
            var click_action: ClickAction? = null
            // Tags 1 to 5 fill the matching field, and a repeated tag overwrites the earlier
            // value; tags outside that range are kept as unknown bytes instead of causing a
            // failure.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> right_icon = Icon.ADAPTER.decode(reader)
                4 -> right_tag = Tag.ADAPTER.decode(reader)
                5 -> click_action = ClickAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              left_image = left_image,
              title = title,
              right_icon = right_icon,
              right_tag = right_tag,
              click_action = click_action,
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
            right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Message with no declared fields; every tag it reads is kept as unknown bytes, so an instance
     * carries only the data it received.
     */
    public class TopContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equality reduces to comparing the unknown bytes.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopContainer) return false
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

      /**
       * Unknown bytes are not printed, so every instance prints TopContainer{} whatever it holds.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): TopContainer = TopContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          TopContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType11.Item.TopContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // With no declared fields, the encoded size is just the unknown byte count.
          override fun encodedSize(`value`: TopContainer): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: TopContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // The when has only an else branch, so every tag goes to readUnknownField.
          override fun decode(reader: ProtoReader): TopContainer {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return TopContainer(
              unknownFields = unknownFields
            )
          }

          // Clearing the unknown bytes removes all content here, so a redacted instance encodes to
          // zero bytes.
          override fun redact(`value`: TopContainer): TopContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
