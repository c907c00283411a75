/*
 * Defines a proto3 message that holds a repeated list of Item entries, and the nested Item
 * message, which bundles up to ten optional sub-messages: an image, subtitle text, three tags, a
 * container, an identity, a click action, common snippet data and a toggle image. Each class has a
 * ProtoAdapter in its companion that sizes, writes (forward or in reverse), reads and redacts it,
 * and the outer adapter hands each list element to Item.ADAPTER. Bytes for tags the decoder does
 * not know are kept in unknownFields and written back on encode, so data survives a decode-encode
 * round trip. Instances are immutable, changes go through copy, and CREATOR lets them cross
 * Android Parcel boundaries through the adapter.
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
 * Message whose only schema field is the repeated items list; unknownFields carries any
 * unrecognised bytes from decoding.
 */
class ImageTextSnippetType4(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType4, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field 1 is repeated, so each list element is written as its own tag-1 record; the ${'$'}
   * escape puts a literal dollar sign in the adapter name, which is the JVM separator for the
   * nested Item class.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType4${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list goes through immutableCopyOf instead of being stored directly, so the cached hashCode
   * and equals see a list the caller cannot change through this property afterwards.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws; callers build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // JvmField exposes the adapter as a plain static field; LENGTH_DELIMITED is used because a
    // message is embedded as length-prefixed bytes, and the null identity means no default value
    // is omitted for the message as a whole.
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType4> = object : ProtoAdapter<ImageTextSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType4::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType4", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds the preserved unknown bytes to the size of every tagged element; an empty list adds
      // 0. For example, one item whose body is 3 bytes costs 1 tag byte + 1 length byte + 3 = 5,
      // so with no unknown fields the result is 5.
      override fun encodedSize(value: ImageTextSnippetType4): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Forward writer: the known field comes first, then the raw unknown bytes, matching the
      // order in which encodedSize counted them.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType4) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order to the forward encode, and the finished bytes come out in the same order.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType4) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag-1 record appends one decoded Item, so the list keeps wire order and grows across
      // repeated or interleaved occurrences; any other tag is read as unknown, and forEachTag
      // returns those bytes collected.
      override fun decode(reader: ProtoReader): ImageTextSnippetType4 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType4(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each element through Item.ADAPTER and drops all unknown bytes, since their content
      // cannot be inspected.
      override fun redact(value: ImageTextSnippetType4): ImageTextSnippetType4 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support goes through ADAPTER, so a message is parcelled as its protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType4> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at zero so the serialized form does not depend on a computed class fingerprint.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Only way to derive a changed instance; unspecified arguments keep the current values, and the
   * items list passes through immutableCopyOf again.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType4 = ImageTextSnippetType4(items, unknownFields)

  /**
   * Two messages are equal only when their unknown bytes and their items lists, compared element
   * by element with Item.equals, all match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType4) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning "not yet computed"; a hash that
   * really is 0 gets recomputed on every call, which is correct, just not cached. The cache is
   * only valid because every field is immutable.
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
   * An empty list is left out, so an empty message prints as ImageTextSnippetType4{}, and unknown
   * fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType4{", separator = ", ", postfix = "}")
  }

  /**
   * Every field is nullable and marked OMIT_IDENTITY, so null fields are skipped on the wire. Tag
   * 7 has no field here, so a tag-7 record is kept in unknownFields and not dropped.
   */
  class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val top_left_tag: Tag? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val bottom_left_tag: Tag? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val bottom_container: ContainerSnippetType1? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val top_right_tag: Tag? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val toggle_image: ToggleImage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      // The three Tag fields share Tag.ADAPTER and differ only by tag number (3, 4, 10), so a
      // change to a tag number must be made in every adapter method.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType4.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A null field adds 0; the total is the unknown byte count plus, for each present field,
        // its tag, length prefix and body. Keep this in step with both encode methods, or the
        // length prefixes written by parents will be wrong.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Tag.ADAPTER.encodedSizeWithTag(3, value.top_left_tag)
          size += Tag.ADAPTER.encodedSizeWithTag(4, value.bottom_left_tag)
          size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(5, value.bottom_container)
          size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          size += Tag.ADAPTER.encodedSizeWithTag(10, value.top_right_tag)
          size += ToggleImage.ADAPTER.encodedSizeWithTag(11, value.toggle_image)
          return size
        }

        // Writes present fields in ascending tag order, skipping the absent tag 7, then appends
        // the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
          Tag.ADAPTER.encodeWithTag(writer, 4, value.bottom_left_tag)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          Tag.ADAPTER.encodeWithTag(writer, 10, value.top_right_tag)
          ToggleImage.ADAPTER.encodeWithTag(writer, 11, value.toggle_image)
          writer.writeBytes(value.unknownFields)
        }

        // Exact mirror of the forward encode, from unknown bytes down to tag 1, because the
        // reverse writer prepends; any field added to one encode must be added to the other at the
        // mirrored position.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          ToggleImage.ADAPTER.encodeWithTag(writer, 11, value.toggle_image)
          Tag.ADAPTER.encodeWithTag(writer, 10, value.top_right_tag)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
          Tag.ADAPTER.encodeWithTag(writer, 4, value.bottom_left_tag)
          Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Each field starts as null and stays null if its tag never appears. If a tag occurs more
        // than once, the later record replaces the earlier one, since each branch assigns and does
        // not merge. Unmatched tags, including 7, go to unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var subtitle: Text? = null
          var top_left_tag: Tag? = null
          var bottom_left_tag: Tag? = null
          var bottom_container: ContainerSnippetType1? = null
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var top_right_tag: Tag? = null
          var toggle_image: ToggleImage? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> top_left_tag = Tag.ADAPTER.decode(reader)
              4 -> bottom_left_tag = Tag.ADAPTER.decode(reader)
              5 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              10 -> top_right_tag = Tag.ADAPTER.decode(reader)
              11 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            subtitle = subtitle,
            top_left_tag = top_left_tag,
            bottom_left_tag = bottom_left_tag,
            bottom_container = bottom_container,
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            top_right_tag = top_right_tag,
            toggle_image = toggle_image,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted through its own adapter, nulls stay null, and
        // unknown bytes are discarded.
        override fun redact(value: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          top_left_tag = value.top_left_tag?.let(Tag.ADAPTER::redact),
          bottom_left_tag = value.bottom_left_tag?.let(Tag.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          top_right_tag = value.top_right_tag?.let(Tag.ADAPTER::redact),
          toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // Every parameter defaults to the current value, so a call such as copy(subtitle = null)
    // changes one field and keeps the rest, including unknownFields.
    fun copy(
      image: Image? = this.image,
      subtitle: Text? = this.subtitle,
      top_left_tag: Tag? = this.top_left_tag,
      bottom_left_tag: Tag? = this.bottom_left_tag,
      bottom_container: ContainerSnippetType1? = this.bottom_container,
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      top_right_tag: Tag? = this.top_right_tag,
      toggle_image: ToggleImage? = this.toggle_image,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, subtitle, top_left_tag, bottom_left_tag, bottom_container, identity,
        click_action, snippet_common_data, top_right_tag, toggle_image, unknownFields)

    // Unknown bytes are compared first, then each field by its own equals; two nulls count as
    // equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (subtitle != other.subtitle) return false
      if (top_left_tag != other.top_left_tag) return false
      if (bottom_left_tag != other.bottom_left_tag) return false
      if (bottom_container != other.bottom_container) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (top_right_tag != other.top_right_tag) return false
      if (toggle_image != other.toggle_image) return false
      return true
    }

    // Same 0-means-uncached scheme as the outer class; each null field adds 0 before the multiply.
    // For example, with only unknownFields hash h and every field null, the result is h times 37
    // raised to the tenth power, wrapping on Int overflow.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (top_left_tag?.hashCode() ?: 0)
        result = result * 37 + (bottom_left_tag?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (top_right_tag?.hashCode() ?: 0)
        result = result * 37 + (toggle_image?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, so an empty Item prints as Item{}, and unknown bytes never
    // appear.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (top_left_tag != null) result += """top_left_tag=$top_left_tag"""
      if (bottom_left_tag != null) result += """bottom_left_tag=$bottom_left_tag"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (top_right_tag != null) result += """top_right_tag=$top_right_tag"""
      if (toggle_image != null) result += """toggle_image=$toggle_image"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }
  }
}
