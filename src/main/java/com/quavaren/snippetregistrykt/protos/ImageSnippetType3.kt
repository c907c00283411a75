/*
 * Models a list of image items as immutable proto3 messages. Each Item holds an Image plus an
 * optional OverlayContainer, a click action, an OverlayContainerType, an identity and snippet
 * common data. ImageSnippetType3.ADAPTER reads and writes items as repeated tag-1 records,
 * delegating each to Item.ADAPTER, which in turn delegates to Image.ADAPTER,
 * OverlayContainer.ADAPTER and the other field adapters. Decoding fills defaults and keeps
 * unrecognised tags and unknown enum numbers in unknownFields. Encoding writes those bytes back
 * after known fields, and redact recurses through nested messages while dropping unknown bytes.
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
 * The only declared field is items, a repeated message. ImageSnippetType3() holds an empty list
 * and writes nothing but its retained unknown bytes.
 */
public class ImageSnippetType3(
  items: List<ImageSnippetType3.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageSnippetType3, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation sits on the body property because the constructor's items argument is only a
   * parameter. REPEATED means one tag-1 record per element.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType3\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Keeps an unmodifiable copy, so changes to the caller's list, or to decode's mutable list,
   * after construction can't reach this message or its cached hash.
   */
  public val items: List<ImageSnippetType3.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when both the unknown bytes and the item lists match; list equality compares items
   * pairwise in order, recursing into each Item.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached hash: with unknownFields hash U and list hash L, the result is U*37 + L. It is stored
   * in super.hashCode unless it is 0, in which case it is recomputed on each call.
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
   * items is shown only when non-empty, so ImageSnippetType3() prints ImageSnippetType3{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values; the new list is copied again by the constructor.
   */
  public fun copy(
    items: List<ImageSnippetType3.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageSnippetType3 = ImageSnippetType3(items, unknownFields)

  public companion object {
    // Shared by the AndroidMessage base, by CREATOR and by any message holding an
    // ImageSnippetType3 field.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageSnippetType3> = object : ProtoAdapter<ImageSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageSnippetType3::class,
      "type.googleapis.com/zomato.ed_snippets.ImageSnippetType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each item adds its key, its length prefix and its own size. For example, an item whose
      // encoded size is 5 adds 7 bytes: one key byte ((1 shl 3) or 2 = 10), one length byte and
      // five content bytes.
      override fun encodedSize(`value`: ImageSnippetType3): Int {
        var size = value.unknownFields.size
        size += ImageSnippetType3.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items go first in list order, then the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ImageSnippetType3) {
        ImageSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrored for the back-to-front writer, unknown bytes first, so the final byte order
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageSnippetType3) {
        writer.writeBytes(value.unknownFields)
        ImageSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, so wire order becomes list order. Any other
      // tag is kept in unknownFields.
      override fun decode(reader: ProtoReader): ImageSnippetType3 {
        val items = mutableListOf<ImageSnippetType3.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageSnippetType3.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is replaced by its redacted form through Item.ADAPTER, and this message's
      // unknown bytes are dropped.
      override fun redact(`value`: ImageSnippetType3): ImageSnippetType3 = value.copy(
        items = value.items.redactElements(ImageSnippetType3.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets the whole item list go into an Android Parcel through ADAPTER's encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Overlay layout constants with wire numbers 0 through 2. Number 0 is the proto3 default, which
   * Item's encoder omits.
   */
  public enum class OverlayContainerType(
    override val `value`: Int,
  ) : WireEnum {
    OVERLAY_TYPE_UNSPECIFIED(0),
    OVERLAY_TYPE_FILL(1),
    OVERLAY_TYPE_TILE(2);

    public companion object {
      /**
       * The enum adapter uses OVERLAY_TYPE_UNSPECIFIED as its identity and delegates to fromValue.
       * A null lookup becomes an EnumConstantNotFoundException, which Item's decode catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OverlayContainerType> = object : EnumAdapter<OverlayContainerType>(
        OverlayContainerType::class,
        PROTO_3,
        OverlayContainerType.OVERLAY_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): OverlayContainerType? = OverlayContainerType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): OverlayContainerType? = when (`value`) {
        0 -> OVERLAY_TYPE_UNSPECIFIED
        1 -> OVERLAY_TYPE_FILL
        2 -> OVERLAY_TYPE_TILE
        else -> null
      }
    }
  }

  /**
   * Holds three optional message fields and no scalars, so each field's presence is tracked only
   * by null. title and subtitle share the Text type but travel under tags 1 and 3.
   */
  public class OverlayContainer(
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
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OverlayContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden and always throws AssertionError; use copy.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Requires the unknown bytes and all three nullable fields to match; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OverlayContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      if (subtitle != other.subtitle) return false
      return true
    }

    /**
     * Folds title, bg_color and subtitle in tag order as result * 37 + hash, with 0 for null,
     * starting from the unknownFields hash. The result is cached once non-zero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, so OverlayContainer() prints OverlayContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      return result.joinToString(prefix = "OverlayContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, retained unknown bytes included.
     */
    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      subtitle: Text? = this.subtitle,
      unknownFields: ByteString = this.unknownFields,
    ): OverlayContainer = OverlayContainer(title, bg_color, subtitle, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OverlayContainer> = object : ProtoAdapter<OverlayContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        OverlayContainer::class,
        "type.googleapis.com/zomato.ed_snippets.ImageSnippetType3.OverlayContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each field is passed to its adapter as is, null included. The tags differ, so title and
        // subtitle are sized separately even though both use Text.ADAPTER.
        override fun encodedSize(`value`: OverlayContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          return size
        }

        // Ascending tag order, then unknown bytes; encodedSize must count the same writes.
        override fun encode(writer: ProtoWriter, `value`: OverlayContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, so the back-to-front writer yields the same bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: OverlayContainer) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // All three fields start at null; a repeated tag replaces the earlier value rather than
        // combining with it.
        override fun decode(reader: ProtoReader): OverlayContainer {
          var title: Text? = null
          var bg_color: Color? = null
          var subtitle: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OverlayContainer(
            title = title,
            bg_color = bg_color,
            subtitle = subtitle,
            unknownFields = unknownFields
          )
        }

        // Each present field is redacted through its own adapter, nulls stay null, and unknown
        // bytes are dropped.
        override fun redact(`value`: OverlayContainer): OverlayContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets an OverlayContainer go into an Android Parcel through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<OverlayContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One entry of the list. Five nullable message fields are told apart from absent by null, and
   * overlay_container_type is a proto3 enum whose default is omitted on the wire.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType3\$OverlayContainer#ADAPTER",
      schemaIndex = 1,
    )
    public val overlay_container: OverlayContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType3\$OverlayContainerType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val overlay_container_type: ImageSnippetType3.OverlayContainerType = ImageSnippetType3.OverlayContainerType.OVERLAY_TYPE_UNSPECIFIED,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 4,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden and always throws AssertionError; use copy.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * All six known fields and the unknown bytes must match; image comparison recurses through
     * Image.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (overlay_container != other.overlay_container) return false
      if (click_action != other.click_action) return false
      if (overlay_container_type != other.overlay_container_type) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Folds the six fields in tag order onto the unknownFields hash as result * 37 + hash, with 0
     * for null message fields. The result is cached in super.hashCode once non-zero.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.overlay_container?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + this.overlay_container_type.hashCode()
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * overlay_container_type is the only field printed even at its default; the message fields
     * appear only when non-null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.image != null) result += """image=${this.image}"""
      if (this.overlay_container != null) result += """overlay_container=${this.overlay_container}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      result += """overlay_container_type=${this.overlay_container_type}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, so changing one field keeps the rest and the
     * unknown bytes.
     */
    public fun copy(
      image: Image? = this.image,
      overlay_container: OverlayContainer? = this.overlay_container,
      click_action: ClickAction? = this.click_action,
      overlay_container_type: ImageSnippetType3.OverlayContainerType = this.overlay_container_type,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, overlay_container, click_action, overlay_container_type, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageSnippetType3.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // overlay_container_type counts only when not OVERLAY_TYPE_UNSPECIFIED, matching encode.
        // For example, OVERLAY_TYPE_TILE adds 2 bytes: a key of (4 shl 3) or 0 = 32 and the varint
        // 2.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += OverlayContainer.ADAPTER.encodedSizeWithTag(2, value.overlay_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          if (value.overlay_container_type != ImageSnippetType3.OverlayContainerType.OVERLAY_TYPE_UNSPECIFIED) size += ImageSnippetType3.OverlayContainerType.ADAPTER.encodedSizeWithTag(4, value.overlay_container_type)
          size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          return size
        }

        // Writes fields in ascending tag order with the same enum skip as encodedSize, then
        // appends unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          OverlayContainer.ADAPTER.encodeWithTag(writer, 2, value.overlay_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.overlay_container_type != ImageSnippetType3.OverlayContainerType.OVERLAY_TYPE_UNSPECIFIED) ImageSnippetType3.OverlayContainerType.ADAPTER.encodeWithTag(writer, 4, value.overlay_container_type)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer, unknown bytes first and tag 1
        // last.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.overlay_container_type != ImageSnippetType3.OverlayContainerType.OVERLAY_TYPE_UNSPECIFIED) ImageSnippetType3.OverlayContainerType.ADAPTER.encodeWithTag(writer, 4, value.overlay_container_type)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          OverlayContainer.ADAPTER.encodeWithTag(writer, 2, value.overlay_container)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Fields start at null or OVERLAY_TYPE_UNSPECIFIED, and each tag overwrites its field, so
        // the last occurrence wins.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var overlay_container: OverlayContainer? = null
          var click_action: ClickAction? = null
          var overlay_container_type: ImageSnippetType3.OverlayContainerType = ImageSnippetType3.OverlayContainerType.OVERLAY_TYPE_UNSPECIFIED
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              // An overlay type number with no constant, for example 5, leaves
              // overlay_container_type at its prior value and is kept as an unknown varint under
              // tag 4. It is then written back after the known fields on encode.
              4 -> try {
                overlay_container_type = ImageSnippetType3.OverlayContainerType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            image = image,
            overlay_container = overlay_container,
            click_action = click_action,
            overlay_container_type = overlay_container_type,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters and unknown bytes are dropped.
        // The overlay_container_type enum is kept unchanged.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets an Item go into an Android Parcel through ADAPTER's encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
