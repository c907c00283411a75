/*
 * Defines an immutable proto3 message for a timeline separator's color, style, dash width, stroke
 * width and height, which Android can also pass as a Parcelable. The ADAPTER in the companion
 * handles all protobuf work. Sizing and both encoders skip fields at their defaults, decode
 * rebuilds an instance tag by tag, and redact strips unknown bytes. Unrecognized tags are kept in
 * unknownFields and written after the known fields, so a round-trip keeps them.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Fields default to their proto3 identity values: a null color, SOLID and zeros. OMIT_IDENTITY
 * means a field at its default is never written, so an all-default instance encodes to just its
 * unknownFields bytes.
 */
class TimelineConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val timeline_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TimelineSeparator#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val type: TimelineSeparator = TimelineSeparator.TIMELINE_SEPARATOR_TYPE_SOLID,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val dash_width: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val stroke_width: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val height: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimelineConfig, Nothing>(ADAPTER, unknownFields) {

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TimelineConfig> = object :
        ProtoAdapter<TimelineConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimelineConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.TimelineConfig", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must agree byte for byte with encode, since each condition mirrors one there. For
      // example, dash_width = 4 alone adds a one-byte key plus a one-byte varint, which is 2 plus
      // the unknown field size.
      override fun encodedSize(value: TimelineConfig): Int {
        var size = value.unknownFields.size
        if (value.timeline_color != null) size +=
            Color.ADAPTER.encodedSizeWithTag(1, value.timeline_color)
        if (value.type != TimelineSeparator.TIMELINE_SEPARATOR_TYPE_SOLID) size +=
            TimelineSeparator.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.dash_width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.dash_width)
        if (value.stroke_width != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(4, value.stroke_width)
        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.height)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TimelineConfig) {
        if (value.timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.timeline_color)
        if (value.type != TimelineSeparator.TIMELINE_SEPARATOR_TYPE_SOLID)
            TimelineSeparator.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.dash_width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.dash_width)
        if (value.stroke_width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.stroke_width)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in descending tag order
      // with unknownFields first. The final bytes then match the forward encode's order: tags 1 to
      // 5, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: TimelineConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height)
        if (value.stroke_width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.stroke_width)
        if (value.dash_width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.dash_width)
        if (value.type != TimelineSeparator.TIMELINE_SEPARATOR_TYPE_SOLID)
            TimelineSeparator.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.timeline_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.timeline_color)
      }

      // Locals start at the constructor's defaults, so tags missing from the input leave fields at
      // identity. A repeated tag overwrites the earlier value.
      override fun decode(reader: ProtoReader): TimelineConfig {
        var timeline_color: Color? = null
        var type: TimelineSeparator = TimelineSeparator.TIMELINE_SEPARATOR_TYPE_SOLID
        var dash_width: Int = 0
        var stroke_width: Int = 0
        var height: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timeline_color = Color.ADAPTER.decode(reader)
            // An enum number with no TimelineSeparator constant is not an error. Its raw value is
            // kept as an unknown varint on tag 2, and type keeps its previous value.
            2 -> try {
              type = TimelineSeparator.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> dash_width = ProtoAdapter.INT32.decode(reader)
            4 -> stroke_width = ProtoAdapter.INT32.decode(reader)
            5 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TimelineConfig(
          timeline_color = timeline_color,
          type = type,
          dash_width = dash_width,
          stroke_width = stroke_width,
          height = height,
          unknownFields = unknownFields
        )
      }

      // Only the nested color is redacted recursively. Scalars and the enum are copied unchanged,
      // and unknown bytes are dropped.
      override fun redact(value: TimelineConfig): TimelineConfig = value.copy(
        timeline_color = value.timeline_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    /**
     * Parcels carry the protobuf encoding, because the creator reads and writes through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TimelineConfig> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * Every argument defaults to the current value, so copy(height = 10) changes only height and
   * keeps unknownFields.
   */
  fun copy(
    timeline_color: Color? = this.timeline_color,
    type: TimelineSeparator = this.type,
    dash_width: Int = this.dash_width,
    stroke_width: Int = this.stroke_width,
    height: Int = this.height,
    unknownFields: ByteString = this.unknownFields
  ): TimelineConfig = TimelineConfig(timeline_color, type, dash_width, stroke_width, height, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimelineConfig) return false
    // Unknown bytes count toward equality, so messages with the same known fields but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (timeline_color != other.timeline_color) return false
    if (type != other.type) return false
    if (dash_width != other.dash_width) return false
    if (stroke_width != other.stroke_width) return false
    if (height != other.height) return false
    return true
  }

  override fun hashCode(): Int {
    // The base-class field caches the hash, and 0 means it has not been computed yet. A hash that
    // really is 0 is recomputed on each call and gives the same value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timeline_color?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      result = result * 37 + dash_width
      result = result * 37 + stroke_width
      result = result * 37 + height
      super.hashCode = result
    }
    return result
  }

  /**
   * timeline_color appears only when set, while the other fields always appear, even at their
   * defaults. unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timeline_color != null) result += """timeline_color=$timeline_color"""
    result += """type=$type"""
    result += """dash_width=$dash_width"""
    result += """stroke_width=$stroke_width"""
    result += """height=$height"""
    return result.joinToString(prefix = "TimelineConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Builders are unavailable here, so instances are made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
