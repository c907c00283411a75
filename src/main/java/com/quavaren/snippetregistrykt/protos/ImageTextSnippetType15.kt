/*
 * Defines an immutable protobuf message tree with Android Parcelable support: a root list of Item
 * entries, where each Item holds optional right and left containers, a ClickAction and
 * SnippetCommonData, and the right container nests a BottomContainer. Every class pairs its fields
 * with a companion ProtoAdapter that sizes, encodes, decodes and redacts it. Each message-typed
 * field is handed to that field type's own ADAPTER, so one call on the root adapter walks the
 * whole tree. Bytes for tags a class does not declare are kept in unknownFields on decode and
 * written back after the known fields on encode. Each Parcelable CREATOR is built from the same
 * adapter, so parcelling and wire encoding share one format.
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
 * Root message whose only declared field is the repeated items list at tag 1; ADAPTER and the
 * preserved unknown bytes are handed to AndroidMessage, which uses the adapter when the message is
 * parcelled or encoded.
 */
public class ImageTextSnippetType15(
  items: List<ImageTextSnippetType15.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType15, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED with a message element type means each Item is written as its own tag-1 record, since
   * message elements are never packed, and decode appends one Item per record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Held as the result of immutableCopyOf rather than as the caller's list, so the message stays
   * fixed after construction; an empty list means no items and adds no bytes when encoded.
   */
  public val items: List<ImageTextSnippetType15.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError; derive a changed message with
   * copy and named arguments instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality is by value, and unknownFields are compared first, so two roots with equal items but
   * different preserved unknown bytes are not equal; items compare element by element through
   * Item.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType15) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, with 0 meaning not yet computed; it
   * starts from the unknownFields hash and folds in items with a multiplier of 37. A message whose
   * hash really is 0 recomputes it on every call and gets the same value each time.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a root with no items prints as ImageTextSnippetType15{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType15{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance instead of mutating this one; omitted arguments keep the current values,
   * and the items list goes through immutableCopyOf again in the constructor.
   */
  public fun copy(
    items: List<ImageTextSnippetType15.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType15 = ImageTextSnippetType15(items, unknownFields)

  public companion object {
    // Single codec for the root; LENGTH_DELIMITED tells any enclosing message to write it as a
    // length-prefixed block.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType15> = object : ProtoAdapter<ImageTextSnippetType15>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType15::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must equal the byte count that encode produces, because writers use it as the length
      // prefix. Example: two Items with 3-byte and 5-byte bodies each add one tag byte and one
      // length byte, giving 5 + 7 = 12 bytes plus the unknown bytes.
      override fun encodedSize(`value`: ImageTextSnippetType15): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType15.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The forward writer puts the tag-1 records first, in list order, and then appends the
      // preserved unknown bytes as they are.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType15) {
        ImageTextSnippetType15.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
      // opposite order to the forward encode. Writing unknownFields first puts them last, which
      // keeps both encoders byte-for-byte alike.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType15) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType15.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag reads tags until this message's bytes end and returns whatever readUnknownField
      // captured. Tag 1 appends a decoded Item, so repeated records build the list in wire order,
      // and every other tag is kept as unknown bytes rather than dropped.
      override fun decode(reader: ProtoReader): ImageTextSnippetType15 {
        val items = mutableListOf<ImageTextSnippetType15.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType15.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType15(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each Item through its own adapter and clears the unknown bytes, which can't be
      // inspected field by field.
      override fun redact(`value`: ImageTextSnippetType15): ImageTextSnippetType15 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType15.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator that rebuilds a root by decoding the parcel contents with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType15> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry with four optional message fields at tags 1 to 4, each defaulting to null for
   * absent; right_container sits at tag 1 and left_container at tag 2, so the wire order is not
   * the order the names suggest.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15\$Item\$RightContainer#ADAPTER",
      schemaIndex = 0,
    )
    public val right_container: ImageTextSnippetType15.Item.RightContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15\$Item\$LeftContainer#ADAPTER",
      schemaIndex = 1,
    )
    public val left_container: ImageTextSnippetType15.Item.LeftContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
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
     * A null field equals only null, so an absent container differs from one that is present but
     * empty.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (right_container != other.right_container) return false
      if (left_container != other.left_container) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Null fields contribute 0. For an Item with only click_action set, the fold is (((u*37 +
     * 0)*37 + 0)*37 + c)*37 + 0, where u and c are the unknownFields and click_action hashes, and
     * overflow wraps in Int arithmetic.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.right_container?.hashCode() ?: 0)
        result = result * 37 + (this.left_container?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, in declaration order; for example, an Item with just
     * click_action prints as Item{click_action=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.right_container != null) result += """right_container=${this.right_container}"""
      if (this.left_container != null) result += """left_container=${this.left_container}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      right_container: ImageTextSnippetType15.Item.RightContainer? = this.right_container,
      left_container: ImageTextSnippetType15.Item.LeftContainer? = this.left_container,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(right_container, left_container, click_action, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null field, so absent containers cost nothing, while
        // a present but empty LeftContainer still costs 2 bytes: one tag byte and one zero length.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += ImageTextSnippetType15.Item.RightContainer.ADAPTER.encodedSizeWithTag(1, value.right_container)
          size += ImageTextSnippetType15.Item.LeftContainer.ADAPTER.encodedSizeWithTag(2, value.left_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order 1 to 4, and encodeWithTag skips any that are
        // null.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          ImageTextSnippetType15.Item.RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
          ImageTextSnippetType15.Item.LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in reverse so that, read front to back, the output is tags 1, 2, 3, 4 followed by
        // the unknown bytes, matching the forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          ImageTextSnippetType15.Item.LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          ImageTextSnippetType15.Item.RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
        }

        // Each field starts null and is overwritten when its tag appears, so if a tag occurs twice
        // the later value replaces the earlier one instead of merging with it; tags missing from
        // the input stay null.
        override fun decode(reader: ProtoReader): Item {
          var right_container: ImageTextSnippetType15.Item.RightContainer? = null
          var left_container: ImageTextSnippetType15.Item.LeftContainer? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> right_container = ImageTextSnippetType15.Item.RightContainer.ADAPTER.decode(reader)
              2 -> left_container = ImageTextSnippetType15.Item.LeftContainer.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            right_container = right_container,
            left_container = left_container,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Only present fields are redacted, through let on each nullable value, so a null
        // container stays null; unknownFields are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          right_container = value.right_container?.let(ImageTextSnippetType15.Item.RightContainer.ADAPTER::redact),
          left_container = value.left_container?.let(ImageTextSnippetType15.Item.LeftContainer.ADAPTER::redact),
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
     * Holds a single optional Color at tag 1; with bg_color null its body encodes to zero bytes.
     */
    public class LeftContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 0,
      )
      public val bg_color: Color? = null,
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
        if (bg_color != other.bg_color) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.bg_color?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints LeftContainer{} when bg_color is null.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        bg_color: Color? = this.bg_color,
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(bg_color, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          LeftContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item.LeftContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Example: a Color whose body takes 4 bytes adds one tag byte and one length byte,
          // giving 6 bytes plus any unknown bytes.
          override fun encodedSize(`value`: LeftContainer): Int {
            var size = value.unknownFields.size
            size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
            Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes are written first because the reverse writer prepends, which leaves them
          // after tag 1 in the final output.
          override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
            Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          }

          // If tag 1 repeats, only the last Color read is kept; every other tag goes to
          // unknownFields.
          override fun decode(reader: ProtoReader): LeftContainer {
            var bg_color: Color? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> bg_color = Color.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              bg_color = bg_color,
              unknownFields = unknownFields
            )
          }

          // Redacts the Color if one is present and clears the unknown bytes.
          override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Five optional fields at tags 1 to 5: an Image, two Text values, a nested BottomContainer and
     * a Color. title and subtitle share Text.ADAPTER and are told apart only by their tag.
     */
    public class RightContainer(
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
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 2,
      )
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15\$Item\$RightContainer\$BottomContainer#ADAPTER",
        schemaIndex = 3,
      )
      public val bottom_container: ImageTextSnippetType15.Item.RightContainer.BottomContainer? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        schemaIndex = 4,
      )
      public val bg_color: Color? = null,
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
        if (left_image != other.left_image) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (bottom_container != other.bottom_container) return false
        if (bg_color != other.bg_color) return false
        return true
      }

      /**
       * Fields are folded in tag order, so swapping the title and subtitle values breaks equality,
       * and the hash generally changes as well.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.left_image?.hashCode() ?: 0)
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.subtitle?.hashCode() ?: 0)
          result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
          result = result * 37 + (this.bg_color?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.left_image != null) result += """left_image=${this.left_image}"""
        if (this.title != null) result += """title=${this.title}"""
        if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
        if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
        if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        left_image: Image? = this.left_image,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        bottom_container: ImageTextSnippetType15.Item.RightContainer.BottomContainer? = this.bottom_container,
        bg_color: Color? = this.bg_color,
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(left_image, title, subtitle, bottom_container, bg_color, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          RightContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item.RightContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Adds each present field's tagged size to the unknown bytes; title and subtitle are
          // counted separately even when they hold equal Text.
          override fun encodedSize(`value`: RightContainer): Int {
            var size = value.unknownFields.size
            size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            size += ImageTextSnippetType15.Item.RightContainer.BottomContainer.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
            size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: RightContainer) {
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            ImageTextSnippetType15.Item.RightContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
            Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
            writer.writeBytes(value.unknownFields)
          }

          // Tags are written from 5 down to 1 because the reverse writer prepends, which yields
          // ascending order in the output.
          override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
            Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
            ImageTextSnippetType15.Item.RightContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          }

          // Tag 2 fills title and tag 3 fills subtitle; both use Text.ADAPTER, so a swapped tag
          // number would silently swap the two values.
          override fun decode(reader: ProtoReader): RightContainer {
            var left_image: Image? = null
            var title: Text? = null
            var subtitle: Text? = null
            var bottom_container: ImageTextSnippetType15.Item.RightContainer.BottomContainer? = null
            var bg_color: Color? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> left_image = Image.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                4 -> bottom_container = ImageTextSnippetType15.Item.RightContainer.BottomContainer.ADAPTER.decode(reader)
                5 -> bg_color = Color.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              left_image = left_image,
              title = title,
              subtitle = subtitle,
              bottom_container = bottom_container,
              bg_color = bg_color,
              unknownFields = unknownFields
            )
          }

          // Redacts each present nested value through its own adapter and clears the unknown
          // bytes.
          override fun redact(`value`: RightContainer): RightContainer = value.copy(
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            bottom_container = value.bottom_container?.let(ImageTextSnippetType15.Item.RightContainer.BottomContainer.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }

      /**
       * Innermost message, placed under RightContainer at its tag 4, holding one optional Text at
       * tag 1; this title is separate from RightContainer.title.
       */
      public class BottomContainer(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          schemaIndex = 0,
        )
        public val title: Text? = null,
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
          if (title != other.title) return false
          return true
        }

        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (this.title?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          if (this.title != null) result += """title=${this.title}"""
          return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        public fun copy(
          title: Text? = this.title,
          unknownFields: ByteString = this.unknownFields,
        ): BottomContainer = BottomContainer(title, unknownFields)

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
            FieldEncoding.LENGTH_DELIMITED,
            BottomContainer::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item.RightContainer.BottomContainer",
            PROTO_3,
            null,
            "protos/combined.proto"
          ) {
            override fun encodedSize(`value`: BottomContainer): Int {
              var size = value.unknownFields.size
              size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
              Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
              writer.writeBytes(value.unknownFields)
              Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // If tag 1 repeats, the last Text read is kept; all other tags are preserved in
            // unknownFields.
            override fun decode(reader: ProtoReader): BottomContainer {
              var title: Text? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = Text.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return BottomContainer(
                title = title,
                unknownFields = unknownFields
              )
            }

            // Redacts the title if one is present and clears the unknown bytes.
            override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
              title = value.title?.let(Text.ADAPTER::redact),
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
}
