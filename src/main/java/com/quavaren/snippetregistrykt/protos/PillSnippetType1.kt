/*
 * Holds a list of Item messages as an immutable proto3 message. Each Item carries up to twelve
 * optional sub-messages plus the scalars is_selected and corner_radius. Both classes have a
 * companion ADAPTER: the outer one hands every list element to Item.ADAPTER, and Item.ADAPTER
 * hands each sub-message to its type's own adapter. Sizing, encoding, decoding and redaction
 * therefore all recurse through the nested types. Unrecognised tags are kept in unknownFields at
 * both levels and re-emitted after the known fields. CREATOR lets either class cross Android
 * Parcels through its adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class PillSnippetType1(
  items: List<PillSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Kept as an immutable copy of the list passed in, so later edits to the caller's list don't
   * reach the message.
   */
  public val items: List<PillSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is checked before items. Both must match, and items are compared element by
   * element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Cached in the inherited slot once non-zero; the value is unknownFields.hashCode() * 37 + the
   * list's hash.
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
   * An empty list is left out, so a default instance prints PillSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "PillSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<PillSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): PillSnippetType1 = PillSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PillSnippetType1> = object : ProtoAdapter<PillSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      PillSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.PillSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The repeated adapter adds a tag and a length prefix for each element, and an empty list
      // contributes 0.
      override fun encodedSize(`value`: PillSnippetType1): Int {
        var size = value.unknownFields.size
        size += PillSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PillSnippetType1) {
        PillSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills backwards, so the unknown bytes go in first in order to end up
      // after the items in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: PillSnippetType1) {
        writer.writeBytes(value.unknownFields)
        PillSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): PillSnippetType1 {
        val items = mutableListOf<PillSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so items keep wire order, and separate runs
            // of tag 1 are joined into one list.
            1 -> items.add(PillSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PillSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every element through Item.ADAPTER and drops the unknown bytes.
      override fun redact(`value`: PillSnippetType1): PillSnippetType1 = value.copy(
        items = value.items.redactElements(PillSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PillSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Constructor parameters follow tag order 1 to 14, so subtitle1 (tag 1) comes before title (tag
   * 3); positional calls to the constructor or to copy must keep that order.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 3,
    )
    public val top_image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 4,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.PillStateConfig#ADAPTER",
      schemaIndex = 6,
    )
    public val selected_pill_state_config: PillStateConfig? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 7,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 8,
    )
    public val border_color: Color? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 10,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 11,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 12,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13,
    )
    public val corner_radius: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws and is hidden from Kotlin; use copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields first, then compares each field with ==. Nulls match only nulls, and
    // corner_radius is compared as a primitive Double, so 0.0 and -0.0 count as equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (subtitle1 != other.subtitle1) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (top_image != other.top_image) return false
      if (right_icon != other.right_icon) return false
      if (click_action != other.click_action) return false
      if (selected_pill_state_config != other.selected_pill_state_config) return false
      if (bg_color != other.bg_color) return false
      if (border_color != other.border_color) return false
      if (is_selected != other.is_selected) return false
      if (bg_gradient != other.bg_gradient) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (corner_radius != other.corner_radius) return false
      return true
    }

    // Folds fourteen field hashes into unknownFields.hashCode() with * 37 +. It uses 0 for null
    // fields, Boolean.hashCode for is_selected (1231 for true, 1237 for false) and Double.hashCode
    // for corner_radius. The result is cached once non-zero.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.subtitle1?.hashCode() ?: 0)
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.top_image?.hashCode() ?: 0)
        result = result * 37 + (this.right_icon?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (selected_pill_state_config?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + (this.border_color?.hashCode() ?: 0)
        result = result * 37 + this.is_selected.hashCode()
        result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Null sub-messages are skipped, but is_selected and corner_radius are always printed, so a
    // default item prints Item{is_selected=false, corner_radius=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.subtitle1 != null) result += """subtitle1=${this.subtitle1}"""
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.top_image != null) result += """top_image=${this.top_image}"""
      if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (selected_pill_state_config != null) result += """selected_pill_state_config=$selected_pill_state_config"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      if (this.border_color != null) result += """border_color=${this.border_color}"""
      result += """is_selected=${this.is_selected}"""
      if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      result += """corner_radius=${this.corner_radius}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Returns a new Item with any named fields replaced; unnamed ones, including unknownFields,
    // carry over from this instance.
    public fun copy(
      subtitle1: Text? = this.subtitle1,
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      top_image: Image? = this.top_image,
      right_icon: Icon? = this.right_icon,
      click_action: ClickAction? = this.click_action,
      selected_pill_state_config: PillStateConfig? = this.selected_pill_state_config,
      bg_color: Color? = this.bg_color,
      border_color: Color? = this.border_color,
      is_selected: Boolean = this.is_selected,
      bg_gradient: Gradient? = this.bg_gradient,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      corner_radius: Double = this.corner_radius,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(subtitle1, left_image, title, top_image, right_icon, click_action, selected_pill_state_config, bg_color, border_color, is_selected, bg_gradient, identity, snippet_common_data, corner_radius, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.PillSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Most message fields are sized without a null check, because
        // ProtoAdapter.encodedSizeWithTag returns 0 for a null value. BOOL and DOUBLE resolve to
        // ProtoAdapter's companion adapters, which are reachable here because this object extends
        // ProtoAdapter.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.subtitle1)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(4, value.top_image)
          size += Icon.ADAPTER.encodedSizeWithTag(5, value.right_icon)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          if (value.selected_pill_state_config != null) size += PillStateConfig.ADAPTER.encodedSizeWithTag(7, value.selected_pill_state_config)
          size += Color.ADAPTER.encodedSizeWithTag(8, value.bg_color)
          size += Color.ADAPTER.encodedSizeWithTag(9, value.border_color)
          // is_selected is counted only when true: one key byte for tag 10 plus a one-byte varint,
          // 2 bytes in all.
          if (value.is_selected != false) size += BOOL.encodedSizeWithTag(10, value.is_selected)
          size += Gradient.ADAPTER.encodedSizeWithTag(11, value.bg_gradient)
          size += Identity.ADAPTER.encodedSizeWithTag(12, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(13, value.snippet_common_data)
          // A corner_radius of 0.0, or of -0.0 since it compares equal, is skipped. Otherwise, tag
          // 14 costs 9 bytes: one key byte and eight fixed bytes for the double.
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(14, value.corner_radius)
          return size
        }

        // Writes tags 1 to 14 in ascending order, then the unknown bytes. For a null message
        // field, encodeWithTag itself writes nothing, and the scalars are guarded so that their
        // defaults stay off the wire.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.subtitle1)
          Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Image.ADAPTER.encodeWithTag(writer, 4, value.top_image)
          Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          if (value.selected_pill_state_config != null) PillStateConfig.ADAPTER.encodeWithTag(writer, 7, value.selected_pill_state_config)
          Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
          Color.ADAPTER.encodeWithTag(writer, 9, value.border_color)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 10, value.is_selected)
          Gradient.ADAPTER.encodeWithTag(writer, 11, value.bg_gradient)
          Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 13, value.snippet_common_data)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 14, value.corner_radius)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the same steps in reverse order so that the backward-filling ReverseProtoWriter
        // produces the same bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 14, value.corner_radius)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 13, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
          Gradient.ADAPTER.encodeWithTag(writer, 11, value.bg_gradient)
          if (value.is_selected != false) BOOL.encodeWithTag(writer, 10, value.is_selected)
          Color.ADAPTER.encodeWithTag(writer, 9, value.border_color)
          Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
          if (value.selected_pill_state_config != null) PillStateConfig.ADAPTER.encodeWithTag(writer, 7, value.selected_pill_state_config)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
          Image.ADAPTER.encodeWithTag(writer, 4, value.top_image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 1, value.subtitle1)
        }

        // Every local starts at its default, so fields missing from the stream stay null, false or
        // 0.0, and a repeated tag keeps the last value read.
        override fun decode(reader: ProtoReader): Item {
          var subtitle1: Text? = null
          var left_image: Image? = null
          var title: Text? = null
          var top_image: Image? = null
          var right_icon: Icon? = null
          var click_action: ClickAction? = null
          var selected_pill_state_config: PillStateConfig? = null
          var bg_color: Color? = null
          var border_color: Color? = null
          var is_selected: Boolean = false
          var bg_gradient: Gradient? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var corner_radius: Double = 0.0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> subtitle1 = Text.ADAPTER.decode(reader)
              2 -> left_image = Image.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> top_image = Image.ADAPTER.decode(reader)
              5 -> right_icon = Icon.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> selected_pill_state_config = PillStateConfig.ADAPTER.decode(reader)
              8 -> bg_color = Color.ADAPTER.decode(reader)
              9 -> border_color = Color.ADAPTER.decode(reader)
              10 -> is_selected = BOOL.decode(reader)
              11 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              12 -> identity = Identity.ADAPTER.decode(reader)
              13 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              14 -> corner_radius = DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Anything not matched above has already been gathered into unknownFields by forEachTag
          // and is handed to the new Item.
          return Item(
            subtitle1 = subtitle1,
            left_image = left_image,
            title = title,
            top_image = top_image,
            right_icon = right_icon,
            click_action = click_action,
            selected_pill_state_config = selected_pill_state_config,
            bg_color = bg_color,
            border_color = border_color,
            is_selected = is_selected,
            bg_gradient = bg_gradient,
            identity = identity,
            snippet_common_data = snippet_common_data,
            corner_radius = corner_radius,
            unknownFields = unknownFields
          )
        }

        // Redacts each present sub-message through its own adapter and clears unknownFields.
        // selected_pill_state_config, is_selected and corner_radius are not listed here, so copy
        // keeps their values.
        override fun redact(`value`: Item): Item = value.copy(
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          top_image = value.top_image?.let(Image.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border_color = value.border_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support reads and writes Item instances through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
