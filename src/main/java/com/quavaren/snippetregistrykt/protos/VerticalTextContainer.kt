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
import okio.ByteString

public class VerticalTextContainer(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TopContainer#ADAPTER",
    schemaIndex = 0,
  )
  public val top_container: TopContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.BottomContainer#ADAPTER",
    schemaIndex = 1,
  )
  public val bottom_container: BottomContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val corner_radius: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 4,
  )
  public val border: Border? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VerticalTextContainer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerticalTextContainer) return false
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (bottom_container != other.bottom_container) return false
    if (corner_radius != other.corner_radius) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (top_container?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + corner_radius.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (border?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_container != null) result += """top_container=${top_container}"""
    if (bottom_container != null) result += """bottom_container=${bottom_container}"""
    result += """corner_radius=${corner_radius}"""
    if (bg_color != null) result += """bg_color=${bg_color}"""
    if (border != null) result += """border=${border}"""
    return result.joinToString(prefix = "VerticalTextContainer{", separator = ", ", postfix = "}")
  }

  public fun copy(
    top_container: TopContainer? = this.top_container,
    bottom_container: BottomContainer? = this.bottom_container,
    corner_radius: Double = this.corner_radius,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    unknownFields: ByteString = this.unknownFields,
  ): VerticalTextContainer = VerticalTextContainer(top_container, bottom_container, corner_radius, bg_color, border, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerticalTextContainer> = object : ProtoAdapter<VerticalTextContainer>(
      FieldEncoding.LENGTH_DELIMITED,
      VerticalTextContainer::class,
      "type.googleapis.com/zomato.ed_snippets.VerticalTextContainer",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: VerticalTextContainer): Int {
        var size = value.unknownFields.size
        size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
        size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
        if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(3, value.corner_radius)
        size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VerticalTextContainer) {
        TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: VerticalTextContainer) {
        writer.writeBytes(value.unknownFields)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
        BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
      }

      override fun decode(reader: ProtoReader): VerticalTextContainer {
        var top_container: TopContainer? = null
        var bottom_container: BottomContainer? = null
        var corner_radius: Double = 0.0
        var bg_color: Color? = null
        var border: Border? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_container = TopContainer.ADAPTER.decode(reader)
            2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            3 -> corner_radius = DOUBLE.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> border = Border.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerticalTextContainer(
          top_container = top_container,
          bottom_container = bottom_container,
          corner_radius = corner_radius,
          bg_color = bg_color,
          border = border,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: VerticalTextContainer): VerticalTextContainer = value.copy(
        top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<VerticalTextContainer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
