/*
 * Holds four proto3 string fields (value, step, min_count, max_count) as an immutable message that
 * can be serialized and, on Android, parcelled. The companion ADAPTER does all the byte-level work
 * through encodedSize, the two encode overloads, decode and redact. CREATOR delegates parcelling
 * to that same adapter. Any field equal to "" is never written, so an empty string and a missing
 * field decode to the same object. Tags this class does not know are kept in unknownFields during
 * decode and written back on encode, so a round trip keeps them.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class VariableFloatData(
  value_: String = "",
  step: String = "",
  min_count: String = "",
  max_count: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VariableFloatData, Nothing>(ADAPTER, unknownFields) {
  /**
   * The Kotlin name has a trailing underscore, while declaredName keeps "value" as the schema name
   * for tag 1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  public val value_: String = value_

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val step: String = step

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val min_count: String = min_count

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val max_count: String = max_count

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and throws AssertionError if reached; build instances with the
   * constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VariableFloatData) return false
    // Retained unknown bytes count toward equality, so two messages with identical known fields
    // can still be unequal.
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (step != other.step) return false
    if (min_count != other.min_count) return false
    if (max_count != other.max_count) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode is a cache where 0 means "not computed yet"; a real hash of 0 is simply
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + step.hashCode()
      result = result * 37 + min_count.hashCode()
      result = result * 37 + max_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=${sanitize(value_)}"""
    result += """step=${sanitize(step)}"""
    result += """min_count=${sanitize(min_count)}"""
    result += """max_count=${sanitize(max_count)}"""
    return result.joinToString(prefix = "VariableFloatData{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(step = "0.5") changes only tag 2 and
   * keeps the unknown bytes.
   */
  public fun copy(
    value_: String = this.value_,
    step: String = this.step,
    min_count: String = this.min_count,
    max_count: String = this.max_count,
    unknownFields: ByteString = this.unknownFields,
  ): VariableFloatData = VariableFloatData(value_, step, min_count, max_count, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VariableFloatData> = object :
        ProtoAdapter<VariableFloatData>(
      FieldEncoding.LENGTH_DELIMITED, 
      VariableFloatData::class, 
      "type.googleapis.com/zomato.ed_snippets.VariableFloatData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: VariableFloatData): Int {
        var size = value.unknownFields.size
        // The "" checks must mirror encode exactly, or the length prefixes that enclosing writers
        // compute from this size would be wrong. For value_ = "1.5", tag 1 costs one key byte, one
        // length byte and three data bytes, so 5.
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value_)
        if (value.step != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.step)
        if (value.min_count != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.min_count)
        if (value.max_count != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.max_count)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VariableFloatData): Unit {
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
        if (value.step != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.step)
        if (value.min_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.min_count)
        if (value.max_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.max_count)
        // Unknown bytes go after the known fields, so a round-tripped message may place them in a
        // different position than they had on input.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so steps run in reverse (unknown bytes,
      // then tag 4 down to 1) to produce the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: VariableFloatData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.max_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.max_count)
        if (value.min_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.min_count)
        if (value.step != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.step)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader): VariableFloatData {
        var value_: String = ""
        var step: String = ""
        var min_count: String = ""
        var max_count: String = ""
        // forEachTag returns the bytes of every skipped tag; when a known tag repeats, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.STRING.decode(reader)
            2 -> step = ProtoAdapter.STRING.decode(reader)
            3 -> min_count = ProtoAdapter.STRING.decode(reader)
            4 -> max_count = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VariableFloatData(
          value_ = value_,
          step = step,
          min_count = min_count,
          max_count = max_count,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; none of the four strings is marked for redaction, so all
      // four stay visible.
      public override fun redact(`value`: VariableFloatData): VariableFloatData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Writing to a Parcel goes through ADAPTER's encoding, and reading back goes through its
    // decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<VariableFloatData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
