/*
 * Defines an immutable protobuf message that holds a repeated list of image-and-text items, plus
 * its nested Item message, each with a Wire ProtoAdapter that sizes, encodes forward and in
 * reverse, decodes and redacts it. Decoding runs top-down: the outer adapter walks the tags,
 * passes each tag-1 payload to Item.ADAPTER.decode, and keeps any other tag as unknownFields
 * bytes. Item then hands each of its eight optional fields to the adapter of Image, Text,
 * Identity, ClickAction, SnippetCommonData or Button. On encode the unknown bytes are written
 * back, so unrecognised data survives a round trip. Both Parcelable CREATORs serialize through
 * these same adapters.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * Outer message holding only the item list and the raw unknown bytes, and carrying no other state;
 * equality, hashing and printing depend on just these two values.
 */
public class ImageTextSnippetType28(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType28, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType28${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through Wire's immutableCopyOf rather than kept as the list passed in; decode builds a
   * fresh mutable list and hands it in here.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * The builder type is Nothing, so every call throws; use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are part of equality, so two messages with equal items but different unread
   * bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType28) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed; a message whose hash
   * truly works out to 0 recomputes it on each call. Result is unknownFields hash times 37 plus
   * the items hash, with Int overflow wrapping.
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

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints as ImageTextSnippetType28{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType28{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new message and reuses the current items and unknownFields for any argument left out.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType28 = ImageTextSnippetType28(items, unknownFields)

  /**
   * Every field is nullable and defaults to null; with the OMIT_IDENTITY label a null field is
   * written as nothing, so an Item with all fields null encodes to just its unknown bytes.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val image: com.quavaren.snippetregistrykt.protos.Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val title: com.quavaren.snippetregistrykt.protos.Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val subtitle: com.quavaren.snippetregistrykt.protos.Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val subtitle2: com.quavaren.snippetregistrykt.protos.Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val identity: com.quavaren.snippetregistrykt.protos.Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val click_action: com.quavaren.snippetregistrykt.protos.ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val snippet_common_data: com.quavaren.snippetregistrykt.protos.SnippetCommonData? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val bottom_button: com.quavaren.snippetregistrykt.protos.Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Like the outer message, Item exposes no builder; this always throws AssertionError.
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first and then every field in tag order, returning false at the first
    // difference.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (bottom_button != other.bottom_button) return false
      return true
    }

    // Same caching as the outer hashCode; each absent field still adds 0 at its place in the
    // times-37 chain, so moving a value from title to subtitle changes the hash.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (bottom_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are printed, in tag order; an empty Item prints as Item{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (bottom_button != null) result += """bottom_button=$bottom_button"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(title = null) clears one field and
    // keeps the rest, including unknownFields.
    public fun copy(
      image: com.quavaren.snippetregistrykt.protos.Image? = this.image,
      title: com.quavaren.snippetregistrykt.protos.Text? = this.title,
      subtitle: com.quavaren.snippetregistrykt.protos.Text? = this.subtitle,
      subtitle2: com.quavaren.snippetregistrykt.protos.Text? = this.subtitle2,
      identity: com.quavaren.snippetregistrykt.protos.Identity? = this.identity,
      click_action: com.quavaren.snippetregistrykt.protos.ClickAction? = this.click_action,
      snippet_common_data: com.quavaren.snippetregistrykt.protos.SnippetCommonData? =
          this.snippet_common_data,
      bottom_button: com.quavaren.snippetregistrykt.protos.Button? = this.bottom_button,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, title, subtitle, subtitle2, identity, click_action, snippet_common_data,
        bottom_button, unknownFields)

    public companion object {
      // Adapter for Item, encoded as a length-delimited proto3 message; the type URL and proto
      // path are descriptive metadata passed to ProtoAdapter.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType28.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must match the byte count that encode writes, because a parent writer uses it as the
        // length prefix for this Item. A null field adds nothing, and each present field adds tag,
        // length and body as sized by its own adapter.
        public override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += com.quavaren.snippetregistrykt.protos.Image.ADAPTER.encodedSizeWithTag(1,
              value.image)
          size += com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodedSizeWithTag(2,
              value.title)
          size += com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodedSizeWithTag(3,
              value.subtitle)
          size += com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodedSizeWithTag(4,
              value.subtitle2)
          size += com.quavaren.snippetregistrykt.protos.Identity.ADAPTER.encodedSizeWithTag(5,
              value.identity)
          size += com.quavaren.snippetregistrykt.protos.ClickAction.ADAPTER.encodedSizeWithTag(6,
              value.click_action)
          size += com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.encodedSizeWithTag(7,
              value.snippet_common_data)
          size += com.quavaren.snippetregistrykt.protos.Button.ADAPTER.encodedSizeWithTag(8,
              value.bottom_button)
          return size
        }

        // Writes fields in ascending tag order and appends the saved unknown bytes last.
        public override fun encode(writer: ProtoWriter, `value`: Item): Unit {
          com.quavaren.snippetregistrykt.protos.Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodeWithTag(writer, 4,
              value.subtitle2)
          com.quavaren.snippetregistrykt.protos.Identity.ADAPTER.encodeWithTag(writer, 5,
              value.identity)
          com.quavaren.snippetregistrykt.protos.ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
              value.snippet_common_data)
          com.quavaren.snippetregistrykt.protos.Button.ADAPTER.encodeWithTag(writer, 8,
              value.bottom_button)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so calls run in the
        // opposite order: unknown bytes first, then tags 8 down to 1. The result has the same byte
        // layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item): Unit {
          writer.writeBytes(value.unknownFields)
          com.quavaren.snippetregistrykt.protos.Button.ADAPTER.encodeWithTag(writer, 8,
              value.bottom_button)
          com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.encodeWithTag(writer, 7,
              value.snippet_common_data)
          com.quavaren.snippetregistrykt.protos.ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          com.quavaren.snippetregistrykt.protos.Identity.ADAPTER.encodeWithTag(writer, 5,
              value.identity)
          com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          com.quavaren.snippetregistrykt.protos.Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          com.quavaren.snippetregistrykt.protos.Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Each local starts at null and stays null if its tag never appears, which matches the
        // constructor defaults.
        public override fun decode(reader: ProtoReader): Item {
          var image: com.quavaren.snippetregistrykt.protos.Image? = null
          var title: com.quavaren.snippetregistrykt.protos.Text? = null
          var subtitle: com.quavaren.snippetregistrykt.protos.Text? = null
          var subtitle2: com.quavaren.snippetregistrykt.protos.Text? = null
          var identity: com.quavaren.snippetregistrykt.protos.Identity? = null
          var click_action: com.quavaren.snippetregistrykt.protos.ClickAction? = null
          var snippet_common_data: com.quavaren.snippetregistrykt.protos.SnippetCommonData? = null
          var bottom_button: com.quavaren.snippetregistrykt.protos.Button? = null
          // forEachTag runs the block once per field read and returns the bytes gathered by
          // readUnknownField for tags other than 1 to 8.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Plain assignment, so if a tag occurs more than once the last occurrence replaces
              // earlier ones.
              1 -> image = com.quavaren.snippetregistrykt.protos.Image.ADAPTER.decode(reader)
              2 -> title = com.quavaren.snippetregistrykt.protos.Text.ADAPTER.decode(reader)
              3 -> subtitle = com.quavaren.snippetregistrykt.protos.Text.ADAPTER.decode(reader)
              4 -> subtitle2 = com.quavaren.snippetregistrykt.protos.Text.ADAPTER.decode(reader)
              5 -> identity = com.quavaren.snippetregistrykt.protos.Identity.ADAPTER.decode(reader)
              6 -> click_action = com.quavaren.snippetregistrykt.protos.ClickAction.ADAPTER.decode(reader)
              7 ->
                  snippet_common_data = com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER.decode(reader)
              8 -> bottom_button = com.quavaren.snippetregistrykt.protos.Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments keep each decoded value in its own slot, even though title, subtitle
          // and subtitle2 share the Text type.
          return Item(
            image = image,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            bottom_button = bottom_button,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is passed through its own adapter's redact, nulls stay null,
        // and unknownFields are dropped because their content cannot be inspected.
        public override fun redact(value: Item): Item = 
            value.copy(image = value.image?.let(com.quavaren.snippetregistrykt.protos.Image.ADAPTER::redact),
            title = value.title?.let(com.quavaren.snippetregistrykt.protos.Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(com.quavaren.snippetregistrykt.protos.Text.ADAPTER::redact),
            subtitle2 = value.subtitle2?.let(com.quavaren.snippetregistrykt.protos.Text.ADAPTER::redact),
            identity = value.identity?.let(com.quavaren.snippetregistrykt.protos.Identity.ADAPTER::redact),
            click_action =
            value.click_action?.let(com.quavaren.snippetregistrykt.protos.ClickAction.ADAPTER::redact),
            snippet_common_data =
            value.snippet_common_data?.let(com.quavaren.snippetregistrykt.protos.SnippetCommonData.ADAPTER::redact),
            bottom_button =
            value.bottom_button?.let(com.quavaren.snippetregistrykt.protos.Button.ADAPTER::redact),
            unknownFields = ByteString.EMPTY)
      }

      // Parcelable support that writes and reads an Item through ADAPTER, so parcels carry the
      // same bytes as the wire format.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0, so the serialized form's version does not change unless this value is edited.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the outer message's adapter and Parcelable creator as static members for Java callers
   * through JvmField.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType28> = object :
        ProtoAdapter<ImageTextSnippetType28>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType28::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType28", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated writes each item as its own tag-1 record, because messages are not packed. For
      // example, two items whose bodies are 5 bytes each cost 1 key byte, 1 length byte and 5 body
      // bytes apiece, so 14 bytes are added to the unknown bytes' size.
      public override fun encodedSize(value: ImageTextSnippetType28): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType28.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items go out in list order, and unknown bytes follow them.
      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType28): Unit {
        ImageTextSnippetType28.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType28): Unit
          {
        // Reverse order of the forward encode: unknown bytes first, then the items, which
        // asRepeated emits so that the final list order is unchanged.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType28.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): ImageTextSnippetType28 {
        // Each tag-1 record is appended in the order it was read, so list order survives a round
        // trip; input with no tag 1 yields an empty list.
        val items = mutableListOf<ImageTextSnippetType28.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType28.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType28(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, and unknownFields are cleared
      // just as in Item.
      public override fun redact(value: ImageTextSnippetType28): ImageTextSnippetType28 =
          value.copy(items = value.items.redactElements(ImageTextSnippetType28.Item.ADAPTER),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcelable creator for the outer message, serializing it through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType28> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
