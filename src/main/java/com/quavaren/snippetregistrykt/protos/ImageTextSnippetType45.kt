/*
 * Defines an immutable proto3 message that holds an ordered list of image-and-text items, where
 * each item may hold its own list of text containers, together with Wire adapters that size,
 * encode, decode and redact each level. Data flows from the outside in: the top-level adapter
 * hands each list element to Item.ADAPTER, which hands tag 5 elements to TextContainer.ADAPTER and
 * other fields to the adapters of sibling message types. Each level keeps the tags it does not
 * recognise in unknownFields, so a decode followed by an encode writes those bytes back out. Each
 * level also exposes a Parcelable CREATOR built from its adapter, and changed instances are made
 * with copy rather than builders.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Top-level message whose only declared field is the repeated items list at tag 1. Any other tag
 * read from the wire is kept in unknownFields.
 */
public class ImageTextSnippetType45(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType45, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is read and written through Item.ADAPTER as a repeated field, so an empty list produces
   * no bytes on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType45${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * This property shadows the constructor parameter of the same name. The stored list is the value
   * returned by immutableCopyOf, not the caller's argument itself.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Builders are unavailable here, and any call throws AssertionError. Derive changed instances
   * with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(items = newList) keeps the existing
   * unknownFields. Pass ByteString.EMPTY explicitly to drop them.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType45 = ImageTextSnippetType45(items, unknownFields)

  /**
   * Equality is structural. unknownFields are compared first, then items through list equality, so
   * two messages with equal items but different unparsed bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType45) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A real hash
   * of 0 is simply recomputed on each call. With an unknown-fields hash u and an items hash i, the
   * result is u * 37 + i.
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
   * Only non-empty fields are listed, so a message with no items prints as
   * ImageTextSnippetType45{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType45{", separator = ", ", postfix = "}")
  }

  /**
   * One list entry with seven fields: six singular message fields that stay null when absent, plus
   * the repeated text_containers at tag 5. Under OMIT_IDENTITY, a null singular field writes no
   * bytes at all.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val title: Text? = null,
    text_containers: List<TextContainer> = emptyList(),
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val subtitle: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // This field is declared in the class body rather than the constructor so its list can pass
    // through immutableCopyOf. Tag 5 and schemaIndex 4 still place it between title and
    // click_action in wire and schema order.
    @field:WireField(
      tag = 5,
      adapter =
          "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType45${'$'}Item${'$'}TextContainer#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4,
    )
    // Like items above, this property holds what immutableCopyOf returns. The field name is passed
    // along with the list.
    public val text_containers: List<TextContainer> = immutableCopyOf("text_containers",
        text_containers)

    // Throws on any call, as in the outer message. Use copy to change fields.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Parameters follow constructor order, which differs from tag order. title and subtitle share
    // the Text type, so named arguments are the only guard against swapping them.
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      image: Image? = this.image,
      title: Text? = this.title,
      text_containers: List<TextContainer> = this.text_containers,
      click_action: ClickAction? = this.click_action,
      subtitle: Text? = this.subtitle,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, image, title, text_containers, click_action,
        subtitle, unknownFields)

    // Every field plus unknownFields must match. A null field equals only another null in the same
    // position.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (text_containers != other.text_containers) return false
      if (click_action != other.click_action) return false
      if (subtitle != other.subtitle) return false
      return true
    }

    // Starting from the unknown-fields hash, each field is folded in as result * 37 + h in
    // declaration order, and absent fields give h = 0. Because the position matters, the same Text
    // stored in title or in subtitle yields different hashes.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + text_containers.hashCode()
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields and an empty text_containers list are left out. An item with only an image
    // prints as Item{image=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result +=
          """snippet_common_data=$snippet_common_data"""
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (text_containers.isNotEmpty()) result += """text_containers=$text_containers"""
      if (click_action != null) result += """click_action=$click_action"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for Item with LENGTH_DELIMITED encoding, so when nested in the outer list each
       * item is written as a key, a byte length and then the body.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType45.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the unknown bytes to each field's tagged size, where a null field adds 0. For
        // example, an item holding only a title whose body is 3 bytes costs 1 key byte, 1 length
        // byte and 3 body bytes, plus unknown bytes: 5 bytes in all when there are none.
        public override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          size += TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(5, value.text_containers)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          size += Text.ADAPTER.encodedSizeWithTag(7, value.subtitle)
          return size
        }

        // Fields are written in ascending tag order and unknownFields last, so re-encoded unknown
        // tags always follow the known ones, wherever they appeared in the input.
        public override fun encode(writer: ProtoWriter, value: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.text_containers)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills from the end, so these calls run in exactly the reverse order
        // of the forward encode to produce identical bytes. Reordering either method alone would
        // make the two outputs differ.
        public override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.text_containers)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Each local starts as null or empty, and any field missing from the input keeps that
        // value in the returned Item.
        public override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var image: Image? = null
          var title: Text? = null
          val text_containers = mutableListOf<TextContainer>()
          var click_action: ClickAction? = null
          var subtitle: Text? = null
          // forEachTag reads each field key in turn and runs the block. It then returns the bytes
          // that readUnknownField collected for tags not handled here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A singular field seen twice is simply assigned twice, so the later occurrence
              // replaces the earlier one rather than being merged with it.
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              // Each tag 5 occurrence appends one decoded container, so the containers keep their
              // input order.
              5 -> text_containers.add(TextContainer.ADAPTER.decode(reader))
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> subtitle = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list is passed to the constructor, which stores it through
          // immutableCopyOf.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            image = image,
            title = title,
            text_containers = text_containers,
            click_action = click_action,
            subtitle = subtitle,
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which each nested message is passed through its own adapter's redact
        // and unknownFields are dropped. No field at this level is cleared outright.
        public override fun redact(value: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          text_containers = value.text_containers.redactElements(TextContainer.ADAPTER),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets an Item be placed in an Android Parcel, using a creator built from ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serial version for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }

    // Five singular fields and nothing repeated. title and subtitle share the Text adapter, so
    // only tags 1 and 2 tell them apart on the wire.
    public class TextContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val subtitle: Text? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val separator: SeparatorData? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      public val left_image: Image? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      public val left_icon: Icon? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TextContainer, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws. New values come from copy.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Defaults keep the current values, including unknownFields, unless they are overridden by
       * name.
       */
      public fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        separator: SeparatorData? = this.separator,
        left_image: Image? = this.left_image,
        left_icon: Icon? = this.left_icon,
        unknownFields: ByteString = this.unknownFields,
      ): TextContainer = TextContainer(title, subtitle, separator, left_image, left_icon,
          unknownFields)

      /**
       * Compares unknownFields and then the five fields in declaration order, returning false at
       * the first mismatch.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (separator != other.separator) return false
        if (left_image != other.left_image) return false
        if (left_icon != other.left_icon) return false
        return true
      }

      /**
       * Uses the same cached 37-multiplier fold as Item, with 0 for each absent field.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          result = result * 37 + (separator?.hashCode() ?: 0)
          result = result * 37 + (left_image?.hashCode() ?: 0)
          result = result * 37 + (left_icon?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Fields that are null are omitted. An empty container prints as TextContainer{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (separator != null) result += """separator=$separator"""
        if (left_image != null) result += """left_image=$left_image"""
        if (left_icon != null) result += """left_icon=$left_icon"""
        return result.joinToString(prefix = "TextContainer{", separator = ", ", postfix = "}")
      }

      public companion object {
        /**
         * Adapter for TextContainer, used both by Item's tag 5 and by this class's CREATOR.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TextContainer> = object : ProtoAdapter<TextContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          TextContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType45.Item.TextContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // For example, a container holding only a separator whose body is 2 bytes costs 1 key
          // byte, 1 length byte and 2 body bytes, so 4 bytes plus any unknown bytes.
          public override fun encodedSize(value: TextContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            size += SeparatorData.ADAPTER.encodedSizeWithTag(3, value.separator)
            size += Image.ADAPTER.encodedSizeWithTag(4, value.left_image)
            size += Icon.ADAPTER.encodedSizeWithTag(5, value.left_icon)
            return size
          }

          // Ascending tag order, with unknownFields appended after the known fields.
          public override fun encode(writer: ProtoWriter, value: TextContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.separator)
            Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
            Icon.ADAPTER.encodeWithTag(writer, 5, value.left_icon)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror image of the forward encode, so the reversed buffer reads in tag order 1 to 5
          // followed by the unknown bytes.
          public override fun encode(writer: ReverseProtoWriter, value: TextContainer) {
            writer.writeBytes(value.unknownFields)
            Icon.ADAPTER.encodeWithTag(writer, 5, value.left_icon)
            Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
            SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.separator)
            Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // There is no repeated field here, so every tag from 1 to 5 assigns a single local, and
          // a repeated tag keeps its last value.
          public override fun decode(reader: ProtoReader): TextContainer {
            var title: Text? = null
            var subtitle: Text? = null
            var separator: SeparatorData? = null
            var left_image: Image? = null
            var left_icon: Icon? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                3 -> separator = SeparatorData.ADAPTER.decode(reader)
                4 -> left_image = Image.ADAPTER.decode(reader)
                5 -> left_icon = Icon.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TextContainer(
              title = title,
              subtitle = subtitle,
              separator = separator,
              left_image = left_image,
              left_icon = left_icon,
              unknownFields = unknownFields
            )
          }

          // Redacts each present nested message through its own adapter and clears unknownFields.
          // Null fields stay null.
          public override fun redact(value: TextContainer): TextContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
            left_image = value.left_image?.let(Image.ADAPTER::redact),
            left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable creator built from this class's ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TextContainer> =
            AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  public companion object {
    /**
     * Adapter for the top-level message. It only needs Item.ADAPTER in repeated form, plus the
     * unknown bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType45> = object :
        ProtoAdapter<ImageTextSnippetType45>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType45::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType45", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each item costs a 1-byte key for tag 1, a length and its body. Two items of 5 and 4 bytes
      // give 7 + 6 = 13 bytes plus unknown bytes, while an empty list gives only the unknown size.
      public override fun encodedSize(value: ImageTextSnippetType45): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, value: ImageTextSnippetType45) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the writer fills backward, which places them last in the
      // finished output.
      public override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType45) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Items are appended in the order their tag 1 entries appear. Other tags are collected as
      // unknown bytes.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType45 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType45(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item through Item.ADAPTER, which recurses into the containers, and drops
      // this level's unknownFields as well.
      public override fun redact(value: ImageTextSnippetType45): ImageTextSnippetType45 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the top-level message, built from ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType45> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
