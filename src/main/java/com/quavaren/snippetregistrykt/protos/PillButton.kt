/*
 * Carries six optional sub-messages (title, left_icon, bg_color, border, click_action,
 * tracking_data) and an integer corner_radius as an immutable proto3 message. The companion
 * ADAPTER turns it into and out of wire bytes by handing each present sub-message to that type's
 * own adapter. CREATOR sends Android Parcel transfer through the same adapter. Message fields are
 * null when absent, while corner_radius uses proto3 implicit presence, so a value of 0 is never
 * written and an absent field reads back as 0. Unrecognised tags are kept in unknownFields and
 * re-emitted after the known fields.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class PillButton(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 1,
  )
  val left_icon: Icon? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  val bg_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 3,
  )
  val border: Border? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val corner_radius: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 6,
  )
  val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillButton, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares every field, including corner_radius and unknownFields; nested messages compare
   * through their own equals, and a null only matches a null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillButton) return false
    if (title != other.title) return false
    if (left_icon != other.left_icon) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    if (click_action != other.click_action) return false
    if (corner_radius != other.corner_radius) return false
    if (tracking_data != other.tracking_data) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Folds seven field hashes into unknownFields.hashCode() with repeated * 37 +, using 0 for each
   * null field. The result is cached in the inherited slot once it is non-zero.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (left_icon?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (border?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + corner_radius.hashCode()
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null message fields are skipped, but corner_radius is always printed, so a default button
   * prints PillButton{corner_radius=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (left_icon != null) result += """left_icon=$left_icon"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (border != null) result += """border=$border"""
    if (click_action != null) result += """click_action=$click_action"""
    result += """corner_radius=$corner_radius"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    return result.joinToString(prefix = "PillButton{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: Text? = this.title,
    left_icon: Icon? = this.left_icon,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    click_action: ClickAction? = this.click_action,
    corner_radius: Int = this.corner_radius,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): PillButton = PillButton(title, left_icon, bg_color, border, click_action, corner_radius, tracking_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PillButton> = object : ProtoAdapter<PillButton>(
      FieldEncoding.LENGTH_DELIMITED,
      PillButton::class,
      "type.googleapis.com/zomato.ed_snippets.PillButton",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Sums the tag, length and body sizes of each present field. It must match encode exactly,
      // because enclosing messages use it for their length prefix.
      override fun encodedSize(`value`: PillButton): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2, value.left_icon)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
        if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
        // A corner_radius of 0 is skipped to match proto3 default omission. Negative values are
        // still counted, and as INT32 varints they take ten bytes plus the one-byte key for tag 6.
        if (value.corner_radius != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.corner_radius)
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(7, value.tracking_data)
        return size
      }

      // Writes fields in ascending tag order, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: PillButton) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.corner_radius)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields in reverse order, because ReverseProtoWriter fills its buffer from
      // the end and the output must equal the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PillButton) {
        writer.writeBytes(value.unknownFields)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7, value.tracking_data)
        if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.corner_radius)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Each local starts at its default and is overwritten when its tag is read; a repeated tag
      // keeps the last value read.
      override fun decode(reader: ProtoReader): PillButton {
        var title: Text? = null
        var left_icon: Icon? = null
        var bg_color: Color? = null
        var border: Border? = null
        var click_action: ClickAction? = null
        var corner_radius: Int = 0
        var tracking_data: TrackingData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> left_icon = Icon.ADAPTER.decode(reader)
            3 -> bg_color = Color.ADAPTER.decode(reader)
            4 -> border = Border.ADAPTER.decode(reader)
            5 -> click_action = ClickAction.ADAPTER.decode(reader)
            6 -> corner_radius = ProtoAdapter.INT32.decode(reader)
            7 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent message fields come back as null, and an absent corner_radius comes back as 0.
        return PillButton(
          title = title,
          left_icon = left_icon,
          bg_color = bg_color,
          border = border,
          click_action = click_action,
          corner_radius = corner_radius,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each present sub-message with its own adapter and drops the unknown bytes; copy
      // keeps corner_radius as it is.
      override fun redact(`value`: PillButton): PillButton = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support reads and writes instances through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<PillButton> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
