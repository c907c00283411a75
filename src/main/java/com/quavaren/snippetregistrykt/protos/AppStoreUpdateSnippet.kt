/*
 * Wraps a repeated list of ImageTextSnippetType1.Item entries as one proto3 message and converts
 * it to and from protobuf bytes and Android parcels. The companion ADAPTER does all the byte work.
 * encodedSize and both encode overrides write the list under tag 1, followed by any kept unknown
 * bytes. decode rebuilds the list tag by tag, and redact clears unknown bytes at every level. The
 * nested Item type declares no fields, so its adapter only carries unknown bytes through a round
 * trip. Instances are immutable, and copy makes changed versions.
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
 * Equality, hashing and encoding all include unknownFields, so two messages with the same items
 * but different unrecognized bytes are not equal.
 */
public class AppStoreUpdateSnippet(
  items: List<ImageTextSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppStoreUpdateSnippet, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * As a repeated field, an empty list writes nothing, and decode appends one element for each
   * tag-1 record, in wire order.
   */
  public val items: List<ImageTextSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, so Kotlin callers build instances with the constructor or with
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppStoreUpdateSnippet) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, where 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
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
    // An empty list is left out, so a default message prints as AppStoreUpdateSnippet{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "AppStoreUpdateSnippet{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ImageTextSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): AppStoreUpdateSnippet = AppStoreUpdateSnippet(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppStoreUpdateSnippet> = object : ProtoAdapter<AppStoreUpdateSnippet>(
      FieldEncoding.LENGTH_DELIMITED,
      AppStoreUpdateSnippet::class,
      "type.googleapis.com/zomato.ed_snippets.AppStoreUpdateSnippet",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: AppStoreUpdateSnippet): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element with its own tag and length prefix, and an empty list adds
        // 0.
        size += ImageTextSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AppStoreUpdateSnippet) {
        ImageTextSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AppStoreUpdateSnippet) {
        // The reverse writer fills its buffer from the end, so unknown bytes go first to land
        // last, and the field order is reversed to match the forward encode.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): AppStoreUpdateSnippet {
        val items = mutableListOf<ImageTextSnippetType1.Item>()
        // forEachTag reads tags until the message ends and returns the bytes of every tag it
        // skipped, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AppStoreUpdateSnippet(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and redacts each list element through its own adapter; the number of
      // elements stays the same.
      override fun redact(`value`: AppStoreUpdateSnippet): AppStoreUpdateSnippet = value.copy(
        items = value.items.redactElements(ImageTextSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AppStoreUpdateSnippet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Declares no fields, so its equality, hash and encoded form depend only on unknownFields, and
   * toString always gives Item{}.
   */
  public class Item(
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
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.AppStoreUpdateSnippet.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Item {
          // Every tag falls through to readUnknownField, so all input bytes survive as
          // unknownFields and encode writes them back unchanged.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            unknownFields = unknownFields
          )
        }

        // Redacting always leaves an Item with no bytes at all.
        override fun redact(`value`: Item): Item = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
