/*
 * Holds an immutable proto3 message with an int32 percentage, a string payload and any
 * unrecognised tags. The companion ADAPTER does all sizing, encoding, decoding and redaction, and
 * the Parcelable CREATOR is built from that adapter, so parcels carry the same bytes. A field
 * equal to 0 or "" is never written, so a default value and a missing field decode the same way.
 * Unknown tags collected in decode are written back after the known fields, so data from a wider
 * schema survives a round trip.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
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

public class VisibleAreaImpression(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val visible_area_percentage: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val payload: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VisibleAreaImpression, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so copy is the only way to
   * derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VisibleAreaImpression) return false
    if (visible_area_percentage != other.visible_area_percentage) return false
    if (payload != other.payload) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed; a message whose
   * hash really comes out as 0 is recomputed on each call. All fields are vals, so the cache
   * cannot go stale.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + visible_area_percentage.hashCode()
      result = result * 37 + payload.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """visible_area_percentage=$visible_area_percentage"""
    // Only the payload passes through sanitize; the percentage is printed as is, and both fields
    // appear even at their defaults.
    result += """payload=${sanitize(payload)}"""
    return result.joinToString(prefix = "VisibleAreaImpression{", separator = ", ", postfix = "}")
  }

  public fun copy(
    visible_area_percentage: Int = this.visible_area_percentage,
    payload: String = this.payload,
    unknownFields: ByteString = this.unknownFields,
  ): VisibleAreaImpression = VisibleAreaImpression(visible_area_percentage, payload, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VisibleAreaImpression> = object : ProtoAdapter<VisibleAreaImpression>(
      FieldEncoding.LENGTH_DELIMITED,
      VisibleAreaImpression::class,
      "type.googleapis.com/zomato.ed_snippets.VisibleAreaImpression",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Worked example: percentage 50 costs 2 bytes (key plus one varint byte), and payload "abc"
      // costs 5 (key, length byte, three characters), so the total is 7 plus the unknown bytes. A
      // negative percentage costs 11 bytes, because int32 negatives are sign-extended to ten-byte
      // varints.
      override fun encodedSize(`value`: VisibleAreaImpression): Int {
        var size = value.unknownFields.size
        if (value.visible_area_percentage != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.visible_area_percentage)
        if (value.payload != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payload)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VisibleAreaImpression) {
        if (value.visible_area_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.visible_area_percentage)
        if (value.payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payload)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards to produce
      // the same bytes as the forward encode: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: VisibleAreaImpression) {
        writer.writeBytes(value.unknownFields)
        if (value.payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payload)
        if (value.visible_area_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.visible_area_percentage)
      }

      override fun decode(reader: ProtoReader): VisibleAreaImpression {
        var visible_area_percentage: Int = 0
        var payload: String = ""
        // A tag seen more than once keeps its last value; any other tag goes through
        // readUnknownField, and forEachTag returns those bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> visible_area_percentage = ProtoAdapter.INT32.decode(reader)
            2 -> payload = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VisibleAreaImpression(
          visible_area_percentage = visible_area_percentage,
          payload = payload,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; the percentage and payload are kept unchanged.
      override fun redact(`value`: VisibleAreaImpression): VisibleAreaImpression = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<VisibleAreaImpression> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
