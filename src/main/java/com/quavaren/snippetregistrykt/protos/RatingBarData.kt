/*
 * Holds one immutable proto3 message: a double rating value, two optional nested Color messages
 * and an optional nested ClickAction. The companion ADAPTER converts it to and from bytes, and the
 * Parcelable CREATOR is built on that adapter. Nested fields are sized, written and read by their
 * own types' adapters. A null nested field and a positive-zero value_ are left off the wire, and
 * decoding restores those defaults when the tags are absent. Tags the adapter does not recognise
 * survive a decode–encode round trip in unknownFields. Redaction recurses into the nested
 * messages.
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
import okio.ByteString

/**
 * The schema field is named value and appears here as value_, as declaredName records. The three
 * nested fields are null when absent, never default instances.
 */
class RatingBarData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val value_: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val outline_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val fill_color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val click_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RatingBarData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to derive modified instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingBarData) return false
    if (unknownFields != other.unknownFields) return false
    // Both sides are typed Double, so this is an IEEE comparison: -0.0 equals 0.0, and a NaN
    // value_ never equals another instance's NaN.
    if (value_ != other.value_) return false
    if (outline_color != other.outline_color) return false
    if (fill_color != other.fill_color) return false
    if (click_action != other.click_action) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      // A null nested message contributes 0 before the next multiply by 37.
      result = result * 37 + (outline_color?.hashCode() ?: 0)
      result = result * 37 + (fill_color?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // value_ is always listed, even at 0.0; the nested fields appear only when set.
    result += """value_=$value_"""
    if (outline_color != null) result += """outline_color=$outline_color"""
    if (fill_color != null) result += """fill_color=$fill_color"""
    if (click_action != null) result += """click_action=$click_action"""
    return result.joinToString(prefix = "RatingBarData{", separator = ", ", postfix = "}")
  }

  fun copy(
    value_: Double = this.value_,
    outline_color: Color? = this.outline_color,
    fill_color: Color? = this.fill_color,
    click_action: ClickAction? = this.click_action,
    unknownFields: ByteString = this.unknownFields
  ): RatingBarData = RatingBarData(value_, outline_color, fill_color, click_action, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<RatingBarData> = object : ProtoAdapter<RatingBarData>(
      FieldEncoding.LENGTH_DELIMITED,
      RatingBarData::class,
      "type.googleapis.com/zomato.ed_snippets.RatingBarData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: RatingBarData): Int {
        var size = value.unknownFields.size
        // Calling equals compares the boxed Double by bit pattern, so only positive zero is
        // skipped. For -0.0 the size adds 9 bytes: 1 tag byte (tag 1, fixed64 wire type) plus 8
        // data bytes.
        if (!value.value_.equals(0.0)) size +=
            ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.value_)
        // The nested adapter's size includes the tag and the length prefix around the embedded
        // message.
        if (value.outline_color != null) size +=
            Color.ADAPTER.encodedSizeWithTag(2, value.outline_color)
        if (value.fill_color != null) size += Color.ADAPTER.encodedSizeWithTag(3,
            value.fill_color)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
            value.click_action)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RatingBarData) {
        if (!value.value_.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.value_)
        if (value.outline_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
            value.outline_color)
        if (value.fill_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.fill_color)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.click_action)
        // Preserved unknown bytes go after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, starting with unknownFields and ending with tag 1, so the finished
      // bytes match the forward encode's order.
      override fun encode(writer: ReverseProtoWriter, `value`: RatingBarData) {
        writer.writeBytes(value.unknownFields)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.click_action)
        if (value.fill_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.fill_color)
        if (value.outline_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
            value.outline_color)
        if (!value.value_.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.value_)
      }

      override fun decode(reader: ProtoReader): RatingBarData {
        var value_: Double = 0.0
        var outline_color: Color? = null
        var fill_color: Color? = null
        var click_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value; nested messages are not merged across
            // occurrences.
            1 -> value_ = ProtoAdapter.DOUBLE.decode(reader)
            2 -> outline_color = Color.ADAPTER.decode(reader)
            3 -> fill_color = Color.ADAPTER.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent tags keep the defaults set above, so an empty input yields value_ 0.0 with all
        // three nested fields null.
        return RatingBarData(
          value_ = value_,
          outline_color = outline_color,
          fill_color = fill_color,
          click_action = click_action,
          unknownFields = unknownFields
        )
      }

      // value_ is kept as is, while each present nested message goes through its own adapter's
      // redact, and the preserved unknown bytes are cleared.
      override fun redact(`value`: RatingBarData): RatingBarData = value.copy(
        outline_color = value.outline_color?.let(Color.ADAPTER::redact),
        fill_color = value.fill_color?.let(Color.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild instances from a Parcel through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<RatingBarData> = AndroidMessage.newCreator(ADAPTER)
  }
}
