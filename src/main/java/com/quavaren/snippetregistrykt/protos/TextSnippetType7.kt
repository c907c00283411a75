/*
 * Models a protobuf message that holds a repeated list of Item records and converts it to and from
 * the protobuf wire format with the Wire library. Each Item nests optional text, a button, a
 * right-side container and common data, and the container in turn nests top and bottom
 * sub-containers. Every class is immutable, and changes go through copy, which builds a new
 * instance. Each class's companion ADAPTER computes sizes, encodes, decodes and redacts, and it
 * calls the nested classes' adapters for each sub-message, so one top-level decode descends
 * through the whole tree. Tags a decoder does not recognize are kept as raw bytes in unknownFields
 * and written back after the known fields; redaction drops them, and each CREATOR reuses its
 * class's ADAPTER for parceling.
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
 * The only known field is the repeated items list. Bytes of unrecognized fields from decoding
 * travel in unknownFields and are handed to the AndroidMessage base together with ADAPTER.
 */
public class TextSnippetType7(
  items: List<TextSnippetType7.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType7, Nothing>(ADAPTER, unknownFields) {
  /**
   * With the REPEATED label, each Item is its own tag-1 entry on the wire, and each entry is read
   * and written through Item.ADAPTER, which is named here by its binary class path.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType7\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * An empty list is both the default and the absent state: encoding an empty list writes no tag-1
   * entries, and decoding a message without them yields an empty list again.
   */
  public val items: List<TextSnippetType7.Item> = immutableCopyOf("items", items)

  /**
   * Hidden from Kotlin callers, and it always throws AssertionError, so copy is the only way to
   * derive a changed instance from Kotlin.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages with identical items but different preserved unknown bytes compare unequal,
   * because unknownFields is checked before the items.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType7) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, with 0 meaning "not yet computed". A
   * message whose hash actually works out to 0 therefore recomputes on every call, which is
   * harmless because the fields never change.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, if the unknownFields hash is 5 and the items hash is 2, the result is 5*37+2
      // = 187. Int overflow wraps silently, and that is acceptable for a hash.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty items list is left out, so a default instance prints as "TextSnippetType7{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TextSnippetType7{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers pass only what changes. The preserved
   * unknownFields carry over unless they are overridden.
   */
  public fun copy(
    items: List<TextSnippetType7.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType7 = TextSnippetType7(items, unknownFields)

  /**
   * ADAPTER is declared before CREATOR because the companion initializes its properties in order.
   * CREATOR reads ADAPTER during initialization and would see an uninitialized value if the two
   * were swapped.
   */
  public companion object {
    // The adapter arguments are length-delimited encoding (as for any embedded message), the type
    // URL, proto3 syntax, no identity value, and the source schema path.
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType7> = object : ProtoAdapter<TextSnippetType7>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSnippetType7::class,
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType7",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Adds the preserved unknown bytes to the tag, length prefix and body of every item; an
      // empty list adds 0. An enclosing message uses this to write the length prefix, so the
      // result must match what encode actually emits.
      override fun encodedSize(`value`: TextSnippetType7): Int {
        var size = value.unknownFields.size
        size += TextSnippetType7.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order and the unknown bytes last. A re-encoded message therefore
      // places unrecognized fields after the known ones, whatever their original position was.
      override fun encode(writer: ProtoWriter, `value`: TextSnippetType7) {
        TextSnippetType7.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backward, so the steps are mirrored. The
      // unknown bytes are written first and land last, which gives the same byte layout as the
      // forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType7) {
        writer.writeBytes(value.unknownFields)
        TextSnippetType7.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag reads the fields one by one until the message ends and returns the bytes that
      // readUnknownField captured for unrecognized tags.
      override fun decode(reader: ProtoReader): TextSnippetType7 {
        val items = mutableListOf<TextSnippetType7.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence appends a new Item, so wire order and duplicates are kept,
            // even when items are interleaved with other tags.
            1 -> items.add(TextSnippetType7.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSnippetType7(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through Item.ADAPTER, and the unknown bytes are dropped, because
      // their contents cannot be inspected field by field.
      override fun redact(`value`: TextSnippetType7): TextSnippetType7 = value.copy(
        items = value.items.redactElements(TextSnippetType7.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable writing and reading go through ADAPTER, so parcel contents follow the same
    // encoding as the wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType7> = AndroidMessage.newCreator(ADAPTER)

    // The Java serialization version id is fixed here. Changing it makes instances that were
    // serialized under the old id fail to deserialize.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry with six optional singular sub-messages on tags 1 to 6. A null field means the
   * tag is absent on the wire.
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
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 3,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType7\$Item\$RightContainer#ADAPTER",
      schemaIndex = 4,
    )
    public val right_container: TextSnippetType7.Item.RightContainer? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin and always throws, as at the top level, so use copy instead.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Fields are compared with ==, which defers to each nested class's equals; a null matches only
     * null. Differing unknown bytes alone make two Items unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (button != other.button) return false
      if (right_container != other.right_container) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Uses the same cached, multiply-by-37 fold as the top level, and a null field contributes 0.
     * Position matters: the title's hash ends up multiplied by 37^5 and subtitle1's by 37^4, so
     * the same Text set as title or as subtitle1 usually gives different hashes.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle1?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        result = result * 37 + (this.button?.hashCode() ?: 0)
        result = result * 37 + (this.right_container?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are skipped, so an Item with nothing set prints as "Item{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle1 != null) result += """subtitle1=${this.subtitle1}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      if (this.button != null) result += """button=${this.button}"""
      if (this.right_container != null) result += """right_container=${this.right_container}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Item in which only the passed arguments differ. Setting a field to null
     * through copy removes that field from later encodings.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      button: Button? = this.button,
      right_container: TextSnippetType7.Item.RightContainer? = this.right_container,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle1, subtitle2, button, right_container, snippet_common_data, unknownFields)

    public companion object {
      // Every field here is a message, so the adapter delegates all of the work to the field
      // types' own adapters.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null value, so only present fields add their tag,
        // length prefix and body.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
          size += Button.ADAPTER.encodedSizeWithTag(4, value.button)
          size += TextSnippetType7.Item.RightContainer.ADAPTER.encodedSizeWithTag(5, value.right_container)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order, with null fields skipped, and the preserved
        // unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          Button.ADAPTER.encodeWithTag(writer, 4, value.button)
          TextSnippetType7.Item.RightContainer.ADAPTER.encodeWithTag(writer, 5, value.right_container)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encoder: unknown bytes first, then tags 6 down to 1, so the
        // back-to-front output ends up in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          TextSnippetType7.Item.RightContainer.ADAPTER.encodeWithTag(writer, 5, value.right_container)
          Button.ADAPTER.encodeWithTag(writer, 4, value.button)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every field starts as null, so a tag that never appears leaves its field null in the
        // result.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var button: Button? = null
          var right_container: TextSnippetType7.Item.RightContainer? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each match assigns rather than merges, so if a tag appears more than once, the
              // last occurrence replaces earlier ones.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle1 = Text.ADAPTER.decode(reader)
              3 -> subtitle2 = Text.ADAPTER.decode(reader)
              4 -> button = Button.ADAPTER.decode(reader)
              5 -> right_container = TextSnippetType7.Item.RightContainer.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            button = button,
            right_container = right_container,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present sub-message is redacted by its own adapter, a null field stays null, and
        // the unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          right_container = value.right_container?.let(TextSnippetType7.Item.RightContainer.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Built from Item's own ADAPTER, which is declared just above for the same
      // initialization-order reason as at the top level.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version id for Item.
      private const val serialVersionUID: Long = 0L
    }

    /**
     * Holds two optional sub-containers, a scalar corner_radius that defaults to 0.0, and an
     * optional border. corner_radius is the only non-message field in this file, and the encoding
     * treats it differently.
     */
    public class RightContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType7\$Item\$RightContainer\$TopContainer#ADAPTER",
        schemaIndex = 0,
      )
      public val top_container: TextSnippetType7.Item.RightContainer.TopContainer? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType7\$Item\$RightContainer\$BottomContainer#ADAPTER",
        schemaIndex = 1,
      )
      public val bottom_container: TextSnippetType7.Item.RightContainer.BottomContainer? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val corner_radius: Double = 0.0,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
        schemaIndex = 3,
      )
      public val border: Border? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
      /**
       * Hidden from Kotlin and always throws, so use copy instead.
       */
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * corner_radius is compared as a plain Double with !=, while the other fields defer to their
       * types' equals.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RightContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (top_container != other.top_container) return false
        if (bottom_container != other.bottom_container) return false
        if (corner_radius != other.corner_radius) return false
        if (border != other.border) return false
        return true
      }

      /**
       * corner_radius is never null, so it always adds its Double hash into the fold.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (this.top_container?.hashCode() ?: 0)
          result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
          result = result * 37 + this.corner_radius.hashCode()
          result = result * 37 + (this.border?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Unlike the other fields, corner_radius is printed even at its default, so an empty
       * RightContainer prints as "RightContainer{corner_radius=0.0}".
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.top_container != null) result += """top_container=${this.top_container}"""
        if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
        result += """corner_radius=${this.corner_radius}"""
        if (this.border != null) result += """border=${this.border}"""
        return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
      }

      /**
       * corner_radius keeps its current value unless it is passed in.
       */
      public fun copy(
        top_container: TextSnippetType7.Item.RightContainer.TopContainer? = this.top_container,
        bottom_container: TextSnippetType7.Item.RightContainer.BottomContainer? = this.bottom_container,
        corner_radius: Double = this.corner_radius,
        border: Border? = this.border,
        unknownFields: ByteString = this.unknownFields,
      ): RightContainer = RightContainer(top_container, bottom_container, corner_radius, border, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          RightContainer::class,
          "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item.RightContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // corner_radius counts only when it is non-zero. A double costs a one-byte key plus 8
          // fixed bytes, so 1.5 adds 9 and 0.0 adds nothing. Because -0.0 compares equal to 0.0
          // here, -0.0 is omitted as well.
          override fun encodedSize(`value`: RightContainer): Int {
            var size = value.unknownFields.size
            size += TextSnippetType7.Item.RightContainer.TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
            size += TextSnippetType7.Item.RightContainer.BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
            if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(3, value.corner_radius)
            size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
            return size
          }

          // The same zero check as in encodedSize keeps the written bytes in agreement with the
          // computed size.
          override fun encode(writer: ProtoWriter, `value`: RightContainer) {
            TextSnippetType7.Item.RightContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
            TextSnippetType7.Item.RightContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
            if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
            Border.ADAPTER.encodeWithTag(writer, 4, value.border)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encoder: unknown bytes first, then tags 4 down to 1, including
          // the same zero check.
          override fun encode(writer: ReverseProtoWriter, `value`: RightContainer) {
            writer.writeBytes(value.unknownFields)
            Border.ADAPTER.encodeWithTag(writer, 4, value.border)
            if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
            TextSnippetType7.Item.RightContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
            TextSnippetType7.Item.RightContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          }

          // corner_radius starts at 0.0, so a message without tag 3 decodes to 0.0, the same as an
          // explicitly written zero.
          override fun decode(reader: ProtoReader): RightContainer {
            var top_container: TextSnippetType7.Item.RightContainer.TopContainer? = null
            var bottom_container: TextSnippetType7.Item.RightContainer.BottomContainer? = null
            var corner_radius: Double = 0.0
            var border: Border? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> top_container = TextSnippetType7.Item.RightContainer.TopContainer.ADAPTER.decode(reader)
                2 -> bottom_container = TextSnippetType7.Item.RightContainer.BottomContainer.ADAPTER.decode(reader)
                // DOUBLE reads the fixed 64-bit value; if tag 3 repeats, the last occurrence wins.
                3 -> corner_radius = DOUBLE.decode(reader)
                4 -> border = Border.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RightContainer(
              top_container = top_container,
              bottom_container = bottom_container,
              corner_radius = corner_radius,
              border = border,
              unknownFields = unknownFields
            )
          }

          // corner_radius is not passed to copy, so redaction keeps it unchanged. The nested
          // messages are redacted and the unknown bytes are cleared.
          override fun redact(`value`: RightContainer): RightContainer = value.copy(
            top_container = value.top_container?.let(TextSnippetType7.Item.RightContainer.TopContainer.ADAPTER::redact),
            bottom_container = value.bottom_container?.let(TextSnippetType7.Item.RightContainer.BottomContainer.ADAPTER::redact),
            border = value.border?.let(Border.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parceling goes through RightContainer's ADAPTER, which is declared just above.
        @JvmField
        public val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version id for RightContainer.
        private const val serialVersionUID: Long = 0L
      }

      /**
       * Optional title text and background color on tags 1 and 2. BottomContainer has the same
       * shape, but equals checks the exact class, so a TopContainer never equals a BottomContainer
       * with the same values.
       */
      public class TopContainer(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          schemaIndex = 0,
        )
        public val title: Text? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
          schemaIndex = 1,
        )
        public val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Hidden from Kotlin and always throws, so use copy instead.
         */
        @Deprecated(
          message = "Shouldn't be used in Kotlin",
          level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Unknown bytes are compared first, then the title and bg_color through their types'
         * equals.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is TopContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (bg_color != other.bg_color) return false
          return true
        }

        /**
         * For example, with an unknownFields hash u, a title hash t and no bg_color, the result is
         * (u*37+t)*37+0. The result is cached unless it comes out as 0.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (this.title?.hashCode() ?: 0)
            result = result * 37 + (this.bg_color?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * An instance with neither field set prints as "TopContainer{}".
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (this.title != null) result += """title=${this.title}"""
          if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
          return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Only the passed fields change; passing null removes a field from later encodings.
         */
        public fun copy(
          title: Text? = this.title,
          bg_color: Color? = this.bg_color,
          unknownFields: ByteString = this.unknownFields,
        ): TopContainer = TopContainer(title, bg_color, unknownFields)

        public companion object {
          // The type URL ends in RightContainer.TopContainer, which distinguishes it from the
          // otherwise identical BottomContainer adapter.
          @JvmField
          public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
            FieldEncoding.LENGTH_DELIMITED,
            TopContainer::class,
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item.RightContainer.TopContainer",
            PROTO_3,
            null,
            "protos/combined.proto"
          ) {
            // Absent fields add 0, and the result must match the bytes that encode writes.
            override fun encodedSize(`value`: TopContainer): Int {
              var size = value.unknownFields.size
              size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
              size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
              return size
            }

            // Tag 1, then tag 2, then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: TopContainer) {
              Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse order, so that the finished bytes match the forward encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
              writer.writeBytes(value.unknownFields)
              Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Repeated tags overwrite earlier values; unrecognized ones are gathered into
            // unknownFields.
            override fun decode(reader: ProtoReader): TopContainer {
              var title: Text? = null
              var bg_color: Color? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = Text.ADAPTER.decode(reader)
                  2 -> bg_color = Color.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return TopContainer(
                title = title,
                bg_color = bg_color,
                unknownFields = unknownFields
              )
            }

            // Both present fields go through their own adapters' redaction, and the unknown bytes
            // are dropped.
            override fun redact(`value`: TopContainer): TopContainer = value.copy(
              title = value.title?.let(Text.ADAPTER::redact),
              bg_color = value.bg_color?.let(Color.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Parceling reuses TopContainer's ADAPTER, which is declared just above.
          @JvmField
          public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

          // Fixed serialization version id for TopContainer.
          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Same two fields and tags as TopContainer, with its own adapter and type URL, so the two
       * types decode interchangeably from the same bytes but never compare equal.
       */
      public class BottomContainer(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
          schemaIndex = 0,
        )
        public val title: Text? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
          schemaIndex = 1,
        )
        public val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Hidden from Kotlin and always throws, so use copy instead.
         */
        @Deprecated(
          message = "Shouldn't be used in Kotlin",
          level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Exact class check first, then unknown bytes, title and bg_color.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is BottomContainer) return false
          if (unknownFields != other.unknownFields) return false
          if (title != other.title) return false
          if (bg_color != other.bg_color) return false
          return true
        }

        /**
         * Same cached 37-based fold as TopContainer, so two instances of these different classes
         * with equal fields can share a hash while still being unequal.
         */
        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (this.title?.hashCode() ?: 0)
            result = result * 37 + (this.bg_color?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        /**
         * An instance with neither field set prints as "BottomContainer{}".
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (this.title != null) result += """title=${this.title}"""
          if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
          return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Only the passed fields change.
         */
        public fun copy(
          title: Text? = this.title,
          bg_color: Color? = this.bg_color,
          unknownFields: ByteString = this.unknownFields,
        ): BottomContainer = BottomContainer(title, bg_color, unknownFields)

        public companion object {
          // Length-delimited message adapter with the BottomContainer type URL.
          @JvmField
          public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
            FieldEncoding.LENGTH_DELIMITED,
            BottomContainer::class,
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType7.Item.RightContainer.BottomContainer",
            PROTO_3,
            null,
            "protos/combined.proto"
          ) {
            // The size covers the unknown bytes plus each present field, and it must agree with
            // encode.
            override fun encodedSize(`value`: BottomContainer): Int {
              var size = value.unknownFields.size
              size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
              size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
              return size
            }

            // Ascending tags, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
              Text.ADAPTER.encodeWithTag(writer, 1, value.title)
              Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              writer.writeBytes(value.unknownFields)
            }

            // Mirrored order for the back-to-front writer.
            override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
              writer.writeBytes(value.unknownFields)
              Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
              Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Both fields start as null; a later duplicate tag replaces the earlier value.
            override fun decode(reader: ProtoReader): BottomContainer {
              var title: Text? = null
              var bg_color: Color? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> title = Text.ADAPTER.decode(reader)
                  2 -> bg_color = Color.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return BottomContainer(
                title = title,
                bg_color = bg_color,
                unknownFields = unknownFields
              )
            }

            // Present fields are redacted by their adapters, and the unknown bytes are cleared.
            override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
              title = value.title?.let(Text.ADAPTER::redact),
              bg_color = value.bg_color?.let(Color.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
          }

          // Parceling goes through BottomContainer's ADAPTER, which is declared just above.
          @JvmField
          public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

          // Fixed serialization version id for BottomContainer.
          private const val serialVersionUID: Long = 0L
        }
      }
    }
  }
}
