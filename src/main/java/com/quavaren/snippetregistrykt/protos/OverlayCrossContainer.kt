/*
 * Describes an overlay container with three int32 layout values (top margin, right margin and
 * corner radius), an optional background colour and an optional icon. ADAPTER omits ints equal to
 * 0 and null messages, decodes tags into locals before constructing, and keeps unknown tags as raw
 * bytes. Instances are immutable and use copy for changes. Equality, the cached hash, toString and
 * redaction all cover the same five fields.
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

/**
 * The three ints are OMIT_IDENTITY proto3 scalars: 0 is the default and is never sent, so an
 * explicit 0 and an absent field decode alike. The properties carry no visibility modifier, so
 * they are public by Kotlin default.
 */
public class OverlayCrossContainer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val top_margin: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val right_margin: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val corner_radius: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  val bg_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 4,
  )
  val icon: Icon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OverlayCrossContainer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    // The order of these checks does not change the outcome. The result is false as soon as any
    // one field differs, including unknownFields, which is checked last.
    if (other === this) return true
    if (other !is OverlayCrossContainer) return false
    if (icon != other.icon) return false
    if (top_margin != other.top_margin) return false
    if (right_margin != other.right_margin) return false
    if (corner_radius != other.corner_radius) return false
    if (bg_color != other.bg_color) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Memoised in the base class. The mix starts from unknownFields and folds in the three ints,
    // then the colour and the icon, each step as result*37 plus the field hash, with null counting
    // as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + top_margin.hashCode()
      result = result * 37 + right_margin.hashCode()
      result = result * 37 + corner_radius.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (icon?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The margins and the radius are printed even when they are 0, while the message fields appear
    // only when non-null.
    result += """top_margin=$top_margin"""
    result += """right_margin=$right_margin"""
    result += """corner_radius=$corner_radius"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (icon != null) result += """icon=$icon"""
    return result.joinToString(prefix = "OverlayCrossContainer{", separator = ", ", postfix = "}")
  }

  public fun copy(
    top_margin: Int = this.top_margin,
    right_margin: Int = this.right_margin,
    corner_radius: Int = this.corner_radius,
    bg_color: Color? = this.bg_color,
    icon: Icon? = this.icon,
    unknownFields: ByteString = this.unknownFields,
  ): OverlayCrossContainer = OverlayCrossContainer(top_margin, right_margin, corner_radius, bg_color, icon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OverlayCrossContainer> = object : ProtoAdapter<OverlayCrossContainer>(
      FieldEncoding.LENGTH_DELIMITED,
      OverlayCrossContainer::class,
      "type.googleapis.com/zomato.ed_snippets.OverlayCrossContainer",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: OverlayCrossContainer): Int {
        var size = value.unknownFields.size
        // INT32 uses a varint with a one-byte key here. So a top_margin of 8 adds 2 bytes, 300
        // adds 3, and any negative value adds 11, because a negative int32 is sign-extended to 10
        // varint bytes.
        if (value.top_margin != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.top_margin)
        if (value.right_margin != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.right_margin)
        if (value.corner_radius != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.corner_radius)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        if (value.icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.icon)
        return size
      }

      // Forward layout: tags 1 to 5 in ascending order, skipping zeros and nulls, then the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: OverlayCrossContainer) {
        if (value.top_margin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.top_margin)
        if (value.right_margin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.right_margin)
        if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.corner_radius)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
        writer.writeBytes(value.unknownFields)
      }

      // The same steps in reverse, because this writer builds its output from the end toward the
      // start.
      override fun encode(writer: ReverseProtoWriter, `value`: OverlayCrossContainer) {
        writer.writeBytes(value.unknownFields)
        if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.icon)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.corner_radius != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.corner_radius)
        if (value.right_margin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.right_margin)
        if (value.top_margin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.top_margin)
      }

      override fun decode(reader: ProtoReader): OverlayCrossContainer {
        var top_margin: Int = 0
        var right_margin: Int = 0
        var corner_radius: Int = 0
        var bg_color: Color? = null
        var icon: Icon? = null
        // An absent int tag leaves its local at 0, and a repeated tag overwrites the earlier
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_margin = ProtoAdapter.INT32.decode(reader)
            2 -> right_margin = ProtoAdapter.INT32.decode(reader)
            3 -> corner_radius = ProtoAdapter.INT32.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> icon = Icon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every value is passed by name, so this call does not depend on the order of the
        // constructor parameters.
        return OverlayCrossContainer(
          top_margin = top_margin,
          right_margin = right_margin,
          corner_radius = corner_radius,
          bg_color = bg_color,
          icon = icon,
          unknownFields = unknownFields
        )
      }

      // Only the colour and the icon are redacted. The three ints pass through unchanged, and the
      // unknown bytes are dropped.
      override fun redact(`value`: OverlayCrossContainer): OverlayCrossContainer = value.copy(
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        icon = value.icon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable form is produced by ADAPTER, so it matches the encoded bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<OverlayCrossContainer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
