/*
 * Holds a protobuf message made of an ordered list of Item entries. Each Item bundles optional
 * nested messages (image, subtitle text, gradient, container, color, click action, common data)
 * plus a corner radius, and Item also nests an empty BottomContainer message. Every class pairs
 * value semantics (equals, cached hashCode, toString, copy) with a companion ProtoAdapter that
 * sizes, writes, reads and redacts the wire form, and with a Parcelable CREATOR that sends Android
 * parceling through that adapter. Decoding passes from the outer adapter into Item.ADAPTER once
 * per tag-1 record. Tags a class does not declare are kept in unknownFields and written back out
 * on encode.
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
 * Top-level message whose only declared field is the repeated tag-1 items list; any other tag read
 * by ADAPTER lands in unknownFields, which the AndroidMessage base holds.
 */
public class ImageTextSnippetType5(
  items: List<ImageTextSnippetType5.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType5, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED means each element is written as its own length-delimited tag-1 record, so an empty
   * list writes nothing at all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType5\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through Wire's immutableCopyOf rather than as passed, so later changes to the caller's
   * list, such as the MutableList built in decode, do not show through this field.
   */
  public val items: List<ImageTextSnippetType5.Item> = immutableCopyOf("items", items)

  /**
   * Hidden from Kotlin callers and always throws AssertionError; build instances with the
   * constructor or copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages match only when their unknownFields bytes and items lists are both equal, so an
   * otherwise identical message that carries an extra unknown tag is not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType5) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, where 0 means not yet computed; a
   * message whose real hash is 0 is simply recomputed on every call, which is harmless because the
   * fields never change.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines as unknownHash * 37 + itemsHash in wrapping Int arithmetic; for example, hashes 2
      // and 5 give 2 * 37 + 5 = 79.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-empty fields and never shows unknownFields, so a message with no items prints
   * as "ImageTextSnippetType5{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType5{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; the constructor runs immutableCopyOf again, so
   * a list passed here is not shared with the caller either.
   */
  public fun copy(
    items: List<ImageTextSnippetType5.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType5 = ImageTextSnippetType5(items, unknownFields)

  public companion object {
    // LENGTH_DELIMITED because the message is nested as a byte block inside parents; the string is
    // its type URL, PROTO_3 selects proto3 default-omission rules, and the last argument names the
    // schema source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType5> = object : ProtoAdapter<ImageTextSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType5::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType5",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match encode byte for byte, because a parent uses this number as the length prefix
      // when nesting the message; it adds the raw unknown bytes to the tagged, length-prefixed
      // size of every item.
      override fun encodedSize(`value`: ImageTextSnippetType5): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType5.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType5) {
        // Known fields go out before the unknown bytes, so re-encoded unknown tags always follow
        // the tag-1 records.
        ImageTextSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run in the
      // reverse of the forward encode to give the same final byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType5) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag reads tags until the end of this message and returns, as a ByteString, whatever
      // readUnknownField collected along the way.
      override fun decode(reader: ProtoReader): ImageTextSnippetType5 {
        val items = mutableListOf<ImageTextSnippetType5.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item, keeping wire order; input with no tag 1 decodes
            // to an empty list.
            1 -> items.add(ImageTextSnippetType5.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType5(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields and redacts every item through Item.ADAPTER; the list keeps its
      // length and order.
      override fun redact(`value`: ImageTextSnippetType5): ImageTextSnippetType5 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType5.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parceling writes and reads this message through ADAPTER's encoded bytes, so the
    // parceled form is the proto form.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType5> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Every message-typed field is nullable, with null meaning absent; corner_radius is a plain
   * Double whose 0.0 default is treated as absent because of OMIT_IDENTITY.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val bottom_subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 2,
    )
    public val bottom_gradient: Gradient? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      schemaIndex = 3,
    )
    public val bottom_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 4,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 6,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 7,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Same hidden builder as the outer class: calling it always throws AssertionError.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then all eight declared fields, in declaration order.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (bottom_subtitle != other.bottom_subtitle) return false
      if (bottom_gradient != other.bottom_gradient) return false
      if (bottom_container != other.bottom_container) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // A null field adds 0 and corner_radius adds its Double hash; because each step multiplies the
    // running total by 37 first, swapping values between two fields changes the hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_gradient?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped, but corner_radius is always printed, so a default Item shows as
    // "Item{corner_radius=0.0}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.image != null) result += """image=${this.image}"""
      if (this.bottom_subtitle != null) result += """bottom_subtitle=${this.bottom_subtitle}"""
      if (this.bottom_gradient != null) result += """bottom_gradient=${this.bottom_gradient}"""
      if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      result += """corner_radius=${this.corner_radius}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Produces a new Item with only the named arguments changed; nested messages are passed along
    // by reference, which is sound because they are immutable messages too.
    public fun copy(
      image: Image? = this.image,
      bottom_subtitle: Text? = this.bottom_subtitle,
      bottom_gradient: Gradient? = this.bottom_gradient,
      bottom_container: ContainerSnippetType1? = this.bottom_container,
      bg_color: Color? = this.bg_color,
      corner_radius: Double = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, bottom_subtitle, bottom_gradient, bottom_container, bg_color, corner_radius, click_action, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType5.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A null field adds 0 bytes. corner_radius counts only when it is non-zero: 8.0 adds 9
        // bytes, one tag byte (6 << 3 | 1 = 49) plus eight bytes of fixed64.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.bottom_subtitle)
          size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bottom_gradient)
          size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
          size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
          // This check must stay identical to the ones in both encode methods, or the length
          // prefix written by a parent would disagree with the bytes actually emitted.
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.corner_radius)
          size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.bottom_subtitle)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.bottom_gradient)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Walks tags 8 down to 1 after the unknown bytes so that the reversed buffer reads 1
        // through 8 and then the unknown bytes, matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.bottom_gradient)
          Text.ADAPTER.encodeWithTag(writer, 2, value.bottom_subtitle)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Each local starts at its proto3 default, so a tag that never appears leaves null or 0.0;
        // when a tag occurs twice, the later value replaces the earlier one.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var bottom_subtitle: Text? = null
          var bottom_gradient: Gradient? = null
          var bottom_container: ContainerSnippetType1? = null
          var bg_color: Color? = null
          var corner_radius: Double = 0.0
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> bottom_subtitle = Text.ADAPTER.decode(reader)
              3 -> bottom_gradient = Gradient.ADAPTER.decode(reader)
              4 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)
              5 -> bg_color = Color.ADAPTER.decode(reader)
              // Reads a fixed 64-bit value, so a 0.0 that was written explicitly decodes the same
              // as an absent field.
              6 -> corner_radius = DOUBLE.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            bottom_subtitle = bottom_subtitle,
            bottom_gradient = bottom_gradient,
            bottom_container = bottom_container,
            bg_color = bg_color,
            corner_radius = corner_radius,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message recursively and drops the unknown bytes;
        // corner_radius is not passed, so copy keeps its value unchanged.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          bottom_subtitle = value.bottom_subtitle?.let(Text.ADAPTER::redact),
          bottom_gradient = value.bottom_gradient?.let(Gradient.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0L for Java serialization of the message.
      private const val serialVersionUID: Long = 0L
    }

    // Declares no fields, so every tag read for it is kept in unknownFields and carried through
    // unchanged.
    public class BottomContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equal exactly when the unknown bytes are equal, since there is nothing else to compare.
       */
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

      /**
       * Always yields "BottomContainer{}", because there are no known fields and unknown bytes are
       * never printed.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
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
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType5.Item.BottomContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Equals the unknown byte count, so a BottomContainer built with defaults encodes to
          // zero bytes.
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

          // Every tag falls to the else branch, so all input bytes end up in unknownFields.
          override fun decode(reader: ProtoReader): BottomContainer {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              unknownFields = unknownFields
            )
          }

          // Dropping the unknown bytes leaves nothing, so the result is always an empty
          // BottomContainer.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
