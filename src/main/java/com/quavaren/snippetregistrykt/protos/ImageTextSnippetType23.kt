/*
 * Defines a protobuf message that holds a repeated list of Item entries. Each Item has an optional
 * left and right Container, a center Image and a click action, and each Container holds an
 * optional title, subtitle and image. LeftContainer and RightContainer declare no fields, so
 * everything they decode lands in unknownFields. Every class has a companion ProtoAdapter that
 * sizes, encodes, decodes and redacts it by passing field by field to the nested types' adapters.
 * Unknown tags are kept as raw bytes on decode and appended after known fields on encode, and each
 * class exposes a Parcelable CREATOR built on its adapter.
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
 * Top-level message with one repeated field, items at tag 1, plus the unknown bytes held by the
 * AndroidMessage base.
 */
public class ImageTextSnippetType23(
  items: List<ImageTextSnippetType23.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType23, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Holds an immutable copy of the argument so the built message cannot change through the
   * caller's list; an empty list writes no tag 1 entries.
   */
  public val items: List<ImageTextSnippetType23.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin; a call from Java throws AssertionError, so instances come only from the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType23) return false
    // Unknown bytes count toward equality, so messages with equal items but different retained
    // unknown content differ.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, where 0 means not yet computed, so a true hash of 0
    // is recomputed on each call. Example: unknownFields hash u and items hash i give u*37+i.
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
    // An empty items list prints as ImageTextSnippetType23{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType23{", separator = ", ", postfix = "}")
  }

  /**
   * Produces a new instance with the given fields and leaves this one unchanged.
   */
  public fun copy(
    items: List<ImageTextSnippetType23.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType23 = ImageTextSnippetType23(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType23> = object : ProtoAdapter<ImageTextSnippetType23>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType23::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType23): Int {
        // Adds the tagged, length-prefixed size of every item to the unknown bytes' length; an
        // empty list adds 0.
        var size = value.unknownFields.size
        size += ImageTextSnippetType23.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType23) {
        // Items are written first and unknown bytes last; encodedSize must agree, since sizes feed
        // the length prefixes of enclosing messages.
        ImageTextSnippetType23.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType23) {
        // The reverse writer builds output back to front, so this reversed order still yields
        // items followed by unknown bytes.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType23.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType23 {
        val items = mutableListOf<ImageTextSnippetType23.Item>()
        // forEachTag loops until this message's bytes are used up and returns what
        // readUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 occurrence appends one Item, keeping wire order.
            1 -> items.add(ImageTextSnippetType23.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType23(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item with Item.ADAPTER and clears unknown bytes, leaving only redacted known
      // content.
      override fun redact(`value`: ImageTextSnippetType23): ImageTextSnippetType23 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType23.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType23> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Both side fields are typed Container, not LeftContainer or RightContainer. Tags 1 and 3 share
   * Container.ADAPTER and differ only by tag.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23\$Item\$Container#ADAPTER",
      schemaIndex = 0,
    )
    public val left_container: ImageTextSnippetType23.Item.Container? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val center_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23\$Item\$Container#ADAPTER",
      schemaIndex = 2,
    )
    public val right_container: ImageTextSnippetType23.Item.Container? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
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
      // Checks unknown bytes, then each field in tag order; two Items with every field null and no
      // unknown bytes are equal.
      if (unknownFields != other.unknownFields) return false
      if (left_container != other.left_container) return false
      if (center_image != other.center_image) return false
      if (right_container != other.right_container) return false
      if (click_action != other.click_action) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each null field adds 0 after the multiply, so an Item with all four fields null hashes
        // to the unknownFields hash times 37^4, wrapping on overflow.
        result = result * 37 + (this.left_container?.hashCode() ?: 0)
        result = result * 37 + (this.center_image?.hashCode() ?: 0)
        result = result * 37 + (this.right_container?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields appear, so an Item with just center_image set prints as
      // Item{center_image=...}.
      if (this.left_container != null) result += """left_container=${this.left_container}"""
      if (this.center_image != null) result += """center_image=${this.center_image}"""
      if (this.right_container != null) result += """right_container=${this.right_container}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Any parameter left out keeps this instance's value, including its unknown bytes.
     */
    public fun copy(
      left_container: ImageTextSnippetType23.Item.Container? = this.left_container,
      center_image: Image? = this.center_image,
      right_container: ImageTextSnippetType23.Item.Container? = this.right_container,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_container, center_image, right_container, click_action, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          // A null field adds 0, so an Item with nothing set and no unknown bytes measures 0
          // bytes.
          var size = value.unknownFields.size
          size += ImageTextSnippetType23.Item.Container.ADAPTER.encodedSizeWithTag(1, value.left_container)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.center_image)
          size += ImageTextSnippetType23.Item.Container.ADAPTER.encodedSizeWithTag(3, value.right_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          // Writes tags 1 to 4 in ascending order and skips nulls, then appends unknown bytes.
          ImageTextSnippetType23.Item.Container.ADAPTER.encodeWithTag(writer, 1, value.left_container)
          Image.ADAPTER.encodeWithTag(writer, 2, value.center_image)
          ImageTextSnippetType23.Item.Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Runs from tag 4 down to 1 so the backward-built output equals the forward encode.
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          ImageTextSnippetType23.Item.Container.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          Image.ADAPTER.encodeWithTag(writer, 2, value.center_image)
          ImageTextSnippetType23.Item.Container.ADAPTER.encodeWithTag(writer, 1, value.left_container)
        }

        override fun decode(reader: ProtoReader): Item {
          // All four fields start null, so tags missing from the input stay absent in the result.
          var left_container: ImageTextSnippetType23.Item.Container? = null
          var center_image: Image? = null
          var right_container: ImageTextSnippetType23.Item.Container? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A tag seen twice keeps only its later value, since each occurrence replaces the
              // local.
              1 -> left_container = ImageTextSnippetType23.Item.Container.ADAPTER.decode(reader)
              2 -> center_image = Image.ADAPTER.decode(reader)
              3 -> right_container = ImageTextSnippetType23.Item.Container.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_container = left_container,
            center_image = center_image,
            right_container = right_container,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message with its own adapter, keeps nulls as null and drops
        // unknown bytes.
        override fun redact(`value`: Item): Item = value.copy(
          left_container = value.left_container?.let(ImageTextSnippetType23.Item.Container.ADAPTER::redact),
          center_image = value.center_image?.let(Image.ADAPTER::redact),
          right_container = value.right_container?.let(ImageTextSnippetType23.Item.Container.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Content of one side of an Item: optional title and subtitle Text at tags 1 and 2 and an
     * optional Image at tag 3.
     */
    public class Container(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 2,
      )
      public val image: Image? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Container) return false
        // Equal only when unknown bytes and all three fields match; fields are checked in tag
        // order.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (image != other.image) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          // Combines hashes as ((u*37+title)*37+subtitle)*37+image, with 0 for any null field, and
          // caches the result unless it is 0.
          result = unknownFields.hashCode()
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.subtitle?.hashCode() ?: 0)
          result = result * 37 + (this.image?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an empty Container prints as Container{}.
        if (this.title != null) result += """title=${this.title}"""
        if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
        if (this.image != null) result += """image=${this.image}"""
        return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        image: Image? = this.image,
        unknownFields: ByteString = this.unknownFields,
      ): Container = Container(title, subtitle, image, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
          FieldEncoding.LENGTH_DELIMITED,
          Container::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23.Item.Container",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: Container): Int {
            // Sums the unknown bytes' length with each set field's tagged size, with null fields
            // adding nothing.
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Container) {
            // Ascending tags 1 to 3, then unknown bytes, matching the sizes reported by
            // encodedSize.
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Image.ADAPTER.encodeWithTag(writer, 3, value.image)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Container) {
            // Reverse order, image down to title, so the backward writer yields the same bytes as
            // the forward encode.
            writer.writeBytes(value.unknownFields)
            Image.ADAPTER.encodeWithTag(writer, 3, value.image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          override fun decode(reader: ProtoReader): Container {
            // Locals start null, so fields missing from the input remain null.
            var title: Text? = null
            var subtitle: Text? = null
            var image: Image? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A duplicated tag overwrites the earlier value, so the last occurrence is kept.
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> image = Image.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Container(
              title = title,
              subtitle = subtitle,
              image = image,
              unknownFields = unknownFields
            )
          }

          // Redacts title, subtitle and image through their adapters when present and clears
          // unknown bytes.
          override fun redact(`value`: Container): Container = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            image = value.image?.let(Image.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Message with no declared fields. Decode sends every tag to readUnknownField, so all its
     * content lives in unknownFields, and equality, hashing and encoding depend only on those
     * bytes.
     */
    public class LeftContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // With no fields, the hash is just the unknown bytes' hash; it is cached unless it is 0.
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // The list is always empty, so this always prints LeftContainer{} whatever unknown bytes
        // are held.
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          LeftContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23.Item.LeftContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: LeftContainer): Int {
            // The size is the length of the unknown bytes, so an instance built with defaults
            // encodes to zero bytes.
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
            // Both writers only copy the retained unknown bytes, so the output equals what was
            // decoded.
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): LeftContainer {
            // The when has only an else branch, so every tag in the input is read as unknown and
            // kept.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              unknownFields = unknownFields
            )
          }

          // Clearing the only content gives a message equal to LeftContainer().
          override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Same structure as LeftContainer, with no declared fields, under its own class and type URL,
     * so the two are never equal to each other.
     */
    public class RightContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // The hash depends only on unknownFields and is cached unless it comes out as 0.
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Always prints RightContainer{}, since retained unknown bytes are not shown.
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          RightContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType23.Item.RightContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: RightContainer): Int {
            // Encoded size is the unknown bytes' length, and 0 for an empty instance.
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): RightContainer {
            // Every tag falls to the else branch and is kept as unknown bytes.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              unknownFields = unknownFields
            )
          }

          // Returns an instance with no content, equal to RightContainer().
          override fun redact(`value`: RightContainer): RightContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
