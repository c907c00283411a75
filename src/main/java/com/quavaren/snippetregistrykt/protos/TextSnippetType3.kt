/*
 * Models a proto3 message with three levels of nesting. The outer message holds a repeated list of
 * Item entries, each Item holds an optional title, subtitle and BottomContainer, and
 * BottomContainer holds one optional title. Decoding starts at ADAPTER.decode, which hands each
 * tag-1 record to Item.ADAPTER.decode, which in turn hands tag 3 to
 * BottomContainer.ADAPTER.decode. Encoding and size calculation walk the same chain downward. At
 * every level, unknown tags are kept as raw bytes and written back after the known fields. Each
 * class exposes a Parcel CREATOR built from its own adapter.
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
 * Immutable; copy is the only way to derive a changed instance, and the result starts with an
 * empty hash cache.
 */
public class TextSnippetType3(
  items: List<TextSnippetType3.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType3, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field under tag 1. The constructor stores an immutable copy of the list, and an empty
   * list writes no bytes.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType3\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<TextSnippetType3.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are hidden from Kotlin and throw AssertionError if called.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes count toward equality, then the items are compared in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Hash cached in the base class, with 0 meaning not computed. Unknown bytes hashing to 4 and
   * items hashing to 7 give 4*37+7 = 155. A hash that is truly 0 is recomputed on each call.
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
   * Prints TextSnippetType3{} when the list is empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TextSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values; the list goes through the constructor's immutable
   * copy again.
   */
  public fun copy(
    items: List<TextSnippetType3.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType3 = TextSnippetType3(items, unknownFields)

  public companion object {
    // Adapter for the outer message, bound to its proto3 type URL and reused by CREATOR.
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType3> = object : ProtoAdapter<TextSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSnippetType3::class,
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Counts the unknown bytes plus tag, length prefix and body for each item, with the body
      // sized by Item.ADAPTER, which itself sizes any BottomContainer. This must match the bytes
      // encode writes.
      override fun encodedSize(`value`: TextSnippetType3): Int {
        var size = value.unknownFields.size
        size += TextSnippetType3.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes one tag-1 record per item in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TextSnippetType3) {
        TextSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes written first appear last,
      // matching the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType3) {
        writer.writeBytes(value.unknownFields)
        TextSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Appends one Item per tag-1 record in wire order and keeps every other tag as unknown
      // bytes.
      override fun decode(reader: ProtoReader): TextSnippetType3 {
        val items = mutableListOf<TextSnippetType3.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(TextSnippetType3.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches down through Item into BottomContainer; unknown bytes are cleared at
      // this level.
      override fun redact(`value`: TextSnippetType3): TextSnippetType3 = value.copy(
        items = value.items.redactElements(TextSnippetType3.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creator decoding through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry. All three fields are optional messages that default to null and are written
   * only when set.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType3\$Item\$BottomContainer#ADAPTER",
      schemaIndex = 2,
    )
    public val bottom_container: TextSnippetType3.Item.BottomContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden builder; throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknown bytes, then title, subtitle and bottom_container through their own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (bottom_container != other.bottom_container) return false
      return true
    }

    /**
     * Same cached multiply-by-37 scheme; a null field adds 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, so an empty Item prints Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments replace single fields while the others, unknown bytes included, carry over.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      bottom_container: TextSnippetType3.Item.BottomContainer? = this.bottom_container,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, bottom_container, unknownFields)

    public companion object {
      // Adapter for Item, bound to its own proto3 type URL.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType3.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Null fields add nothing. A non-null BottomContainer with no title and no unknown bytes
        // still adds 2 bytes: one tag byte and a zero length.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += TextSnippetType3.Item.BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
          return size
        }

        // Writes fields in ascending tag order, skipping nulls, then appends the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          TextSnippetType3.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
          writer.writeBytes(value.unknownFields)
        }

        // Writes fields in descending order with the unknown bytes first, because the reverse
        // writer prepends.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          TextSnippetType3.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Fields missing from the input stay null.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var bottom_container: TextSnippetType3.Item.BottomContainer? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              // Because an empty BottomContainer is still written as a zero-length record,
              // decoding gives a non-null BottomContainer back, so null and empty stay distinct. A
              // repeated tag replaces the earlier value.
              3 -> bottom_container = TextSnippetType3.Item.BottomContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            bottom_container = bottom_container,
            unknownFields = unknownFields
          )
        }

        // Redacts each set field, passing bottom_container to its own adapter, and clears the
        // unknown bytes.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(TextSnippetType3.Item.BottomContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator for Item.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Innermost message, with a single optional Text title under tag 1 and its own unknown bytes.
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
      /**
       * Hidden builder; throws AssertionError.
       */
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equal only when both the unknown bytes and the title match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        return true
      }

      /**
       * Cached hash: unknown-bytes hash times 37 plus the title hash, or plus 0 when the title is
       * null.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.title?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints BottomContainer{} when the title is null.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.title != null) result += """title=${this.title}"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps the unknown bytes unless new ones are given.
       */
      public fun copy(
        title: Text? = this.title,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(title, unknownFields)

      public companion object {
        // Adapter for BottomContainer; Item.ADAPTER calls it for tag 3.
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          BottomContainer::class,
          "type.googleapis.com/zomato.ed_snippets.TextSnippetType3.Item.BottomContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Size is the unknown bytes plus the tagged title, if present; with neither, the size is
          // 0.
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            return size
          }

          // Writes the title if it is set, then the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes go first so that they end up after the title in the reverse-built
          // output.
          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A missing title stays null; any tag other than 1 goes to the unknown bytes.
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

          // Redacts the title through Text.ADAPTER and clears the unknown bytes.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel creator for BottomContainer.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
