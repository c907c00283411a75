/*
 * Describes a popup menu: a background colour, a double corner radius, an optional border and a
 * repeated list of MenuItem entries, each of which has a title, a click action and tracking data.
 * The outer message and MenuItem each carry their own ADAPTER. The outer adapter hands every tag 4
 * entry to MenuItem.ADAPTER, so decoding and encoding nest one level deep. Both classes are
 * immutable, keep unknown tags as raw bytes for re-encoding, cache their hash in the base class
 * and offer copy in place of builders.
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
 * corner_radius is OMIT_IDENTITY, so it has no null state and 0.0 stands for both unset and zero.
 * menu_items is taken as a plain parameter and stored by the body property below.
 */
public class OpenPopupMenuActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val corner_radius: Double = 0.0,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 2,
  )
  public val border: Border? = null,
  menu_items: List<OpenPopupMenuActionData.MenuItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenPopupMenuActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenPopupMenuActionData\$MenuItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Assigned through immutableCopyOf together with its field name. Decode passes its own mutable
   * list in here.
   */
  public val menu_items: List<OpenPopupMenuActionData.MenuItem> = immutableCopyOf("menu_items", menu_items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are hidden from Kotlin, and this method always throws AssertionError. Use copy to
   * derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenPopupMenuActionData) return false
    // unknownFields take part in equality, so two menus with the same known fields but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (bg_color != other.bg_color) return false
    if (corner_radius != other.corner_radius) return false
    if (border != other.border) return false
    if (menu_items != other.menu_items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is memoised in super.hashCode. Each step multiplies by 37 and adds the next field's
    // hash, with null members counting as 0 and menu_items using the list hash of its elements.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + this.corner_radius.hashCode()
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + this.menu_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    // corner_radius is printed even at 0.0, unlike the nullable and list fields, which appear only
    // when set.
    result += """corner_radius=${this.corner_radius}"""
    if (this.border != null) result += """border=${this.border}"""
    if (this.menu_items.isNotEmpty()) result += """menu_items=${this.menu_items}"""
    return result.joinToString(prefix = "OpenPopupMenuActionData{", separator = ", ", postfix = "}")
  }

  /**
   * copy rebuilds the message through the constructor, so menu_items goes through immutableCopyOf
   * again.
   */
  public fun copy(
    bg_color: Color? = this.bg_color,
    corner_radius: Double = this.corner_radius,
    border: Border? = this.border,
    menu_items: List<OpenPopupMenuActionData.MenuItem> = this.menu_items,
    unknownFields: ByteString = this.unknownFields,
  ): OpenPopupMenuActionData = OpenPopupMenuActionData(bg_color, corner_radius, border, menu_items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenPopupMenuActionData> = object : ProtoAdapter<OpenPopupMenuActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      OpenPopupMenuActionData::class,
      "type.googleapis.com/zomato.ed_snippets.OpenPopupMenuActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: OpenPopupMenuActionData): Int {
        var size = value.unknownFields.size
        size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
        // A double takes a one-byte key plus 8 fixed bytes, so a radius of 12.0 adds 9 bytes. Both
        // 0.0 and -0.0 compare equal to 0.0 here, so they add nothing and decode back as 0.0.
        if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(2, value.corner_radius)
        size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
        // Each MenuItem is a separate tag 4 record whose size MenuItem.ADAPTER works out. Two
        // items therefore cost two keys, two length prefixes and their two bodies.
        size += OpenPopupMenuActionData.MenuItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.menu_items)
        return size
      }

      // Writes the tags in ascending order and the kept unknown bytes last. A null colour or
      // border writes nothing.
      override fun encode(writer: ProtoWriter, `value`: OpenPopupMenuActionData) {
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 2, value.corner_radius)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        OpenPopupMenuActionData.MenuItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.menu_items)
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same layout as the forward encode, built back to front: the unknown bytes
      // first, then tags 4 down to 1.
      override fun encode(writer: ReverseProtoWriter, `value`: OpenPopupMenuActionData) {
        writer.writeBytes(value.unknownFields)
        OpenPopupMenuActionData.MenuItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.menu_items)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 2, value.corner_radius)
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
      }

      override fun decode(reader: ProtoReader): OpenPopupMenuActionData {
        var bg_color: Color? = null
        var corner_radius: Double = 0.0
        var border: Border? = null
        val menu_items = mutableListOf<OpenPopupMenuActionData.MenuItem>()
        // Tags may arrive in any order. A later tag 1, 2 or 3 overwrites an earlier one, and each
        // tag 4 appends an item. If tag 2 is absent, corner_radius stays at 0.0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bg_color = Color.ADAPTER.decode(reader)
            2 -> corner_radius = DOUBLE.decode(reader)
            3 -> border = Border.ADAPTER.decode(reader)
            4 -> menu_items.add(OpenPopupMenuActionData.MenuItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenPopupMenuActionData(
          bg_color = bg_color,
          corner_radius = corner_radius,
          border = border,
          menu_items = menu_items,
          unknownFields = unknownFields
        )
      }

      // corner_radius is kept as it is, and only the nested messages are redacted, with every menu
      // item going through MenuItem.ADAPTER. The unknown bytes are dropped.
      override fun redact(`value`: OpenPopupMenuActionData): OpenPopupMenuActionData = value.copy(
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        menu_items = value.menu_items.redactElements(OpenPopupMenuActionData.MenuItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling reuses ADAPTER, so a parcel holds the same bytes that encode would produce.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenPopupMenuActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One menu entry. Every field is an optional message, so a default MenuItem encodes to no bytes
   * beyond its unknown fields.
   */
  public class MenuItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 1,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      schemaIndex = 2,
    )
    public val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MenuItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MenuItem) return false
      // Unknown bytes count toward equality here, in the same way as in the outer message.
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached in the same way as the outer hash. Each item's cached value feeds the outer
      // menu_items list hash.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
      return result.joinToString(prefix = "MenuItem{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): MenuItem = MenuItem(title, click_action, tracking_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MenuItem> = object : ProtoAdapter<MenuItem>(
        FieldEncoding.LENGTH_DELIMITED,
        MenuItem::class,
        "type.googleapis.com/zomato.ed_snippets.OpenPopupMenuActionData.MenuItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: MenuItem): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += TrackingData.ADAPTER.encodedSizeWithTag(3, value.tracking_data)
          return size
        }

        // Only non-null fields produce output, because encodeWithTag skips a null value. The outer
        // adapter adds the tag 4 key and the length prefix around these bytes.
        override fun encode(writer: ProtoWriter, `value`: MenuItem) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          TrackingData.ADAPTER.encodeWithTag(writer, 3, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in the reverse order of the forward encode, so the final bytes match it.
        override fun encode(writer: ReverseProtoWriter, `value`: MenuItem) {
          writer.writeBytes(value.unknownFields)
          TrackingData.ADAPTER.encodeWithTag(writer, 3, value.tracking_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): MenuItem {
          var title: Text? = null
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          // Unknown tags inside an item stay with that item, not with the outer message.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              3 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MenuItem(
            title = title,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redacts the three nested messages and clears the item's unknown bytes.
        override fun redact(`value`: MenuItem): MenuItem = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<MenuItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
