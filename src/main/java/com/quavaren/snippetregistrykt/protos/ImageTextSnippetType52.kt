/*
 * Holds a protobuf message made of an ordered list of Item rows. Each row carries up to ten
 * optional nested messages (image, title and subtitle texts, tag, separator, button, click action,
 * identity, common data) and a nested MiddleContainer, which pairs two texts with an Alignment
 * enum. Every class pairs value semantics (equals, cached hashCode, toString, copy) with a
 * companion ProtoAdapter for sizing, writing, reading and redaction, plus a Parcelable CREATOR
 * built on that adapter. Decoding passes from the outer adapter to Item.ADAPTER to
 * MiddleContainer.ADAPTER, and from there into Alignment.ADAPTER. Tags a class does not declare,
 * and alignment numbers the enum does not know, are kept in unknownFields and written back out on
 * encode.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Top-level message with a single repeated tag-1 items list; all other tags are preserved in
 * unknownFields held by the AndroidMessage base.
 */
public class ImageTextSnippetType52(
  items: List<ImageTextSnippetType52.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType52, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType52\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wire's immutableCopyOf stores an immutable list instead of the argument itself, so the
   * MutableList filled during decode cannot later change the message.
   */
  public val items: List<ImageTextSnippetType52.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; instances come from the constructor or
   * from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when both the unknown bytes and the item lists match element for element.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType52) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches in the base hashCode field with 0 meaning not yet computed; for example, an
   * unknown-bytes hash of 1 and an items hash of 3 give 1 * 37 + 3 = 40.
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
   * An empty items list is left out, giving "ImageTextSnippetType52{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType52{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ImageTextSnippetType52.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType52 = ImageTextSnippetType52(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType52> = object : ProtoAdapter<ImageTextSnippetType52>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType52::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType52",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Adds the unknown byte count to the tagged, length-prefixed size of every item; parents
      // rely on this number matching encode exactly.
      override fun encodedSize(`value`: ImageTextSnippetType52): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType52.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType52) {
        ImageTextSnippetType52.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode because ReverseProtoWriter builds its output from the
      // end backwards.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType52) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType52.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects one Item per tag-1 record in wire order; forEachTag returns the bytes of every
      // other tag as unknownFields.
      override fun decode(reader: ProtoReader): ImageTextSnippetType52 {
        val items = mutableListOf<ImageTextSnippetType52.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType52.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType52(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item.ADAPTER and discards unknown bytes; the item count stays
      // the same.
      override fun redact(`value`: ImageTextSnippetType52): ImageTextSnippetType52 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType52.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType52> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The value of each constant is the integer sent on the wire, and 0 is the proto3 default.
   */
  public enum class Alignment(
    override val `value`: Int,
  ) : WireEnum {
    ALIGNMENT_TYPE_UNSPECIFIED(0),
    ALIGNMENT_TYPE_CENTER(1),
    ALIGNMENT_TYPE_LEFT(2),
    ALIGNMENT_TYPE_RIGHT(3);

    public companion object {
      /**
       * UNSPECIFIED is passed as the identity value. A number that fromValue cannot map makes
       * decode throw EnumConstantNotFoundException, which MiddleContainer's decode catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Alignment> = object : EnumAdapter<Alignment>(
        Alignment::class,
        PROTO_3,
        Alignment.ALIGNMENT_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Alignment? = Alignment.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Alignment? = when (`value`) {
        0 -> ALIGNMENT_TYPE_UNSPECIFIED
        1 -> ALIGNMENT_TYPE_CENTER
        2 -> ALIGNMENT_TYPE_LEFT
        3 -> ALIGNMENT_TYPE_RIGHT
        else -> null
      }
    }
  }

  /**
   * Ten optional message fields on tags 1 to 10; title (tag 2) and subtitle (tag 4) share the Text
   * type, so on the wire they are told apart only by their tag number.
   */
  public class Item(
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
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 2,
    )
    public val right_tag: Tag? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 4,
    )
    public val separator: SeparatorData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType52\$Item\$MiddleContainer#ADAPTER",
      schemaIndex = 5,
    )
    public val middle_container: ImageTextSnippetType52.Item.MiddleContainer? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 6,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 7,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 8,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 9,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields and then each of the ten fields; any single difference, including
    // null against non-null, makes the items unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (right_tag != other.right_tag) return false
      if (subtitle != other.subtitle) return false
      if (separator != other.separator) return false
      if (middle_container != other.middle_container) return false
      if (button != other.button) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // A null field adds 0, and each step multiplies the running total by 37 before adding, so the
    // result depends on which field holds which value.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.right_tag?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.separator?.hashCode() ?: 0)
        result = result * 37 + (this.middle_container?.hashCode() ?: 0)
        result = result * 37 + (this.button?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only non-null fields, so an Item built with defaults prints as "Item{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.right_tag != null) result += """right_tag=${this.right_tag}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.separator != null) result += """separator=${this.separator}"""
      if (this.middle_container != null) result += """middle_container=${this.middle_container}"""
      if (this.button != null) result += """button=${this.button}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Unnamed arguments keep their current values; the nested messages are shared by reference,
    // and since they are immutable this is fine.
    public fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      right_tag: Tag? = this.right_tag,
      subtitle: Text? = this.subtitle,
      separator: SeparatorData? = this.separator,
      middle_container: ImageTextSnippetType52.Item.MiddleContainer? = this.middle_container,
      button: Button? = this.button,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, title, right_tag, subtitle, separator, middle_container, button, click_action, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType52.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A null field adds 0 bytes; each present one adds a tag byte, a length varint and its own
        // encodedSize. The result is the length prefix a parent writes before this Item.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Tag.ADAPTER.encodedSizeWithTag(3, value.right_tag)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.separator)
          size += ImageTextSnippetType52.Item.MiddleContainer.ADAPTER.encodedSizeWithTag(6, value.middle_container)
          size += Button.ADAPTER.encodedSizeWithTag(7, value.button)
          size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(9, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          return size
        }

        // Writes tags 1 to 10 in ascending order, then appends the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.right_tag)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
          ImageTextSnippetType52.Item.MiddleContainer.ADAPTER.encodeWithTag(writer, 6, value.middle_container)
          Button.ADAPTER.encodeWithTag(writer, 7, value.button)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Issues tags 10 down to 1 after the unknown bytes, so the reversed buffer matches the
        // forward encode's layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          Button.ADAPTER.encodeWithTag(writer, 7, value.button)
          ImageTextSnippetType52.Item.MiddleContainer.ADAPTER.encodeWithTag(writer, 6, value.middle_container)
          SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.right_tag)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Each local starts as null, so absent tags stay absent; a tag that appears twice keeps
        // only its last value.
        override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var title: Text? = null
          var right_tag: Tag? = null
          var subtitle: Text? = null
          var separator: SeparatorData? = null
          var middle_container: ImageTextSnippetType52.Item.MiddleContainer? = null
          var button: Button? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> right_tag = Tag.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> separator = SeparatorData.ADAPTER.decode(reader)
              // Descends into MiddleContainer's adapter, which handles unknown alignment numbers
              // by itself.
              6 -> middle_container = ImageTextSnippetType52.Item.MiddleContainer.ADAPTER.decode(reader)
              7 -> button = Button.ADAPTER.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> identity = Identity.ADAPTER.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_image = left_image,
            title = title,
            right_tag = right_tag,
            subtitle = subtitle,
            separator = separator,
            middle_container = middle_container,
            button = button,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every present nested message, MiddleContainer included, and drops the unknown
        // bytes.
        override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          middle_container = value.middle_container?.let(ImageTextSnippetType52.Item.MiddleContainer.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parceling on Android goes through ADAPTER's encoded bytes.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // Holds two optional Text fields and a non-null alignment whose UNSPECIFIED default is omitted
    // from the wire because of OMIT_IDENTITY.
    public class MiddleContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val subtitle1: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 1,
      )
      public val subtitle2: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType52\$Alignment#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val alignment: ImageTextSnippetType52.Alignment = ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_UNSPECIFIED,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Matches only when the unknown bytes, both subtitles and the alignment all match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MiddleContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (alignment != other.alignment) return false
        return true
      }

      /**
       * Nullable subtitles add 0 when absent; alignment is never null, so it always adds its enum
       * hash.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.subtitle1?.hashCode() ?: 0)
          result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
          result = result * 37 + this.alignment.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * alignment is always printed, so a default container shows as
       * "MiddleContainer{alignment=ALIGNMENT_TYPE_UNSPECIFIED}".
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.subtitle1 != null) result += """subtitle1=${this.subtitle1}"""
        if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
        result += """alignment=${this.alignment}"""
        return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Builds a new container, keeping every value that is not passed as an argument.
       */
      public fun copy(
        subtitle1: Text? = this.subtitle1,
        subtitle2: Text? = this.subtitle2,
        alignment: ImageTextSnippetType52.Alignment = this.alignment,
        unknownFields: ByteString = this.unknownFields,
      ): MiddleContainer = MiddleContainer(subtitle1, subtitle2, alignment, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MiddleContainer> = object : ProtoAdapter<MiddleContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          MiddleContainer::class,
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType52.Item.MiddleContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Skips alignment when it is UNSPECIFIED; ALIGNMENT_TYPE_CENTER adds 2 bytes, the tag
          // byte 24 (3 << 3 | 0) and the varint 1.
          override fun encodedSize(`value`: MiddleContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.subtitle1)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle2)
            if (value.alignment != ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) size += ImageTextSnippetType52.Alignment.ADAPTER.encodedSizeWithTag(3, value.alignment)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: MiddleContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.subtitle1)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle2)
            // Uses the same UNSPECIFIED test as encodedSize so the bytes written match the size
            // reported to the parent.
            if (value.alignment != ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) ImageTextSnippetType52.Alignment.ADAPTER.encodeWithTag(writer, 3, value.alignment)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse of the forward order: unknown bytes first, then tags 3, 2 and 1.
          override fun encode(writer: ReverseProtoWriter, `value`: MiddleContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.alignment != ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) ImageTextSnippetType52.Alignment.ADAPTER.encodeWithTag(writer, 3, value.alignment)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle2)
            Text.ADAPTER.encodeWithTag(writer, 1, value.subtitle1)
          }

          // alignment starts at UNSPECIFIED, which is also what it stays at when tag 3 is missing.
          override fun decode(reader: ProtoReader): MiddleContainer {
            var subtitle1: Text? = null
            var subtitle2: Text? = null
            var alignment: ImageTextSnippetType52.Alignment = ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_UNSPECIFIED
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> subtitle1 = Text.ADAPTER.decode(reader)
                2 -> subtitle2 = Text.ADAPTER.decode(reader)
                // An unmapped number, for example 7, does not fail the decode: alignment keeps its
                // earlier value, and the number is kept as an unknown VARINT on tag 3.
                3 -> try {
                  alignment = ImageTextSnippetType52.Alignment.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Because the number is stored in unknownFields, encode writes tag 3 with value
                  // 7 again, so a decode-encode round trip keeps it.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return MiddleContainer(
              subtitle1 = subtitle1,
              subtitle2 = subtitle2,
              alignment = alignment,
              unknownFields = unknownFields
            )
          }

          // Redacts both subtitles and clears unknown bytes; alignment is not passed, so copy
          // keeps it as it was.
          override fun redact(`value`: MiddleContainer): MiddleContainer = value.copy(
            subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
            subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // CREATOR lets Android parcel a MiddleContainer by encoding it through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
