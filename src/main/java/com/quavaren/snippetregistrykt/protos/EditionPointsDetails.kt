/*
 * Holds a proto3 message with three numbers: a 64-bit point count and two floats. The message can
 * be serialized with the Wire library and passed through Android parcels. Instances never change;
 * copy builds altered versions, and equals, hashCode and toString cover all three values plus any
 * unknown field bytes kept from decoding. The companion ADAPTER does all byte work: encodedSize
 * sizes the output, the two encode overloads write it forward or backward, decode rebuilds an
 * instance and redact strips unknown bytes. CREATOR sends parceling through that same adapter.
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
 * OMIT_IDENTITY means a field holding zero counts as unset and is never written, so after decoding
 * an explicit zero looks the same as an absent field. unknownFields keeps the bytes of tags this
 * class does not know, so re-encoding passes them on unchanged.
 */
public class EditionPointsDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val available_edition_points: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val conversion_rate: Float = 0.0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val value_in_rupees: Float = 0.0f,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EditionPointsDetails, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are hidden from Kotlin callers and this always throws; use copy to get a changed
   * instance instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditionPointsDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (available_edition_points != other.available_edition_points) return false
    if (conversion_rate != other.conversion_rate) return false
    if (value_in_rupees != other.value_in_rupees) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that comes out
    // as exactly 0 is rebuilt on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available_edition_points.hashCode()
      result = result * 37 + conversion_rate.hashCode()
      result = result * 37 + value_in_rupees.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """available_edition_points=$available_edition_points"""
    result += """conversion_rate=$conversion_rate"""
    result += """value_in_rupees=$value_in_rupees"""
    return result.joinToString(prefix = "EditionPointsDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    available_edition_points: Long = this.available_edition_points,
    conversion_rate: Float = this.conversion_rate,
    value_in_rupees: Float = this.value_in_rupees,
    unknownFields: ByteString = this.unknownFields
  ): EditionPointsDetails = EditionPointsDetails(available_edition_points, conversion_rate,
      value_in_rupees, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EditionPointsDetails> = object :
        ProtoAdapter<EditionPointsDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditionPointsDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.EditionPointsDetails", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: EditionPointsDetails): Int {
        var size = value.unknownFields.size
        // Only non-zero values add to the size. With 5 points, both floats set and no unknown
        // bytes, tag 1 costs one tag byte plus one varint byte and each float costs one tag byte
        // plus four fixed bytes, giving 2 + 5 + 5 = 12. A negative point count needs a ten-byte
        // varint instead.
        if (value.available_edition_points != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.available_edition_points)
        // Float.equals compares bit patterns, so -0.0f does not match 0.0f here and is still
        // written; only positive zero is skipped.
        if (!value.conversion_rate.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2,
            value.conversion_rate)
        if (!value.value_in_rupees.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3,
            value.value_in_rupees)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EditionPointsDetails) {
        if (value.available_edition_points != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.available_edition_points)
        if (!value.conversion_rate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.conversion_rate)
        if (!value.value_in_rupees.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
            value.value_in_rupees)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: EditionPointsDetails) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first and
        // then tags 3, 2, 1 yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (!value.value_in_rupees.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3,
            value.value_in_rupees)
        if (!value.conversion_rate.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.conversion_rate)
        if (value.available_edition_points != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.available_edition_points)
      }

      public override fun decode(reader: ProtoReader): EditionPointsDetails {
        var available_edition_points: Long = 0L
        var conversion_rate: Float = 0.0f
        var value_in_rupees: Float = 0.0f
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. A tag seen twice keeps its last value, and absent tags keep the zero
        // defaults set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> available_edition_points = ProtoAdapter.INT64.decode(reader)
            2 -> conversion_rate = ProtoAdapter.FLOAT.decode(reader)
            3 -> value_in_rupees = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditionPointsDetails(
          available_edition_points = available_edition_points,
          conversion_rate = conversion_rate,
          value_in_rupees = value_in_rupees,
          unknownFields = unknownFields
        )
      }

      // No field here is marked sensitive, so redaction keeps all three values and only drops the
      // unknown field bytes.
      public override fun redact(value: EditionPointsDetails): EditionPointsDetails =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EditionPointsDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
