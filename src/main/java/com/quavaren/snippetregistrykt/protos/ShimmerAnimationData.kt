/*
 * Holds a proto3 message that pairs an optional Color with an integer count, plus the raw bytes of
 * unrecognised fields. The companion ADAPTER decodes tags into locals before building the
 * immutable instance, and it sizes and encodes only the fields that differ from their defaults. It
 * also redacts the nested Color. CREATOR wraps the same ADAPTER for Parcelable transport, and
 * equality and the cached hash cover both fields and the unknown bytes.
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

class ShimmerAnimationData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ShimmerAnimationData, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShimmerAnimationData) return false
    // Differing unknown bytes alone make two instances unequal.
    if (unknownFields != other.unknownFields) return false
    if (color != other.color) return false
    if (count != other.count) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of zero is treated as not yet computed, so an instance whose real hash is
    // zero recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      result = result * 37 + count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (color != null) result += """color=$color"""
    // count is always shown, even at 0, whereas a null color is left out.
    result += """count=$count"""
    return result.joinToString(prefix = "ShimmerAnimationData{", separator = ", ", postfix = "}")
  }

  fun copy(
    color: Color? = this.color,
    count: Int = this.count,
    unknownFields: ByteString = this.unknownFields
  ): ShimmerAnimationData = ShimmerAnimationData(color, count, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShimmerAnimationData> = object :
        ProtoAdapter<ShimmerAnimationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShimmerAnimationData::class, 
      "type.googleapis.com/zomato.ed_snippets.ShimmerAnimationData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ShimmerAnimationData): Int {
        var size = value.unknownFields.size
        if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.color)
        // A count of 0 is the proto3 default and adds nothing. A count of 5 adds 2 bytes (1 tag
        // byte and 1 varint byte), while any negative count adds 11, because int32 negatives take
        // a 10-byte varint.
        if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShimmerAnimationData) {
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        // Unknown bytes come last, so fields this type does not know survive a round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ShimmerAnimationData) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills its buffer backwards, so count is written before color to
        // produce the forward tag order of 1 then 2.
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
      }

      override fun decode(reader: ProtoReader): ShimmerAnimationData {
        var color: Color? = null
        var count: Int = 0
        // Any tag other than 1 or 2 is captured as unknown bytes, and a repeated tag keeps its
        // last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> color = Color.ADAPTER.decode(reader)
            2 -> count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShimmerAnimationData(
          color = color,
          count = count,
          unknownFields = unknownFields
        )
      }

      // count passes through unchanged, only the nested Color is redacted, and unknown bytes are
      // cleared.
      override fun redact(`value`: ShimmerAnimationData): ShimmerAnimationData = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ShimmerAnimationData> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
