/*
 * Models a protobuf message whose known content is a repeated list of Item entries, each with an
 * optional left image, right image and title, and converts both types to and from bytes through
 * Wire adapters in the companion objects. Decoding collects every tag-1 entry in wire order and
 * keeps unrecognized tags as raw bytes, which encoding appends after the known fields. Unlike the
 * list adapter, Item's adapter tests each field for null itself before sizing or writing it.
 * Equality, hashing and redaction cover the unknown bytes at both levels.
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
 * Immutable message whose unknownFields keep the bytes of tags with no matching property. Changes
 * go through copy.
 */
public class HeaderSnippetType3(
  items: List<HeaderSnippetType3.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeaderSnippetType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType3\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf produces the read-only list exposed here from whatever list is passed,
   * including the mutable one that decode builds. An empty list means no tag-1 records.
   */
  public val items: List<HeaderSnippetType3.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so instances must come from
   * the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeaderSnippetType3) return false
    // A difference in preserved unknown bytes alone makes two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not yet computed. For example, an
   * unknownFields hash of 3 and an items hash of 1 give 3*37+1 = 112.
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
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    // Prints HeaderSnippetType3{} when the list is empty, since only non-empty fields are added.
    return result.joinToString(prefix = "HeaderSnippetType3{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<HeaderSnippetType3.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): HeaderSnippetType3 = HeaderSnippetType3(items, unknownFields)

  public companion object {
    // Adapter for the outer message. Its list field is handled by Item.ADAPTER wrapped with
    // asRepeated.
    @JvmField
    public val ADAPTER: ProtoAdapter<HeaderSnippetType3> = object : ProtoAdapter<HeaderSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED,
      HeaderSnippetType3::class,
      "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Totals the unknown bytes plus a tag-1 key, a length prefix and a body for each Item. An
      // empty list contributes 0.
      override fun encodedSize(`value`: HeaderSnippetType3): Int {
        var size = value.unknownFields.size
        size += HeaderSnippetType3.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order as separate tag-1 records, with the unknown bytes after
      // them.
      override fun encode(writer: ProtoWriter, `value`: HeaderSnippetType3) {
        HeaderSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer assembles output from the end, so the unknown bytes are written first
      // in order to land last.
      override fun encode(writer: ReverseProtoWriter, `value`: HeaderSnippetType3) {
        writer.writeBytes(value.unknownFields)
        HeaderSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): HeaderSnippetType3 {
        val items = mutableListOf<HeaderSnippetType3.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one Item, and any other tag is kept as raw bytes by
            // readUnknownField.
            1 -> items.add(HeaderSnippetType3.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HeaderSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each entry is redacted by Item.ADAPTER and the unknown bytes are dropped.
      override fun redact(`value`: HeaderSnippetType3): HeaderSnippetType3 = value.copy(
        items = value.items.redactElements(HeaderSnippetType3.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator built from ADAPTER, so parcels hold the encoded bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<HeaderSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * List entry with three optional fields: left_image at tag 1, right_image at tag 2 and title at
   * tag 3. Each is null when absent.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    val right_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Nulls compare equal. unknownFields are checked last here, which affects only the order of
     * the checks, not the result.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (left_image != other.left_image) return false
      if (right_image != other.right_image) return false
      if (title != other.title) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The cached hash folds left_image, right_image and title in that order as result*37 plus the
     * field hash, using 0 for null. With an unknownFields hash of 2 and all three fields null, the
     * result is ((2*37)*37)*37 = 202612.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (right_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are skipped, so an empty Item prints as Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (right_image != null) result += """right_image=$right_image"""
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      left_image: Image? = this.left_image,
      right_image: Image? = this.right_image,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, right_image, title, unknownFields)

    public companion object {
      // Adapter for Item under the nested type URL.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType3.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The explicit null checks mean absent fields add no bytes. This size also becomes the
        // length prefix when the Item is nested, so it must match what encode writes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          if (value.right_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.right_image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          return size
        }

        // Present fields are written in ascending tag order, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // Back-to-front mirror of the forward encode: unknown bytes, then title, right_image and
        // left_image.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.right_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.right_image)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // All fields start as null. If a tag repeats, the value decoded last replaces the earlier
        // one.
        override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var right_image: Image? = null
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> right_image = Image.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            left_image = left_image,
            right_image = right_image,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Each present image and the title are redacted by their adapters, nulls stay null, and
        // the unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          right_image = value.right_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
