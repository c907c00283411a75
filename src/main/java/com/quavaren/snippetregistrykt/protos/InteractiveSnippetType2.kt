/*
 * Models a list of items as proto3 messages with Wire adapters. Each item holds an optional left
 * and right image, a selected-image enum and optional common snippet data. The outer adapter
 * handles the repeated tag-1 field by handing each element to Item.ADAPTER for sizing, encoding,
 * decoding and redaction. Item in turn hands its nested fields to the Image and SnippetCommonData
 * adapters and to the SelectedImage enum adapter. Unknown tags are kept at both levels and written
 * back after the known fields, and each CREATOR builds Parcelable support from its class's
 * adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class InteractiveSnippetType2(
  items: List<InteractiveSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InteractiveSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.InteractiveSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not show through this message.
   */
  public val items: List<InteractiveSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List equality compares element by element, so the same items in a different order make the
   * messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InteractiveSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not yet computed. The list hash
   * depends on each item's own cached hashCode.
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
    // An empty list leaves the entry out, so a message with no items prints as
    // InteractiveSnippetType2{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "InteractiveSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Changing items goes back through the constructor, so the new list is copied again.
   */
  public fun copy(
    items: List<InteractiveSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): InteractiveSnippetType2 = InteractiveSnippetType2(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InteractiveSnippetType2> = object : ProtoAdapter<InteractiveSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      InteractiveSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.InteractiveSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // asRepeated treats each element as its own tag-1 length-delimited record, so the size is
      // the sum of the per-element tagged sizes plus the unknown bytes. An empty list adds 0.
      override fun encodedSize(`value`: InteractiveSnippetType2): Int {
        var size = value.unknownFields.size
        size += InteractiveSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InteractiveSnippetType2) {
        InteractiveSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown bytes go in first and land after the
      // items in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: InteractiveSnippetType2) {
        writer.writeBytes(value.unknownFields)
        InteractiveSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item in wire order. Item records separated by other tags
      // still collect into the one list, in the order they appear.
      override fun decode(reader: ProtoReader): InteractiveSnippetType2 {
        val items = mutableListOf<InteractiveSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(InteractiveSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InteractiveSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on each element, so unknown fields are dropped at
      // both the outer and the item level.
      override fun redact(`value`: InteractiveSnippetType2): InteractiveSnippetType2 = value.copy(
        items = value.items.redactElements(InteractiveSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<InteractiveSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The image fields and snippet_common_data are nullable, and null means absent.
   * selected_image_type defaults to UNSPECIFIED and is left off the wire while it equals that
   * value.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val right_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.InteractiveSnippetType2${'$'}Item${'$'}SelectedImage#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val selected_image_type: InteractiveSnippetType2.Item.SelectedImage = InteractiveSnippetType2.Item.SelectedImage.UNSPECIFIED,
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

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (right_image != other.right_image) return false
      if (selected_image_type != other.selected_image_type) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * A null nested message contributes 0 at its step. The enum uses its own hashCode.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.right_image?.hashCode() ?: 0)
        result = result * 37 + this.selected_image_type.hashCode()
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.right_image != null) result += """right_image=${this.right_image}"""
      // selected_image_type is always printed, even when it is UNSPECIFIED, while null message
      // fields are skipped.
      result += """selected_image_type=${this.selected_image_type}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Only the fields passed are replaced, and the others carry over from this item, including
     * unknownFields.
     */
    public fun copy(
      left_image: Image? = this.left_image,
      right_image: Image? = this.right_image,
      selected_image_type: InteractiveSnippetType2.Item.SelectedImage = this.selected_image_type,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, right_image, selected_image_type, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.InteractiveSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Only the enum has an explicit identity check. UNSPECIFIED, with wire value 0, is left
        // out here exactly as in both encode methods, so the computed size matches the bytes
        // written.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.right_image)
          if (value.selected_image_type != InteractiveSnippetType2.Item.SelectedImage.UNSPECIFIED) size += InteractiveSnippetType2.Item.SelectedImage.ADAPTER.encodedSizeWithTag(3, value.selected_image_type)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
          if (value.selected_image_type != InteractiveSnippetType2.Item.SelectedImage.UNSPECIFIED) InteractiveSnippetType2.Item.SelectedImage.ADAPTER.encodeWithTag(writer, 3, value.selected_image_type)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The fields are written in the reverse order 4, 3, 2, 1 after the unknown bytes, so the
        // final layout matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          if (value.selected_image_type != InteractiveSnippetType2.Item.SelectedImage.UNSPECIFIED) InteractiveSnippetType2.Item.SelectedImage.ADAPTER.encodeWithTag(writer, 3, value.selected_image_type)
          Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
          Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var right_image: Image? = null
          // Each local starts at the value a missing tag should yield: null for messages and
          // UNSPECIFIED for the enum.
          var selected_image_type: InteractiveSnippetType2.Item.SelectedImage = InteractiveSnippetType2.Item.SelectedImage.UNSPECIFIED
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 replaces the earlier image rather than merging with it, and the
              // same holds for tags 2 and 4.
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> right_image = Image.ADAPTER.decode(reader)
              // An enum number not listed in SelectedImage, for example 7, raises
              // EnumConstantNotFoundException. The number is then stored as a varint unknown field
              // under tag 3, so selected_image_type keeps its prior value and re-encoding writes
              // the 7 back among the unknown fields.
              3 -> try {
                selected_image_type = InteractiveSnippetType2.Item.SelectedImage.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_image = left_image,
            right_image = right_image,
            selected_image_type = selected_image_type,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters, and null fields stay null. The
        // enum value is kept, and unknown fields are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          right_image = value.right_image?.let(Image.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Each constant carries its wire number, and UNSPECIFIED(0) is the proto3 default that is
     * never written.
     */
    public enum class SelectedImage(
      override val `value`: Int,
    ) : WireEnum {
      UNSPECIFIED(0),
      IMAGE_LEFT(1),
      IMAGE_RIGHT(2),
      NONE(3);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SelectedImage> = object : EnumAdapter<SelectedImage>(
          SelectedImage::class,
          PROTO_3,
          SelectedImage.UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): SelectedImage? = SelectedImage.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): SelectedImage? = when (`value`) {
          0 -> UNSPECIFIED
          1 -> IMAGE_LEFT
          2 -> IMAGE_RIGHT
          3 -> NONE
          else -> null
        }
      }
    }
  }
}
