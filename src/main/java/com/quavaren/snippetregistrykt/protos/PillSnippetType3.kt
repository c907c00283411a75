/*
 * Defines a protobuf list of pill items, where each Item carries title, subtitle and subtitle2
 * texts, a right icon, a LeftContainer, background and border colors, a separator flag, a click
 * action and a corner radius. Parsing runs top down. PillSnippetType3.ADAPTER collects tag 1
 * entries, Item.ADAPTER fills its ten fields and hands tag 4 to LeftContainer.ADAPTER, and each
 * level keeps tags it does not know as unknownFields. Encoding sizes and writes the same tags in
 * forward or reverse order, leaving out false and 0.0 scalars. Messages are immutable, with copy
 * used for changes, and CREATOR lets every level pass through Android Parcels.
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

public class PillSnippetType3(
  items: List<PillSnippetType3.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillSnippetType3, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType3\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Repeated tag 1 whose default is empty, and it stays empty when no tag 1 entry appears on the
   * wire.
   */
  public val items: List<PillSnippetType3.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and cannot be called from Kotlin, so use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields as well as items, so unrecognised tags make otherwise equal messages
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Memoised in super.hashCode, where 0 means not yet computed. For example, unknownFields hash h
   * and items hash i give h*37+i.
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
    // An empty list is left out, so the default prints PillSnippetType3{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "PillSnippetType3{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<PillSnippetType3.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): PillSnippetType3 = PillSnippetType3(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PillSnippetType3> = object : ProtoAdapter<PillSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED,
      PillSnippetType3::class,
      "type.googleapis.com/zomato.ed_snippets.PillSnippetType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must equal the bytes encode produces: the unknown bytes plus, for each item, a tag-1 key,
      // a length prefix and the item's encodedSize.
      override fun encodedSize(`value`: PillSnippetType3): Int {
        var size = value.unknownFields.size
        size += PillSnippetType3.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PillSnippetType3) {
        PillSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the back, so the unknown bytes are written first to
      // end up after the items.
      override fun encode(writer: ReverseProtoWriter, `value`: PillSnippetType3) {
        writer.writeBytes(value.unknownFields)
        PillSnippetType3.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Items are appended in wire order, and other tags are kept as unknown bytes by forEachTag.
      override fun decode(reader: ProtoReader): PillSnippetType3 {
        val items = mutableListOf<PillSnippetType3.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(PillSnippetType3.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PillSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every item and discards unknown bytes.
      override fun redact(`value`: PillSnippetType3): PillSnippetType3 = value.copy(
        items = value.items.redactElements(PillSnippetType3.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PillSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Most fields are nullable nested messages that are absent by default. should_hide_separator and
   * corner_radius are plain proto3 scalars defaulting to false and 0.0, so an unset value cannot
   * be told apart from one explicitly set to those defaults.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 2,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType3\$Item\$LeftContainer#ADAPTER",
      schemaIndex = 3,
    )
    public val left_container: PillSnippetType3.Item.LeftContainer? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 5,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val should_hide_separator: Boolean = false,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 7,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 9,
    )
    public val border_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError and is hidden from Kotlin, so new values come from the
    // constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // All ten fields and unknownFields must match. corner_radius is compared as a primitive
    // Double, so 0.0 equals -0.0 here, while a NaN value never equals anything, not even itself.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_icon != other.right_icon) return false
      if (left_container != other.left_container) return false
      if (subtitle2 != other.subtitle2) return false
      if (bg_color != other.bg_color) return false
      if (should_hide_separator != other.should_hide_separator) return false
      if (click_action != other.click_action) return false
      if (corner_radius != other.corner_radius) return false
      if (border_color != other.border_color) return false
      return true
    }

    // Cached in super.hashCode, with 0 meaning uncomputed. Each step multiplies by 37 and adds the
    // next field's hash, using 0 for a null field. For example, with h for unknownFields and only
    // title set with hash t, the first steps give h*37+t, and the later null fields each multiply
    // by 37 again.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.right_icon?.hashCode() ?: 0)
        result = result * 37 + (this.left_container?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + this.should_hide_separator.hashCode()
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.border_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null message fields are skipped. The two scalar fields are always printed, so a default Item
    // prints Item{should_hide_separator=false, corner_radius=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
      if (this.left_container != null) result += """left_container=${this.left_container}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      result += """should_hide_separator=${this.should_hide_separator}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      result += """corner_radius=${this.corner_radius}"""
      if (this.border_color != null) result += """border_color=${this.border_color}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so callers pass only the fields they change.
    // The result is a new Item, and this one is left as it is.
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_icon: Icon? = this.right_icon,
      left_container: PillSnippetType3.Item.LeftContainer? = this.left_container,
      subtitle2: Text? = this.subtitle2,
      bg_color: Color? = this.bg_color,
      should_hide_separator: Boolean = this.should_hide_separator,
      click_action: ClickAction? = this.click_action,
      corner_radius: Double = this.corner_radius,
      border_color: Color? = this.border_color,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, right_icon, left_container, subtitle2, bg_color, should_hide_separator, click_action, corner_radius, border_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.PillSnippetType3.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Must mirror encode exactly. Null message fields add nothing, and a false flag or a 0.0
        // radius adds nothing either. For example, should_hide_separator true adds 2 bytes (a
        // 1-byte tag-7 key and a 1-byte value), and corner_radius 8.0 adds 9 bytes (a 1-byte tag-9
        // key and 8 fixed bytes).
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
          size += PillSnippetType3.Item.LeftContainer.ADAPTER.encodedSizeWithTag(4, value.left_container)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
          size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
          if (value.should_hide_separator != false) size += BOOL.encodedSizeWithTag(7, value.should_hide_separator)
          size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(9, value.corner_radius)
          size += Color.ADAPTER.encodedSizeWithTag(10, value.border_color)
          return size
        }

        // Writes tags 1 through 10 in ascending order and then the unknown bytes. The same scalar
        // default checks as encodedSize keep the two in step, and -0.0 compares equal to 0.0, so
        // it is left out as well.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          PillSnippetType3.Item.LeftContainer.ADAPTER.encodeWithTag(writer, 4, value.left_container)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          if (value.should_hide_separator != false) BOOL.encodeWithTag(writer, 7, value.should_hide_separator)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 9, value.corner_radius)
          Color.ADAPTER.encodeWithTag(writer, 10, value.border_color)
          writer.writeBytes(value.unknownFields)
        }

        // Runs the forward order backwards, because ReverseProtoWriter prepends. The unknown bytes
        // come first and tag 1 comes last, so the final layout matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 10, value.border_color)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 9, value.corner_radius)
          ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
          if (value.should_hide_separator != false) BOOL.encodeWithTag(writer, 7, value.should_hide_separator)
          Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          PillSnippetType3.Item.LeftContainer.ADAPTER.encodeWithTag(writer, 4, value.left_container)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Fields start at their defaults, so absent tags leave null, false or 0.0. If a tag
        // appears more than once, the later value replaces the earlier one. Tags outside 1 to 10
        // are kept as unknown bytes.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var right_icon: Icon? = null
          var left_container: PillSnippetType3.Item.LeftContainer? = null
          var subtitle2: Text? = null
          var bg_color: Color? = null
          var should_hide_separator: Boolean = false
          var click_action: ClickAction? = null
          var corner_radius: Double = 0.0
          var border_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> right_icon = Icon.ADAPTER.decode(reader)
              4 -> left_container = PillSnippetType3.Item.LeftContainer.ADAPTER.decode(reader)
              5 -> subtitle2 = Text.ADAPTER.decode(reader)
              6 -> bg_color = Color.ADAPTER.decode(reader)
              7 -> should_hide_separator = BOOL.decode(reader)
              8 -> click_action = ClickAction.ADAPTER.decode(reader)
              9 -> corner_radius = DOUBLE.decode(reader)
              10 -> border_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            right_icon = right_icon,
            left_container = left_container,
            subtitle2 = subtitle2,
            bg_color = bg_color,
            should_hide_separator = should_hide_separator,
            click_action = click_action,
            corner_radius = corner_radius,
            border_color = border_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are passed through their own adapters' redact, with null staying null.
        // should_hide_separator and corner_radius keep their values because copy defaults them,
        // and unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          left_container = value.left_container?.let(PillSnippetType3.Item.LeftContainer.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          border_color = value.border_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // Declares no fields, so equality, hashing and encoding depend only on the unknown bytes it
    // was decoded with.
    public class LeftContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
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
        // Always prints LeftContainer{}, because there is no field to list.
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          LeftContainer::class,
          "type.googleapis.com/zomato.ed_snippets.PillSnippetType3.Item.LeftContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // The size is only the unknown bytes, because there is no known field to count.
          override fun encodedSize(`value`: LeftContainer): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: LeftContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag is unknown here, so everything read is kept as unknownFields and written
          // back unchanged by encode.
          override fun decode(reader: ProtoReader): LeftContainer {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              unknownFields = unknownFields
            )
          }

          // Redaction leaves an empty LeftContainer, because unknown bytes are its only content.
          override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
