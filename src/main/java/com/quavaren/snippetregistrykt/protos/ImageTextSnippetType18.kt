/*
 * Defines an immutable protobuf message whose only field is a repeated list of Item messages, each
 * Item grouping optional image, text, click-action, identity and icon sub-messages under tags 1 to
 * 12. Decoding goes through the companion ADAPTER, which reads tags one by one, hands each nested
 * value to that type's own ADAPTER and keeps unrecognized tags as raw unknownFields bytes.
 * Encoding walks the same tags forward for ProtoWriter and backward for ReverseProtoWriter.
 * Instances are changed only by copy, since newBuilder always throws. The hash is cached in the
 * base class, and CREATOR parcels messages through the same adapter.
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
 * unknownFields holds the bytes of tags this schema does not know, so a decode followed by an
 * encode writes them back out rather than dropping them.
 */
public class ImageTextSnippetType18(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType18, Nothing>(ADAPTER, unknownFields) {
  /**
   * The `${'$'}` template yields a literal dollar sign, so the string names the nested class in
   * the JVM form ImageTextSnippetType18$Item, with #ADAPTER pointing at its companion field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType18${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf rather than as passed, so the exposed list is read-only and
   * does not follow later changes to the caller's list.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Every argument defaults to the current value, so copy(items = x) changes only the list and
   * keeps unknownFields.
   */
  public fun copy(
    items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType18 = ImageTextSnippetType18(items, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with equal items but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType18) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The base class's hashCode field is a cache where 0 means not yet computed, so a value that
   * really hashes to 0 is recomputed on every call; for example, unknownFields hash 5 and items
   * hash 2 give 5 * 37 + 2 = 187, with Int overflow wrapping silently.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no items prints as ImageTextSnippetType18{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType18{", separator = ", ", postfix = "}")
  }

  /**
   * This always throws, so any modified message has to come from copy.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * All twelve fields are optional; OMIT_IDENTITY means a null field writes nothing to the wire,
   * and decoding an absent tag gives null again. right_icons is a plain constructor parameter
   * rather than a property so that its list can be copied in the class body.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val subtitle3: Text? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val toggle_image: ToggleImage? = null,
    right_icons: List<Icon> = emptyList(),
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    public val top_image: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ImageTextSnippetType18.Item, Nothing>(ADAPTER, unknownFields) {
    // The tag 11 annotation sits on the body property because that is where the list is copied;
    // schemaIndex 10 keeps its schema position between toggle_image and top_image.
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 10,
    )
    // Read-only copy of the passed list, so later changes to the caller's list do not show
    // through.
    public val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)

    // Rebuilds through the constructor, so right_icons is copied again and the new instance starts
    // with an empty hash cache.
    public fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      right_title: Text? = this.right_title,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      identity: Identity? = this.identity,
      subtitle3: Text? = this.subtitle3,
      toggle_image: ToggleImage? = this.toggle_image,
      right_icons: List<Icon> = this.right_icons,
      top_image: Image? = this.top_image,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, title, subtitle1, subtitle2, right_title, click_action,
        snippet_common_data, identity, subtitle3, toggle_image, right_icons, top_image,
        unknownFields)

    // The fields are compared in declaration order after unknownFields, and the first mismatch
    // returns false; nested messages use their own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (right_title != other.right_title) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (identity != other.identity) return false
      if (subtitle3 != other.subtitle3) return false
      if (toggle_image != other.toggle_image) return false
      if (right_icons != other.right_icons) return false
      if (top_image != other.top_image) return false
      return true
    }

    // A null field contributes 0, so the order of the steps matters: swapping title and subtitle1
    // values gives a different hash. Any field added to equals must be added here too, or equal
    // messages could hash differently.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (right_title?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (subtitle3?.hashCode() ?: 0)
        result = result * 37 + (toggle_image?.hashCode() ?: 0)
        result = result * 37 + right_icons.hashCode()
        result = result * 37 + (top_image?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields and a non-empty icon list are printed, so an Item with just a title
    // prints as Item{title=...}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (right_title != null) result += """right_title=$right_title"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (identity != null) result += """identity=$identity"""
      if (subtitle3 != null) result += """subtitle3=$subtitle3"""
      if (toggle_image != null) result += """toggle_image=$toggle_image"""
      if (right_icons.isNotEmpty()) result += """right_icons=$right_icons"""
      if (top_image != null) result += """top_image=$top_image"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public companion object {
      /**
       * Builds the adapter for length-delimited Item values in proto3 syntax, identified by a type
       * URL and by the schema file it came from.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType18.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag adds nothing for a null field and otherwise counts tag, length prefix
        // and payload. The total must equal what encode writes, so a new field needs the same tag
        // here, in both encode methods, in decode and in redact.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.right_title)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          size += Text.ADAPTER.encodedSizeWithTag(9, value.subtitle3)
          size += ToggleImage.ADAPTER.encodedSizeWithTag(10, value.toggle_image)
          size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(11, value.right_icons)
          size += Image.ADAPTER.encodedSizeWithTag(12, value.top_image)
          return size
        }

        // Fields are written in ascending tag order, with unrecognized bytes appended after all
        // known fields.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle3)
          ToggleImage.ADAPTER.encodeWithTag(writer, 10, value.toggle_image)
          Icon.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.right_icons)
          Image.ADAPTER.encodeWithTag(writer, 12, value.top_image)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so calls run in the opposite order:
        // unknownFields first and tag 1 last. The finished bytes match the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Image.ADAPTER.encodeWithTag(writer, 12, value.top_image)
          Icon.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.right_icons)
          ToggleImage.ADAPTER.encodeWithTag(writer, 10, value.toggle_image)
          Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle3)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Every field starts absent; a tag missing from the input leaves it null or, for icons, an
        // empty list.
        public override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var right_title: Text? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var identity: Identity? = null
          var subtitle3: Text? = null
          var toggle_image: ToggleImage? = null
          val right_icons = mutableListOf<Icon>()
          var top_image: Image? = null
          // forEachTag calls the block once per field record and returns, as a ByteString,
          // whatever readUnknownField gathered for tags other than 1 to 12.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // For the singular tags, a later record with the same tag replaces the value read
              // earlier.
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle1 = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              5 -> right_title = Text.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> subtitle3 = Text.ADAPTER.decode(reader)
              10 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
              // Each tag 11 record adds one icon, so icons keep their order on the wire.
              11 -> right_icons.add(Icon.ADAPTER.decode(reader))
              12 -> top_image = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable icon list is handed to the constructor, which stores it as a read-only
          // copy.
          return Item(
            left_image = left_image,
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            right_title = right_title,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            identity = identity,
            subtitle3 = subtitle3,
            toggle_image = toggle_image,
            right_icons = right_icons,
            top_image = top_image,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message and every icon goes through its own adapter's redact, null
        // fields stay null, and unknownFields are cleared because their contents cannot be checked
        // field by field.
        public override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
          right_icons = value.right_icons.redactElements(Icon.ADAPTER),
          top_image = value.top_image?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support built from ADAPTER, so parceling an Item writes its protobuf encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed version number for Java serialization of the class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the adapter and parcel creator for the outer message; they rely on Item.ADAPTER for
   * every list element.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType18> = object : ProtoAdapter<ImageTextSnippetType18>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType18::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType18", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each item costs a one-byte key (field 1, length-delimited, so 1 << 3 | 2 = 10), a varint
      // length and the item's bytes: an item encoding to 10 bytes adds 1 + 1 + 10 = 12, plus the
      // size of unknownFields.
      public override fun encodedSize(`value`: ImageTextSnippetType18): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, and unrecognized bytes come after them.
      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType18) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encoder: unknownFields first, so they still end up after the
      // items.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType18) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // A message with no tag 1 decodes to an empty list, not null.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType18 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record decodes one full Item and adds it, so duplicates are kept in
            // order.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType18(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item.ADAPTER and drops this level's unknownFields; the items'
      // own unknown bytes are cleared by their redact.
      public override fun redact(`value`: ImageTextSnippetType18): ImageTextSnippetType18 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, also going through its ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType18> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
