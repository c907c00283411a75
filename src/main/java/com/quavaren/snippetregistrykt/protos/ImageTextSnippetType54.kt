/*
 * Holds a proto3 snippet message: a list of items, each with an optional top container (image and
 * title), subtitle, bottom container (a list of image-text entries plus right text), border
 * colors, background gradient or image, common data, click action, corner radius and border width.
 * Every class is immutable and is changed through copy; its equals and hashCode also cover the
 * unknown fields kept from decoding. Each companion ProtoAdapter does the work: decode reads tags
 * in any order into locals and then builds the object, encode writes fields in tag order,
 * encodedSize must add up to exactly those bytes, and redact clears nested data and unknown
 * fields. The Parcelable CREATOR of each class is built from that same adapter.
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
 * Top-level message whose only declared content is the repeated items under tag 1; unknownFields
 * keeps the bytes of any other tag seen during decoding so that encoding writes them back.
 */
class ImageTextSnippetType54(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType54, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter string uses the binary name of the nested class, so the interpolated dollar sign
   * yields ImageTextSnippetType54$Item#ADAPTER; schemaIndex gives the field's position in the
   * schema's declaration order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType54${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor parameter goes through immutableCopyOf, and this stored property, not the
   * parameter, is what equals, hashCode, toString and the adapter read.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * This always throws, so no builder exists; use copy or the constructor to make a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(items = x) keeps the unknown fields;
   * redact depends on this and passes ByteString.EMPTY to drop them.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType54 = ImageTextSnippetType54(items, unknownFields)

  /**
   * The identity check returns early; after that, two messages with the same items but different
   * unknown bytes still compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType54) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not computed yet; a
   * message whose hash really works out to 0 is recomputed on each call. Example: with an
   * unknownFields hash of 1 and an items hash of 2, the result is 1 * 37 + 2 = 39, and Int
   * overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty item list is left out, so a default message prints as ImageTextSnippetType54{};
   * unknown fields never appear in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType54{", separator = ", ", postfix = "}")
  }

  /**
   * Header part of an item with an optional prefix image (tag 1) and title (tag 2); OMIT_IDENTITY
   * means a null field is simply not written.
   */
  class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val prefix_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * As with the outer copy, unknown fields carry over unless replaced.
     */
    fun copy(
      prefix_image: Image? = this.prefix_image,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(prefix_image, title, unknownFields)

    /**
     * Nested messages are compared with their own equals; unknown bytes count too.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (prefix_image != other.prefix_image) return false
      if (title != other.title) return false
      return true
    }

    /**
     * A null field adds 0 before the next multiply by 37, so null and a nested message whose hash
     * is 0 cannot be told apart here; equals still tells them apart.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (prefix_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are omitted, so a container with neither field prints TopContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (prefix_image != null) result += """prefix_image=$prefix_image"""
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited because this is a message type; the string after the class is its type
       * URL, followed by the proto3 syntax, no identity value, and the schema file it came from.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        TopContainer::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType54.TopContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The total must equal the byte count that either encode writes: the unknown bytes plus,
        // for each non-null field, its tag, length and body.
        override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          if (value.prefix_image != null) size += Image.ADAPTER.encodedSizeWithTag(1,
              value.prefix_image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          return size
        }

        // Fields go out in ascending tag order, and the preserved unknown bytes go last.
        override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 1,
              value.prefix_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end backward, so the steps run in reverse
        // (unknown bytes first, tag 1 last) and give the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 1,
              value.prefix_image)
        }

        // Both fields start as null, so a missing tag decodes to null rather than to an empty
        // message.
        override fun decode(reader: ProtoReader): TopContainer {
          var prefix_image: Image? = null
          var title: Text? = null
          // forEachTag reads each field in turn and returns the bytes that readUnknownField kept,
          // which become unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 occurs twice, the later value replaces the earlier one, because the
              // result is assigned and not merged.
              1 -> prefix_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainer(
            prefix_image = prefix_image,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters, nulls stay null, and the
        // unknown bytes are dropped.
        override fun redact(`value`: TopContainer): TopContainer = value.copy(
          prefix_image = value.prefix_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel reading and writing goes through ADAPTER, so a parcel carries the same fields that
       * encode covers.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * One entry of the list; tags 1 to 10 map in order onto the constructor parameters, with
   * border_colors (tag 4) as the only repeated field and radius and border_width as the only
   * scalars.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType54${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val top_container: TopContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType54${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val bottom_container: BottomContainer? = null,
    border_colors: List<Color> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val bg_image: Image? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val radius: Float = 0.0f,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val border_width: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Declared in the class body because the parameter first goes through immutableCopyOf;
    // schemaIndex 3 keeps its place between bottom_container and bg_gradient.
    @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
    )
    val border_colors: List<Color> = immutableCopyOf("border_colors", border_colors)

    // Always throws, like the other newBuilder overrides; build changed items with copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The positional call to Item must follow the constructor's parameter order exactly, with
    // border_colors fourth, or values would land in the wrong fields.
    fun copy(
      top_container: TopContainer? = this.top_container,
      subtitle: Text? = this.subtitle,
      bottom_container: BottomContainer? = this.bottom_container,
      border_colors: List<Color> = this.border_colors,
      bg_gradient: Gradient? = this.bg_gradient,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      bg_image: Image? = this.bg_image,
      radius: Float = this.radius,
      border_width: Float = this.border_width,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, subtitle, bottom_container, border_colors, bg_gradient,
        snippet_common_data, click_action, bg_image, radius, border_width, unknownFields)

    // Each field is compared in declaration order after unknown bytes; the floats use the !=
    // operator on Float values.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (subtitle != other.subtitle) return false
      if (bottom_container != other.bottom_container) return false
      if (border_colors != other.border_colors) return false
      if (bg_gradient != other.bg_gradient) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (bg_image != other.bg_image) return false
      // Radius and border width compare by value, so an item with radius 0.0f differs from one
      // with 2.0f even though both encode the other fields the same way.
      if (radius != other.radius) return false
      if (border_width != other.border_width) return false
      return true
    }

    // The same cached scheme as the outer message, folded over all ten fields, so adding a field
    // means adding a line both here and in equals.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + border_colors.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        // Float hashCode is based on the bit pattern, so 0.0f and -0.0f hash differently even
        // though the != check in equals treats them as equal.
        result = result * 37 + radius.hashCode()
        result = result * 37 + border_width.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Message and list fields appear only when set, but the two floats are always printed, so a
    // default item prints as Item{radius=0.0, border_width=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (border_colors.isNotEmpty()) result += """border_colors=$border_colors"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      if (bg_image != null) result += """bg_image=$bg_image"""
      result += """radius=$radius"""
      result += """border_width=$border_width"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Item encodes as a length-delimited message so the parent can repeat it under its own tag
       * 1.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType54.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each optional message adds its size only when non-null; border_colors is always passed
        // to the repeated adapter, which sizes the whole list under tag 4.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.top_container != null) size +=
              TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.bottom_container != null) size +=
              BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
          size += Color.ADAPTER.asRepeated().encodedSizeWithTag(4, value.border_colors)
          if (value.bg_gradient != null) size +=
              Gradient.ADAPTER.encodedSizeWithTag(5, value.bg_gradient)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(8, value.bg_image)
          // Float.equals(Any?) compares like a boxed float, so 0.0f is skipped while -0.0f is
          // counted and written; encodedSize and both encode methods must use the same test so
          // that the sizes match.
          if (!value.radius.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.radius)
          if (!value.border_width.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.border_width)
          return size
        }

        // Writes tags 1 to 10 in ascending order, then the preserved unknown bytes; each optional
        // field is guarded exactly as in encodedSize.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3,
              value.bottom_container)
          Color.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.border_colors)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.bg_gradient)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7,
              value.click_action)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bg_image)
          // A radius of 0.0f writes nothing, and decode then falls back to its 0.0f default, so
          // the value survives a round trip.
          if (!value.radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.radius)
          if (!value.border_width.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.border_width)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown bytes first, then tags 10 down to 1, so the buffer
        // filled from the end reads in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (!value.border_width.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.border_width)
          if (!value.radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.radius)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bg_image)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 5, value.bg_gradient)
          Color.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.border_colors)
          if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3,
              value.bottom_container)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
        }

        // Locals start at the same defaults as the constructor, so any tag missing from the input
        // leaves that field unset, empty or 0.0f.
        override fun decode(reader: ProtoReader): Item {
          var top_container: TopContainer? = null
          var subtitle: Text? = null
          var bottom_container: BottomContainer? = null
          // A mutable list gathers tag-4 records as they arrive; the constructor then passes it
          // through immutableCopyOf.
          val border_colors = mutableListOf<Color>()
          var bg_gradient: Gradient? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          var bg_image: Image? = null
          var radius: Float = 0.0f
          var border_width: Float = 0.0f
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_container = TopContainer.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              // Each tag-4 record appends one color, so wire order is kept even when these records
              // are interleaved with other tags.
              4 -> border_colors.add(Color.ADAPTER.decode(reader))
              5 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> bg_image = Image.ADAPTER.decode(reader)
              // A repeated scalar tag overwrites, so the last radius in the input wins.
              9 -> radius = ProtoAdapter.FLOAT.decode(reader)
              10 -> border_width = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments here, unlike the positional call in copy, so the order of the
          // arguments does not matter.
          return Item(
            top_container = top_container,
            subtitle = subtitle,
            bottom_container = bottom_container,
            border_colors = border_colors,
            bg_gradient = bg_gradient,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            bg_image = bg_image,
            radius = radius,
            border_width = border_width,
            unknownFields = unknownFields
          )
        }

        // radius and border_width are not listed, so copy keeps them as they are; nested messages
        // and each list element are redacted through their adapters, and the unknown bytes are
        // cleared.
        override fun redact(`value`: Item): Item = value.copy(
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          border_colors = value.border_colors.redactElements(Color.ADAPTER),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support built from ADAPTER, as in the other nested classes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Footer part of an item: a repeated list of image-text entries (tag 1) and an optional right
   * text (tag 2).
   */
  class BottomContainer(
    image_text_data: List<ImageTextData> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val right_text: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * schemaIndex 0 marks this as the first schema field, even though it is declared in the body
     * after right_text.
     */
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * The stored list is the one read by equals, hashCode and the adapter, not the constructor
     * argument.
     */
    val image_text_data: List<ImageTextData> = immutableCopyOf("image_text_data", image_text_data)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      image_text_data: List<ImageTextData> = this.image_text_data,
      right_text: Text? = this.right_text,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(image_text_data, right_text, unknownFields)

    /**
     * List equality is element by element in order, so the same entries in a different order are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image_text_data != other.image_text_data) return false
      if (right_text != other.right_text) return false
      return true
    }

    /**
     * The list hash goes in first and the right text second, matching the order of the schema
     * fields.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + image_text_data.hashCode()
        result = result * 37 + (right_text?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * An empty list and a null right text are both left out, giving BottomContainer{} for a
     * default instance.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image_text_data.isNotEmpty()) result +=
          """image_text_data=$image_text_data"""
      if (right_text != null) result += """right_text=$right_text"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Same adapter layout as the sibling containers, with the type URL naming this nested
       * message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType54.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The repeated adapter sizes the full list under tag 1, and the optional right text is
        // added only when non-null.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          // Each entry of image_text_data is sized here under tag 1, in the same way encode writes
          // it.
          size += ImageTextData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.image_text_data)
          if (value.right_text != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.right_text)
          return size
        }

        // The list goes out first under tag 1, then tag 2, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          ImageTextData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.image_text_data)
          if (value.right_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.right_text)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode so that the final bytes match it.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.right_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.right_text)
          ImageTextData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.image_text_data)
        }

        // Entries are collected in arrival order; a missing tag 1 leaves an empty list, never
        // null.
        override fun decode(reader: ProtoReader): BottomContainer {
          val image_text_data = mutableListOf<ImageTextData>()
          var right_text: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record adds one element rather than replacing the list.
              1 -> image_text_data.add(ImageTextData.ADAPTER.decode(reader))
              2 -> right_text = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            image_text_data = image_text_data,
            right_text = right_text,
            unknownFields = unknownFields
          )
        }

        // Each list element goes through ImageTextData.ADAPTER's redact; the right text is
        // redacted if present, and unknown bytes are dropped.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          image_text_data = value.image_text_data.redactElements(ImageTextData.ADAPTER),
          right_text = value.right_text?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator backed by this class's ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * The outer message's adapter delegates each item to Item.ADAPTER, so sizing, encoding, decoding
   * and redaction recurse down through Item into the two containers.
   */
  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Type URL and schema file are the same kind of metadata given to each nested adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType54> = object :
        ProtoAdapter<ImageTextSnippetType54>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType54::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType54",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The size is the unknown bytes plus every item's tagged, length-prefixed encoding; with no
      // items and no unknown bytes it is 0.
      override fun encodedSize(`value`: ImageTextSnippetType54): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order under tag 1, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType54) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, then the items, so the buffer filled from the end matches the forward
      // layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType54) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Items keep the order of their tag-1 records; other tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): ImageTextSnippetType54 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected list passes through immutableCopyOf in the constructor, so the message
        // does not hold the mutable list directly.
        return ImageTextSnippetType54(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through Item.ADAPTER, which in turn redacts its containers, and the
      // outer unknown bytes are cleared.
      override fun redact(`value`: ImageTextSnippetType54): ImageTextSnippetType54 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the top-level message, reading and writing through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType54> = AndroidMessage.newCreator(ADAPTER)
  }
}
