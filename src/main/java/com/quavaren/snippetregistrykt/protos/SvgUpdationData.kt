/*
 * Holds a proto3 message with an Int availability count, a sold-out flag, a price string, an
 * optional progress-bar Color and a repeated list of StandItemData. A companion Wire adapter and a
 * Parcelable creator come with it. On the wire, scalars are skipped when equal to 0, false or "",
 * the colour is skipped when null, and each list element becomes its own tag-6 record, so an empty
 * list adds nothing. Decode starts from those defaults and collects tag-6 entries into a mutable
 * list, which the constructor turns into an immutable one. No field uses tag 2, so a tag-2 field
 * lands in unknownFields along with any other unlisted tag. Redaction recurses into the nested
 * Color and into each StandItemData, and drops the top-level unknownFields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class SvgUpdationData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val stand_availability: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val is_sold_out: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val price: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "progressBarColor",
    schemaIndex = 3
  )
  val progress_bar_color: Color? = null,
  item_data: List<StandItemData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SvgUpdationData, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter passes through immutableCopyOf, so the stored list cannot be changed
   * through this property and later edits to the caller's list do not reach it.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.StandItemData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  val item_data: List<StandItemData> = immutableCopyOf("item_data", item_data)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SvgUpdationData) return false
    if (unknownFields != other.unknownFields) return false
    if (stand_availability != other.stand_availability) return false
    if (is_sold_out != other.is_sold_out) return false
    if (price != other.price) return false
    if (progress_bar_color != other.progress_bar_color) return false
    // List equality checks elements in order, so the same items in a different order make the
    // messages unequal.
    if (item_data != other.item_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An Int adds its own value, so there is no hashCode call for this field.
      result = result * 37 + stand_availability
      result = result * 37 + is_sold_out.hashCode()
      result = result * 37 + price.hashCode()
      // A null colour contributes 0, the same as the absent case in encodedSize.
      result = result * 37 + (progress_bar_color?.hashCode() ?: 0)
      result = result * 37 + item_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """stand_availability=$stand_availability"""
    result += """is_sold_out=$is_sold_out"""
    result += """price=${sanitize(price)}"""
    // Scalars are always printed, but a null colour and an empty item_data are left out of the
    // text.
    if (progress_bar_color != null) result += """progress_bar_color=$progress_bar_color"""
    if (item_data.isNotEmpty()) result += """item_data=$item_data"""
    return result.joinToString(prefix = "SvgUpdationData{", separator = ", ", postfix = "}")
  }

  fun copy(
    stand_availability: Int = this.stand_availability,
    is_sold_out: Boolean = this.is_sold_out,
    price: String = this.price,
    progress_bar_color: Color? = this.progress_bar_color,
    item_data: List<StandItemData> = this.item_data,
    unknownFields: ByteString = this.unknownFields
  ): SvgUpdationData = SvgUpdationData(stand_availability, is_sold_out, price, progress_bar_color,
      item_data, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SvgUpdationData> = object :
        ProtoAdapter<SvgUpdationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SvgUpdationData::class, 
      "type.googleapis.com/zomato.ed_snippets.SvgUpdationData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SvgUpdationData): Int {
        var size = value.unknownFields.size
        // For example, 5 costs 1 key byte plus 1 varint byte, so 2. A negative Int32 needs a
        // 10-byte varint, so 11 in total.
        if (value.stand_availability != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(1, value.stand_availability)
        if (value.is_sold_out) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_sold_out)
        if (value.price != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.price)
        if (value.progress_bar_color != null) size +=
            Color.ADAPTER.encodedSizeWithTag(5, value.progress_bar_color)
        // asRepeated sizes each element as a separate length-delimited tag-6 field rather than one
        // packed block, and adds 0 for an empty list.
        size += StandItemData.ADAPTER.asRepeated().encodedSizeWithTag(6, value.item_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SvgUpdationData) {
        if (value.stand_availability != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.stand_availability)
        if (value.is_sold_out) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_sold_out)
        if (value.price != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.price)
        if (value.progress_bar_color != null) Color.ADAPTER.encodeWithTag(writer, 5,
            value.progress_bar_color)
        // Must match the sizing in encodedSize, since a parent message writes that size as this
        // message's length prefix.
        StandItemData.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.item_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SvgUpdationData) {
        writer.writeBytes(value.unknownFields)
        // Mirrors the forward order backwards. item_data goes before the colour here because the
        // writer fills from the end.
        StandItemData.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.item_data)
        if (value.progress_bar_color != null) Color.ADAPTER.encodeWithTag(writer, 5,
            value.progress_bar_color)
        if (value.price != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.price)
        if (value.is_sold_out) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_sold_out)
        if (value.stand_availability != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.stand_availability)
      }

      override fun decode(reader: ProtoReader): SvgUpdationData {
        var stand_availability: Int = 0
        var is_sold_out: Boolean = false
        var price: String = ""
        var progress_bar_color: Color? = null
        val item_data = mutableListOf<StandItemData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> stand_availability = ProtoAdapter.INT32.decode(reader)
            3 -> is_sold_out = ProtoAdapter.BOOL.decode(reader)
            4 -> price = ProtoAdapter.STRING.decode(reader)
            // Each tag-5 occurrence replaces the colour rather than merging into it, so the last
            // one wins.
            5 -> progress_bar_color = Color.ADAPTER.decode(reader)
            // Each tag-6 occurrence appends one element, keeping the order of the wire.
            6 -> item_data.add(StandItemData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SvgUpdationData(
          stand_availability = stand_availability,
          is_sold_out = is_sold_out,
          price = price,
          progress_bar_color = progress_bar_color,
          item_data = item_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, while stand_availability, is_sold_out
      // and price are kept as they are.
      override fun redact(value: SvgUpdationData): SvgUpdationData = value.copy(
        progress_bar_color = value.progress_bar_color?.let(Color.ADAPTER::redact),
        item_data = value.item_data.redactElements(StandItemData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SvgUpdationData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
